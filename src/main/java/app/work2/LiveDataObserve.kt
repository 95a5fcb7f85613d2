package app.work2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes this LiveData for as long as [owner] lives, handing each value to [onChanged]. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    observe(owner) { onChanged(it) }
}
