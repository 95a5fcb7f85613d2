/*
 * Fills one media card in a recycler list from a MediaItem: thumbnail, type overlay, title, date,
 * live badges, a watched or resume label, and share and save buttons. The view fields are assigned
 * by MediaRecyclerViewHolder_ViewBinding through ButterKnife.bind in the constructor, so bind()
 * can only run after construction. Video progress is read from a JSON map kept in
 * SharedPreferences, held in a static field that every holder shares. Tapping the card records
 * analytics and opens the item through MediaActivity. The save button toggles saved state through
 * SavedMediaCache and a named RxBus, and share taps go to a listener set through
 * addOnShareClickListener.
 */
package com.belravel.nba.mobile.home.recycler;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.bus.events.UnsaveVideoEvent;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.ui.recycler.Bindable;
import com.belravel.common.android.ui.recycler.ShareButtonClick;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.media.MediaIconFactory;
import com.belravel.nba.mobile.media.cache.SavedMediaCache;
import com.belravel.nba.mobile.util.config.Config;

import java.text.DateFormat;
import java.util.HashMap;

/*
  View holder for contents of MediaRecyclerViewAdapter
 */
class MediaRecyclerViewHolder extends Bindable<MediaItem>
        implements ShareButtonClick {

    /**
     * The binding class fills most of these with optional lookups, so a field is null when the
     * inflated layout has no view with that id.
     */
    @BindView(R.id.media_card_title)
    TextView titleTextView;
    @BindView(R.id.media_card_watched_text)
    TextView watchedVideoText;
    @BindView(R.id.media_card_date)
    TextView dateTextView;
    @BindView(R.id.media_card_read_overlay)
    View readOverlay;
    @BindView(R.id.media_card_live_active)
    View liveActiveView;
    @BindView(R.id.media_card_live)
    View liveView;
    @BindView(R.id.media_card_image)
    ImageView imageView;
    @BindView(R.id.media_card_type_overlay)
    ImageView typeOverlay;
    @BindView(R.id.card_view_media_share_button)
    ImageView shareButton;
    @BindView(R.id.card_view_media_save_button)
    ImageView saveButton;
    /**
     * Passed to MediaActivity.playMediaItem on a card tap; it is null when the one-argument
     * constructor was used.
     */
    private String leagueParam;
    /**
     * Root view of the card; it supplies the Context for resources and preferences and receives
     * the card click listener.
     */
    private View cardView;
    private View.OnClickListener mSaveOnClick;
    /**
     * Static, so every holder reads the same preferences; each constructor call reassigns it with
     * the same file name and mode 0 (private), which leaves the shared value unchanged.
     */
    static private SharedPreferences playheadPrefs;

    /**
     * Null until addOnShareClickListener is called, and share taps are dropped while it is null.
     */
    private View.OnClickListener mShareOnClick;

    /**
     * Delegates with a null league, which playMediaItem then receives on a tap.
     */
    MediaRecyclerViewHolder(View cardView) {
        this(cardView, null);
    }

	MediaRecyclerViewHolder(View cardView, String league) {
		super(cardView);

		// Binding has to come first, because bind() dereferences the bound fields.
		ButterKnife.bind(this, cardView);
        this.cardView = cardView;
        this.leagueParam = league;
        playheadPrefs = cardView.getContext().getSharedPreferences("playhead prefs file name", 0);
    }

    @Optional
    @Override
    public void bind(final MediaItem item) {

        // Returns before any view is touched, so a recycled card keeps whatever the previous item
        // left on it.
        if( item.typeNoMedia ){
            return;
        }

    	final Context context = cardView.getContext();
		// The generic type icon stays visible until Picasso delivers the feature image, or stays
		// for good when the item has no image URL.
		imageView.setImageBitmap(MediaIconFactory.getGenericBitmap(context, item.type));

        if( !item.live_event ) {
    		// check whether this item has already been read
            if (!Config.isAFLApp() && !Config.APP_ID.equalsIgnoreCase("AHL_LV") && !Config.isNetballApp()) {
                // The read key prefers id and falls back to groupId; for example id "" with
                // groupId "g7" gives "g7", and if both are empty no lookup runs.
                String itemText = null;

                if (TextUtils.isEmpty(item.id)) {
                    if (!TextUtils.isEmpty(item.groupId)) {
                        itemText = item.groupId;
                    }
                } else {
                    itemText = item.id;
                }

                if (itemText != null) {
                    // The task receives readOverlay, so the read state it finds is applied to this
                    // card's overlay.
                    new IsItemReadTask(readOverlay, context).execute(itemText);
                }
            }
    		imageView.setImageBitmap(MediaIconFactory.getGenericBitmap(context, item.type));
    	}

        if (Config.isNBADLeagueApp()) {
            imageView.post(new Runnable() { // resize once the views have been laid out
                @Override
                public void run() {
                    UiUtils.resizeTo16x9(imageView);
                    UiUtils.resizeTo16x9(readOverlay);
                    UiUtils.resizeTo16x9(typeOverlay);
                }
            });
        }

        // A recycled card may still show the last item's label and overlay.
        watchedVideoText.setVisibility(View.GONE);
        readOverlay.setVisibility(View.GONE);

    	if(item.type == MediaItem.Type.PHOTOS){
    		typeOverlay.setImageResource(MediaRecyclerViewAdapter.USE_CROPPED_MEDIA_IMAGES ? R.drawable.item_photo_overlay_state : R.drawable.item_overlay_photo);
            typeOverlay.setContentDescription(context.getString(R.string.acc_card_view_media_type_photo));
    		typeOverlay.setVisibility(View.VISIBLE);
    	}else if(item.type == MediaItem.Type.VIDEO){
    		typeOverlay.setImageResource(MediaRecyclerViewAdapter.USE_CROPPED_MEDIA_IMAGES ? R.drawable.item_video_overlay_state : R.drawable.item_overlay_video);
            typeOverlay.setContentDescription(context.getString(R.string.acc_card_view_media_type_video));
    		typeOverlay.setVisibility(View.VISIBLE);

            // The stored value maps video ids to playhead positions kept as strings; with nothing
            // stored the default is "", for which Gson returns null, so the null check below
            // covers that case.
            String cachedPlayHeadData = playheadPrefs.getString("playheadmap","");
            HashMap<String, String> video_playhead_map = new Gson().fromJson(cachedPlayHeadData,new TypeToken< HashMap<String,String>>(){}.getType());

            if (video_playhead_map != null) {
                // Ids are compared case-insensitively, and a match breaks out of the loop, so a
                // match leaves the label shown; a key that does not match hides it. With no match,
                // the last key checked has hidden it. Example: map {"abc":"42.5"} and item id
                // "ABC" gives RESUME, while a value of "0" or "0.0" gives WATCHED.
                for (String vod_id : video_playhead_map.keySet()) {
                    if (vod_id.equalsIgnoreCase(item.id)) {
                        readOverlay.setVisibility(View.VISIBLE);
                        watchedVideoText.setVisibility(View.VISIBLE);
                        if (!video_playhead_map.get(vod_id).equalsIgnoreCase("0") && !video_playhead_map.get(vod_id).equalsIgnoreCase("0.0")) {
                            watchedVideoText.setBackgroundResource(R.drawable.watched_rounded_corners);
                            // The cast relies on the background just set being a shape drawable,
                            // so that its fill colour can be changed.
                            GradientDrawable drawable = (GradientDrawable) watchedVideoText.getBackground();
                            // The RESUME fill colour follows the current mode: team_primary in
                            // SUPER_NETBALL, otherwise diamond_card.
                            if (ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                                drawable.setColor(context.getResources().getColor(R.color.team_primary));
                            } else {
                                drawable.setColor(context.getResources().getColor(R.color.diamond_card));
                            }
                            watchedVideoText.setText("RESUME");
                            break;
                        }
                        else {
                            watchedVideoText.setBackgroundResource(R.drawable.watched_rounded_corners);
                            GradientDrawable drawable = (GradientDrawable) watchedVideoText.getBackground();
                            drawable.setColor(context.getResources().getColor(R.color.black));
                            watchedVideoText.setText("WATCHED");
                            break;
                        }
                    }
                    else {
                        readOverlay.setVisibility(View.GONE);
                        watchedVideoText.setVisibility(View.GONE);
                    }
                }
            }
    	}
        else if(item.type == MediaItem.Type.NEWS)
        {
            // News cards show the type overlay only when cropped images are in use; otherwise the
            // overlay is hidden.
            watchedVideoText.setVisibility(View.GONE);
            if (MediaRecyclerViewAdapter.USE_CROPPED_MEDIA_IMAGES) {
                typeOverlay.setImageResource(R.drawable.item_news_overlay_state);
                typeOverlay.setContentDescription(context.getString(R.string.acc_card_view_media_type_news));
                typeOverlay.setVisibility(View.VISIBLE);
            } else {
                typeOverlay.setVisibility(View.GONE);
            }
        }
    	else if(item.type == MediaItem.Type.AUDIO){
    		typeOverlay.setImageResource(MediaRecyclerViewAdapter.USE_CROPPED_MEDIA_IMAGES ? R.drawable.item_audio_overlay_state : R.drawable.item_overlay_audio);
            typeOverlay.setContentDescription(context.getString(R.string.acc_card_view_media_type_audio));
    		typeOverlay.setVisibility(View.VISIBLE);
    	}
        else if (item.type == MediaItem.Type.MULTIPLE) {
            typeOverlay.setImageResource(R.drawable.multimedia_overlay);
            typeOverlay.setContentDescription(context.getString(R.string.acc_card_view_media_type_multi));
            typeOverlay.setVisibility(View.VISIBLE);
        } else {
    		typeOverlay.setVisibility(View.GONE);
    	}
    	
    	this.titleTextView.setText(item.title);
    	
    	// The date uses the medium style in the device locale; when dateObject is null the text
    	// view keeps any earlier text.
    	if (item.dateObject != null) {
        	DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, context.getResources().getConfiguration().locale);
            this.dateTextView.setText(df.format(item.dateObject));
        }

        // Both badges are cleared first, then live_now wins over live_event, so at most one badge
        // shows.
        liveActiveView.setVisibility(View.GONE);
        liveView.setVisibility(View.GONE);

        if (item.live_now) {
            liveActiveView.setVisibility(View.VISIBLE);
        } else if (item.live_event) {
            liveView.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind, so it always captures the item currently bound.
        cardView.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
                AnalyticsManager.registerMediaItemClickEvent(item.getResourceMajor(), item.getResourceMinor(), item.id, null);
        		// On a tap the overlay is shown straight away, under the same app and live-event
        		// filter used for the read lookup.
        		if( !item.live_event && !Config.isAFLApp() && !Config.APP_ID.equalsIgnoreCase("AHL_LV") && !Config.isNetballApp()) {
        			View imgView = v.findViewById(R.id.media_card_read_overlay);
        			imgView.setVisibility(View.VISIBLE);
        		}
        		// Only videos get the "VOD" player; other types pass null.
        		String player = item.type == MediaItem.Type.VIDEO ? "VOD": null;
        		MediaActivity.playMediaItem(context, item, player, leagueParam);
        	}
        });

        // featureImageUrl must be non-null here, because isEmpty is called on it directly.
        if( !item.featureImageUrl.isEmpty() ) {
            // This read lookup skips the same apps and live events as the one above.
            if (!item.live_event && !Config.isAFLApp() && !Config.APP_ID.equalsIgnoreCase("AHL_LV") && !Config.isNetballApp()) {
                String itemText = null;
                if (TextUtils.isEmpty(item.id)) {
                    if (!TextUtils.isEmpty(item.groupId)) {
                        itemText = item.groupId;
                    }
                } else {
                    itemText = item.id;
                }

                if (itemText != null) {
                    new IsItemReadTask(readOverlay, context).execute(itemText);
                }
            }

            // noPlaceholder keeps the generic icon on screen until the download replaces it.
            Picasso.get().load( item.featureImageUrl ).noPlaceholder().into( imageView );
            imageView.setVisibility( View.VISIBLE );
    	} else {
            // Cancelling drops any load still pending from an item this card showed before, so an
            // old image cannot arrive after the rebind.
            Picasso.get().cancelRequest( imageView );
        }

        // Share is offered only when the item carries a social URL.
        if (TextUtils.isEmpty(item.getSocial().url)) {
            DLog.v("SHARE", "Share button being set to GONE");
            shareButton.setVisibility(View.GONE);
        } else {
            DLog.v("SHARE","Share button being set to VISIBLE as item.getSocial().url = " + item.getSocial().url);
            shareButton.setVisibility(View.VISIBLE);
        }

        // Saving is offered only for videos with favoriteEnabled set.
        if(item.type.equals(MediaItem.Type.VIDEO) && item.favoriteEnabled) {
            saveButton.setVisibility(View.VISIBLE);
        } else {
            saveButton.setVisibility(View.GONE);
        }

        // The icon reflects the saved state now in the cache: filled when saved, unfilled when
        // not, with mode-specific artwork for SUPER_NETBALL.
        if (SavedMediaCache.getInstance(context).isMediaItemSaved(item.id)) {
            if (ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                saveButton.setImageDrawable(context.getDrawable(R.drawable.icon_save));
            }
            else {
                saveButton.setImageDrawable(context.getDrawable(R.drawable.icon_save_diamonds));
            }
        }
        else {
            if (ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                saveButton.setImageDrawable(context.getDrawable(R.drawable.icon_save_no_fill));
            }
            else {
                saveButton.setImageDrawable(context.getDrawable(R.drawable.icon_save_diamonds_no_fill));
            }
        }

        // Each tap checks the cache again rather than using the icon. For a saved item it switches
        // to the unfilled icon and only posts UnsaveVideoEvent, without touching the cache here.
        // For an unsaved item it stores the item in SavedMediaCache.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SavedMediaCache.getInstance(context).isMediaItemSaved(item.id)) {
                    TMMobile.tmTrackState("Bookmark:Remove:" + item.title, null);
                    if (ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                        saveButton.setImageDrawable(context.getDrawable(R.drawable.icon_save_no_fill));
                    }
                    else {
                        saveButton.setImageDrawable(context.getDrawable(R.drawable.icon_save_diamonds_no_fill));
                    }

                    RxBus.getNamedInstance("UNSAVE_VIDEO_EVENT").post(new UnsaveVideoEvent(item.id));
                }
                else {
                    TMMobile.tmTrackState("Bookmark:Add:" + item.title, null);
                    if (ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                        saveButton.setImageDrawable(context.getDrawable(R.drawable.icon_save));
                    }
                    else {
                        saveButton.setImageDrawable(context.getDrawable(R.drawable.icon_save_diamonds));
                    }

                    SavedMediaCache.getInstance(context).storeSelectedMedia(item, context);
                }
            }
        });

	}

    /**
     * Called by the binding's debounced listener on the share button, and forwards the tap only
     * when a listener is registered.
     */
    @Optional
    @OnClick(R.id.card_view_media_share_button)
    void onClickShareButton(View v) {
        if (mShareOnClick != null) {
            mShareOnClick.onClick(v);
        }
    }

    /**
     * Holds a single listener, so a new registration replaces the previous one.
     */
    @Optional
    @Override
    public void addOnShareClickListener(View.OnClickListener listener) {
        mShareOnClick = listener;
    }
}
