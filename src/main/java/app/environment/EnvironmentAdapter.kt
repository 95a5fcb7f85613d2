/*
 * Shows a fixed array of strings as a vertical list of padded text rows, marking the row whose
 * text equals the selected string. Each bind rebuilds the row's layout params, then sets margins
 * and a background chosen by position. The first and last rows get their own spacing and drawable.
 * Changing the selection rebinds every row.
 */
package app.environment

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableIds
import app.res.StringIds
import app.res.ViewIds
import app.ui2.dpToPxInt

class EnvironmentAdapter(private val items: Array<String>) :
  RecyclerView.Adapter<EnvironmentAdapter.TextViewHolder>() {

  /**
   * Each row's text is compared to this by string equality, so duplicate strings are all marked
   * and null marks none.
   */
  private var selectedItem: String? = null
  private var enabled = true

  fun isEnabled(): Boolean {
    return enabled
  }

  fun getItem(index: Int): String {
    return items[index]
  }

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
    val itemView = LayoutInflater.from(parent.context)
      .inflate(StringIds.second, parent, false)
    val textHolder = TextViewHolder(itemView)
    textHolder.textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
    return textHolder
  }

  override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
    val item = items[position]

    holder.textView.apply {
      // New params replace the inflated ones. LinearLayout params extend MarginLayoutParams, which
      // the casts below depend on.
      layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
      )
      setPadding(dpToPxInt(16), dpToPxInt(16), dpToPxInt(16), dpToPxInt(16))
      text = item
      setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
      isSelected = selectedItem == item
    }

    // A when takes the first matching branch, so a one-item list gets the top-row margins (16 dp
    // top, 0 bottom) and, below, the first-position drawable.
    when (position) {
      0 -> {
        val params = holder.textView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(dpToPxInt(16), dpToPxInt(16), dpToPxInt(16), dpToPxInt(0))
        holder.textView.layoutParams = params
      }

      items.size - 1 -> {
        val params = holder.textView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(dpToPxInt(16), dpToPxInt(2), dpToPxInt(16), dpToPxInt(16))
        holder.textView.layoutParams = params
      }

      else -> {
        val params = holder.textView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(dpToPxInt(16), dpToPxInt(2), dpToPxInt(16), 0)
        holder.textView.layoutParams = params
      }
    }

    holder.textView.background = ResourcesCompat.getDrawable(
      holder.itemView.context.resources,
      when (position) {
        0 -> DrawableIds.first
        items.size - 1 -> DrawableIds.second
        else -> DrawableIds.third
      },
      holder.itemView.context.theme,
    )
  }

  inner class TextViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val textView = v.findViewById<View>(ViewIds.itemText) as TextView
  }

  fun setSelectedItem(selectedItem: String?) {
    this.selectedItem = selectedItem
    // The whole list is rebound because the position of the previously selected row isn't tracked.
    notifyDataSetChanged()
  }
}
