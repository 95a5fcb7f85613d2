package j4;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a {@link BaseAdapter}: it binds the item at its position. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(Object item);

    /** Shows the text in the view (nothing for null). */
    public void bindText(TextView view, String text) {
        view.setText(text);
    }
}
