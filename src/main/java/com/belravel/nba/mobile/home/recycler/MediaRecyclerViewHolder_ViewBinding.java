/*
 * Connects MediaRecyclerViewHolder's view fields to views found in a card layout and routes share
 * button taps to onClickShareButton. The constructor has to run before the holder uses any field.
 * unbind nulls every field, detaches the share listener, and throws if called again.
 */
package com.belravel.nba.mobile.home.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MediaRecyclerViewHolder_ViewBinding implements Unbinder {
  private MediaRecyclerViewHolder target;

  /**
   * Keeps the share button so unbind can detach its click listener; it stays null when the layout
   * has no share button.
   */
  private View view2131362369;

  public MediaRecyclerViewHolder_ViewBinding(final MediaRecyclerViewHolder target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null for ids missing from the layout, so layout variants can leave
    // out views without a crash here.
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.media_card_title, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findOptionalViewAsType(source, R.id.media_card_date, "field 'dateTextView'", TextView.class);
    // These three are plain lookups with no type check, since the fields are typed as View.
    target.readOverlay = source.findViewById(R.id.media_card_read_overlay);
    target.liveActiveView = source.findViewById(R.id.media_card_live_active);
    target.liveView = source.findViewById(R.id.media_card_live);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.media_card_image, "field 'imageView'", ImageView.class);
    view = source.findViewById(R.id.card_view_media_share_button);
    target.shareButton = Utils.castView(view, R.id.card_view_media_share_button, "field 'shareButton'", ImageView.class);
    // The listener is attached only when the button exists; the debouncing listener ignores taps
    // that come in quick succession.
    if (view != null) {
      view2131362369 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickShareButton(p0);
        }
      });
    }
    target.saveButton = Utils.findOptionalViewAsType(source, R.id.card_view_media_save_button, "field 'saveButton'", ImageView.class);
    target.typeOverlay = Utils.findOptionalViewAsType(source, R.id.media_card_type_overlay, "field 'typeOverlay'", ImageView.class);
    target.watchedVideoText = Utils.findOptionalViewAsType(source, R.id.media_card_watched_text, "field 'watchedVideoText'", TextView.class);
  }

  @Override
  public void unbind() {
    MediaRecyclerViewHolder target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.dateTextView = null;
    target.readOverlay = null;
    target.liveActiveView = null;
    target.liveView = null;
    target.imageView = null;
    target.shareButton = null;
    target.saveButton = null;
    target.typeOverlay = null;
    target.watchedVideoText = null;

    // Removing the listener stops the button from keeping a reference to the unbound holder.
    if (view2131362369 != null) {
      view2131362369.setOnClickListener(null);
      view2131362369 = null;
    }
  }
}
