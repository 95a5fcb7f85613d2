/*
 * List adapter that applies download progress delivered as a bind payload. updateProgress posts a
 * ProgressState as the change payload for a position. The next bind of that row reaches
 * bindWithPayloads through onBindViewHolder. There, only a PodcastCardHolder with a card view
 * reacts: it shows the play button, the download button or a percentage, depending on the state in
 * the first payload.
 */
package app.list;

import app.adapter.ViewHolderFactory;
import app.adapter.ViewHolderListAdapter;
import app.download.ProgressState;
import app.playback2.DownloadableEpisodeViewHolder;
import app.playback2.PodcastCardHolder;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import j4.BaseViewHolder;

import java.util.List;


public class ProgressAdapter extends ViewHolderListAdapter {
	public ProgressAdapter(ViewHolderFactory viewHolderFactory, ItemDiffCallback diffUtil) {
		super(viewHolderFactory, diffUtil);
		Intrinsics.checkNotNullParameter(viewHolderFactory, "viewHolderFactory");
		Intrinsics.checkNotNullParameter(diffUtil, "diffUtil");
	}

	public void bindWithPayloads(ItemViewHolder holder, int position, List payloads) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		Intrinsics.checkNotNullParameter(payloads, "payloads");
		// The superclass bind runs first, then the row's activated state is cleared, so no row
		// keeps it from an earlier bind.
		super.onBindViewHolder(holder, position, payloads);

		holder.setActive(false);

		PodcastCardHolder podcastHolder = null;
		if (holder instanceof PodcastCardHolder) podcastHolder = (PodcastCardHolder)holder;

		DownloadableEpisodeViewHolder holder3;
		if (podcastHolder != null && (holder3 = podcastHolder.getCardView()) != null) {
			// Only the first payload is read. An empty list gives null, so none of the branches
			// below runs.
			Object getz = CollectionsKt.firstOrNull(payloads);
			ProgressState progress = null;
			if (getz instanceof ProgressState) {
				progress = (ProgressState)getz;
			}
			// A pending state, or a payload that is not a ProgressState, leaves the card as it is.
			if (progress instanceof ProgressState.IdleProgress) {
				holder3.showPlayButton();
			} else if (progress instanceof ProgressState.PendingProgress) {
				// nothing to update while pending
			} else if (progress instanceof ProgressState.DoneProgress) {
				holder3.showDownloadButton();
			} else if (progress instanceof ProgressState.PercentProgress) {
				holder3.setProgress(((ProgressState.PercentProgress)progress).getProgress());
			}
		}
	}

	public final void updateProgress(int position, ProgressState progress) {
		Intrinsics.checkNotNullParameter(progress, "progress");
		// The state is sent as the change payload so that bindWithPayloads finds it as the first
		// payload.
		notifyItemChanged(position, progress);
	}
	@Override
	public void onBindViewHolder(BaseViewHolder holder, int i, List list) {
		// The cast requires every holder this adapter binds to be an ItemViewHolder.
		bindWithPayloads((ItemViewHolder) holder, i, list);
	}
}
