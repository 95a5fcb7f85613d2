/*
 * Binds one downloadable episode into a card row: text fields, artwork, a card tap, and at most
 * one of the download, cancel or play controls. bindEpisode fills the texts and wires three click
 * listeners to the constructor callbacks. It then picks a control from isDownloading and from
 * checkFileAvailable. The show methods and hideAllButtons both set visibility and write
 * isDownloading, so the flag and the visible control stay in step. Live audio and hideControls are
 * applied last and hide every control.
 */
package app.playback2;

import j4.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui2.ImageViewExtKt;
import app.ui2.ViewExtensionsKt;

import app.media.AudioNotificationData;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import download.DownloadDrawables;
import download.DownloadIds;
import download.DownloadStrings;
import download.Downloads;

import carousel.CarouselSpacing;
import format.DurationFormatter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextSizeKt;

/**
 * Row for a downloadable episode with one of three controls: download, cancel or play.
 * isDownloading belongs to the holder, not the episode, so it is cleared when a recycled holder
 * is bound to an item with another file id.
 */
public final class DownloadableEpisodeViewHolder extends BaseViewHolder {

    public final TextView activeAudioText;
    public final ImageButton downloadButton;
    public final TextView duration;
    public final ImageButton playButton;
    public final CardView cardView;
    /**
     * Set by showCancelButton. Cleared by the other show methods, by hideAllButtons and by a
     * change of bound file id. bindEpisode reads it to keep a running download's cancel control
     * when the same episode is bound again.
     */
    public AtomicBoolean isDownloading;
    public final ImageView image;
    public final TextView title;
    public final TextView timeAgo;

    public final RelativeLayout cancelLayout;
    public final CircularProgressIndicator progressIndicator;

    /**
     * Receives the bound episode, which may be null, when the card is tapped.
     */
    public final Function1 onItemClicked;
    /**
     * Called with no arguments when the download button is tapped, just before the row switches to
     * the cancel control.
     */
    public final Function0 downloadItem;
    public final Function0 cancelDownload;
    /**
     * Called with a folder and a file name and must return a Boolean: true shows the play control,
     * false the download control.
     */
    public final Function2 checkFileAvailable;
    /**
     * When true, every control is hidden after each bind, whatever the download state.
     */
    public final boolean hideControls;
    /**
     * File id of the last bound episode, or null. Each bind compares against it to tell a recycled
     * holder from a rebind of the same item.
     */
    private Object boundFileId;

    public DownloadableEpisodeViewHolder(View view, Function1 onItemClicked, Function0 downloadItem, Function0 cancelDownload, Function2 checkFileAvailable, boolean hideControls) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(downloadItem, "downloadItem");
        Intrinsics.checkNotNullParameter(cancelDownload, "cancelDownload");
        Intrinsics.checkNotNullParameter(checkFileAvailable, "checkFileAvailable");
        this.onItemClicked = onItemClicked;
        this.downloadItem = downloadItem;
        this.cancelDownload = cancelDownload;
        this.checkFileAvailable = checkFileAvailable;
        this.hideControls = hideControls;
        this.cardView = (CardView) view.findViewById(DownloadIds.card);
        this.isDownloading = new AtomicBoolean(false);
        this.image = (ImageView) view.findViewById(DownloadIds.image);
        this.title = (TextView) view.findViewById(DownloadIds.title);
        this.timeAgo = (TextView) view.findViewById(DownloadIds.timeAgo);
        this.duration = (TextView) view.findViewById(DownloadIds.duration);
        this.activeAudioText = (TextView) view.findViewById(DownloadIds.activeAudioText);
        this.downloadButton = (ImageButton) view.findViewById(DownloadIds.downloadButton);
        this.cancelLayout = (RelativeLayout) view.findViewById(DownloadIds.cancelLayout);
        this.progressIndicator = (CircularProgressIndicator) view.findViewById(DownloadIds.progressIndicator);
        this.playButton = (ImageButton) view.findViewById(DownloadIds.playButton);
    }

    public static final void bindEpisode$lambda$1$lambda$0(DownloadableEpisodeViewHolder this$0, Downloads.DownloadableEpisode downloadItem, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onItemClicked.invoke(downloadItem);
    }

    /**
     * Starts the download and at once shows cancel, which sets isDownloading before any progress
     * arrives.
     */
    public static final void bindEpisode$lambda$3$lambda$2(DownloadableEpisodeViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.downloadItem.invoke();
        this$0.showCancelButton();
    }

    /**
     * Cancels and goes straight back to the download control, which clears isDownloading.
     */
    public static final void bindEpisode$lambda$5$lambda$4(DownloadableEpisodeViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.cancelDownload.invoke();
        this$0.showDownloadButton();
    }

    /**
     * Visibility 4 is View.INVISIBLE, so the buttons keep their space in the layout. isDownloading
     * is also cleared, so the next bind of the same item calls checkFileAvailable again instead of
     * showing cancel.
     */
    private final void hideAllButtons() {
        this.isDownloading.set(false);
        this.downloadButton.setVisibility(4);
        this.cancelLayout.setVisibility(4);
        this.playButton.setVisibility(4);
    }

    @Override
    public void bind(Object item) {
        bindEpisode((Downloads.DownloadableEpisode) item);
    }

    /**
     * Accepts a null episode: the title, time and duration texts become null, the progress text is
     * empty, and the file check asks for "null.mp3".
     */
    public void bindEpisode(Downloads.DownloadableEpisode episode) {
        TextView textView = this.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        TextSizeKt.applyTextSize(textView, 15.0f);
        TextView textView2 = this.timeAgo;
        Intrinsics.checkNotNullExpressionValue(textView2, "timeAgo");
        TextSizeKt.applyTextSize(textView2, 11.0f);
        TextView textView3 = this.duration;
        Intrinsics.checkNotNullExpressionValue(textView3, "duration");
        TextSizeKt.applyTextSize(textView3, 11.0f);
        TextView textView4 = this.activeAudioText;
        Intrinsics.checkNotNullExpressionValue(textView4, "activeAudioText");
        TextSizeKt.applyTextSize(textView4, 11.0f);
        this.title.setText(episode != null ? episode.getTitle() : null);
        TextView textView5 = this.timeAgo;
        String str = "";
        // A positive timestamp is formatted as time ago. Otherwise the text reads "Live" for live
        // audio, is empty for other audio, and is null when there is no audio data. For example,
        // timestamp 0 with live audio shows "Live".
        if (episode != null) {
            long timestamp = episode.getTimestamp();
            if (timestamp > 0) {
                str = new CarouselSpacing().formatTimeAgo(Long.valueOf(timestamp), Boolean.TRUE, Boolean.TRUE);
            } else {
                AudioNotificationData audioData = episode.getAudioData();
                if (audioData != null) {
                    str = audioData.isAudioLive() ? "Live" : "";
                } else {
                    str = null;
                }
            }
        } else {
            str = null;
        }
        textView5.setText(str);
        // A length of 0 or less gives an empty duration rather than a formatted zero.
        this.duration.setText(episode != null ? (episode.getLength() > 0 ? DurationFormatter.formatDuration(episode.getLength()) : "") : null);
        // Listeners are replaced on every bind, so the card lambda captures the episode bound now,
        // not the one a recycled holder showed before.
        this.cardView.setOnClickListener(view -> bindEpisode$lambda$1$lambda$0(this, episode, view));
        this.downloadButton.setOnClickListener(view -> bindEpisode$lambda$3$lambda$2(this, view));
        this.cancelLayout.setOnClickListener(view -> bindEpisode$lambda$5$lambda$4(this, view));
        // A live episode shows the live label. Otherwise the text follows downloadProgressText for
        // the episode's progress.
        if (episode != null && episode.isLive()) {
            TextView activeAudioText = this.activeAudioText;
            Context context = activeAudioText.getContext();
            this.activeAudioText.setText(context.getString(DownloadStrings.liveLabel));
        } else {
            Float progress = episode != null ? episode.getProgress() : null;
            String downloadProgressText = downloadProgressText(progress);
            this.activeAudioText.setText(downloadProgressText);
        }
        if (episode != null && episode.hasImage()) {
            ImageView image = this.image;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            ImageViewExtKt.loadImage(image, episode.getImageUrl(), true, DownloadDrawables.placeholder);
            ImageView image2 = this.image;
            Intrinsics.checkNotNullExpressionValue(image2, "image");
            ViewExtensionsKt.setVisible(image2, false);
        } else {
            ImageView image3 = this.image;
            Intrinsics.checkNotNullExpressionValue(image3, "image");
            ViewExtensionsKt.setGone(image3, false);
        }
        // Example: a holder last bound to file id 7 and now bound to 9 drops its downloading flag,
        // so cancel is not carried over to episode 9. Binding 7 again keeps the flag.
        Object fileId = episode != null ? episode.getFileId() : null;
        if (!Intrinsics.areEqual(fileId, this.boundFileId)) {
            this.isDownloading.set(false);
        }
        this.boundFileId = fileId;
        // The file is looked up only when no download is running, as "podcasts/" plus the file id
        // and ".mp3"; file id 42 gives "42.mp3". A found file shows play, a missing one shows
        // download.
        if (!this.isDownloading.get()) {
            if (!((Boolean) this.checkFileAvailable.invoke("podcasts/", (episode != null ? episode.getFileId() : null) + ".mp3")).booleanValue()) {
                showDownloadButton();
            } else {
                showPlayButton();
            }
        }
        // Sets the cancel control from the flag, because the show methods were skipped above while
        // downloading.
        if (this.isDownloading.get()) {
            this.cancelLayout.setVisibility(0);
        } else {
            this.cancelLayout.setVisibility(4);
        }
        // Live audio and then hideControls run last, so they override whatever control was chosen
        // above.
        if (episode != null) {
            AudioNotificationData audioData = episode.getAudioData();
            if (audioData != null && audioData.isAudioLive()) {
                hideAllButtons();
            }
        }
        if (this.hideControls) {
            hideAllButtons();
        }
    }

    /**
     * Returns empty for null or 0, the complete string above 99, and the in-progress string
     * strictly between 0 and 99. Exactly 99 and negative values also give empty. For example, 45.5
     * gives the in-progress text and 99.5 the complete text.
     */
    public final String downloadProgressText(Float downloadProgress) {
        String str = "";
        if (downloadProgress != null && !Intrinsics.areEqual(downloadProgress, 0.0f)) {
            if (downloadProgress.floatValue() > 99.0f) {
                TextView activeAudioText = this.activeAudioText;
                Context context = activeAudioText.getContext();
                str = context.getString(DownloadStrings.downloadComplete);
            } else {
                if (downloadProgress.floatValue() > 0.0f && downloadProgress.floatValue() < 99.0f) {
                    TextView activeAudioText2 = this.activeAudioText;
                    Context context2 = activeAudioText2.getContext();
                    str = context2.getString(DownloadStrings.downloadInProgress);
                }
            }
        }
        return str;
    }

    /**
     * Each show method makes one control visible (0) and the others invisible (4), and writes
     * isDownloading to match.
     */
    public final void showPlayButton() {
        this.isDownloading.set(false);
        this.cancelLayout.setVisibility(4);
        this.downloadButton.setVisibility(4);
        this.playButton.setVisibility(0);
    }

    public final void showCancelButton() {
        this.isDownloading.set(true);
        this.playButton.setVisibility(4);
        this.downloadButton.setVisibility(4);
        this.cancelLayout.setVisibility(0);
    }

    public final void showDownloadButton() {
        this.isDownloading.set(false);
        this.playButton.setVisibility(4);
        this.cancelLayout.setVisibility(4);
        this.downloadButton.setVisibility(0);
    }

    /**
     * Animates the circular indicator to the new value. It neither stores the value nor changes
     * which control is visible.
     */
    public final void setProgress(int progress) {
        this.progressIndicator.setProgressCompat(progress, true);
    }
}
