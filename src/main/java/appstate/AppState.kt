package appstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Screen-wide state that the compose lists read. */
object AppState {
    private val extraBottomSpacing = MutableLiveData(false)

    /** Whether lists leave extra room at their bottom (false until a screen sets it). */
    fun extraBottomSpacing(): LiveData<Boolean> = extraBottomSpacing
}
