package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import coil.Coil
import coil.request.ImageRequest
import viewmodel.PlayerStatsViewModel
import xyz.bellalor.baer.R

/**
 * The views of the cast controller screen (layout activity_cast_video_controller): the video's
 * image and, once the view model is set, the title of the item the player broadcasts.
 */
class PlayerStatsSectionComposeAdapter private constructor(val root: View) {
    var lifecycleOwner: LifecycleOwner? = null

    private val image = root.findViewById<ImageView>(R.id.castImage)!!
    private val title = root.findViewById<TextView>(R.id.castTitle)!!

    fun setImageUrl(imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) return
        val request = ImageRequest.Builder(root.context).data(imageUrl).target(image).build()
        Coil.imageLoader(root.context).enqueue(request)
    }

    fun setViewModel(viewModel: PlayerStatsViewModel) {
        title.text = viewModel.audioStateBroadcaster.current()?.getTitle() ?: ""
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PlayerStatsSectionComposeAdapter =
            PlayerStatsSectionComposeAdapter(inflater.inflate(R.layout.activity_cast_video_controller, null, false))
    }
}
