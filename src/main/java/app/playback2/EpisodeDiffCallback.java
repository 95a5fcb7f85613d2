/*
 * Tells a list diff which item models are the same item and whether their contents changed.
 * Identity is left to the parent ItemDiffCallback; content equality is decided here by id only,
 * for episode rows and the show header. The Object and BaseItem overloads both cast to ItemModel
 * and route to the same two methods, so all four entry points agree.
 */
package app.playback2;

import app.list.ItemDiffCallback;
import j4.BaseItem;

import app.list.ItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeDiffCallback extends ItemDiffCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Casting throws ClassCastException for items that are not ItemModel.
        return isSameEpisode((ItemModel) oldItem, (ItemModel) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isSameContent((ItemModel) oldItem, (ItemModel) newItem);
    }

    @Override
    public boolean areItemsTheSame(BaseItem oldList, BaseItem newList) {
        return isSameEpisode((ItemModel) oldList, (ItemModel) newList);
    }

    @Override
    public boolean areContentsTheSame(BaseItem oldList, BaseItem newList) {
        return isSameContent((ItemModel) oldList, (ItemModel) newList);
    }

    public boolean isSameEpisode(ItemModel oldItemModel, ItemModel newItemModel) {
        Intrinsics.checkNotNullParameter(oldItemModel, "oldItemModel");
        Intrinsics.checkNotNullParameter(newItemModel, "newItemModel");
        return super.areItemsTheSame(oldItemModel, newItemModel);
    }

    /**
     * Contents count as unchanged only when both models are EpisodeItemModel with equal episode
     * ids, or both are ShowProfileHeaderModel with equal show ids. Any other pairing is a change.
     * Since only ids are compared, two episode models with id 12 but different payload or
     * isPlaying are reported unchanged.
     */
    public boolean isSameContent(ItemModel oldItem, ItemModel newItem) {
        boolean same;
        boolean sameShow;
        boolean sameEpisode;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean result = true;
        if (oldItem instanceof EpisodeItemModel) {
            EpisodeItemModel episodeItemModel = newItem instanceof EpisodeItemModel ? (EpisodeItemModel) newItem : null;
            if (episodeItemModel != null) {
                if (((EpisodeItemModel) oldItem).getEpisodeId() != episodeItemModel.getEpisodeId()) {
                    sameEpisode = false;
                } else {
                    sameEpisode = true;
                }
                same = sameEpisode;
            } else {
                same = false;
            }
        } else if (oldItem instanceof ShowProfileHeaderModel) {
            ShowProfileHeaderModel showProfileHeaderModel = newItem instanceof ShowProfileHeaderModel ? (ShowProfileHeaderModel) newItem : null;
            if (showProfileHeaderModel != null) {
                if (((ShowProfileHeaderModel) oldItem).getShowId() != showProfileHeaderModel.getShowId()) {
                    sameShow = false;
                } else {
                    sameShow = true;
                }
                same = sameShow;
            } else {
                same = false;
            }
        } else {
            same = false;
        }
        if (!same) {
            result = false;
        }
        // Only mismatches are logged, with both models printed.
        if (!result) {
            timber.log.Timber.d("Items not same same %s %s", oldItem, newItem);
        }
        return result;
    }
}
