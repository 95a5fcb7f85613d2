package news.gridlist.compose

import android.view.View

// Update callback that leaves the view as it is
object NoOpViewConsumer : Function1<View, Unit> {
    /**
     * Left empty so an update pass never changes the view it receives.
     */
    override fun invoke(view: View) {
    }
}
