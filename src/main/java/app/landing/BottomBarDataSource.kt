package app.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The position of the bottom bar tab that a screen asked to select (NavigationHost.selectTab). */
object BottomBarDataSource {
    private val position = MutableLiveData<Int>()

    fun items(): LiveData<Int> = position

    fun select(index: Int) {
        position.value = index
    }
}
