package app.recycler

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Reports a tap on a row of [recyclerView] to [listener] with the row's adapter position. */
class RecyclerItemClickListener(
    private val recyclerView: RecyclerView,
    private val listener: OnItemSelectedListener,
) : RecyclerView.SimpleOnItemTouchListener() {

    interface OnItemSelectedListener {
        fun onItemSelected(parent: RecyclerView, view: View?, position: Int)
    }

    private val gestureDetector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            val position = rv.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemSelected(recyclerView, child, position)
                return true
            }
        }
        return false
    }
}
