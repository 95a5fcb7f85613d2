package links

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes the first occurrence of [label] in the text view's text a link that runs [onClick]; text without it stays as it is. */
fun makeLinkClickable(textView: TextView, label: String, onClick: () -> Unit) {
    val text = SpannableString(textView.text)
    val start = text.indexOf(label)
    if (start < 0) return
    text.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = text
    textView.movementMethod = LinkMovementMethod.getInstance()
}
