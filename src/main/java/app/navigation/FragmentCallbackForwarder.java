/*
 * Each callback re-reads the weak reference and, while the fragment is still alive, looks up its
 * current player with FragmentPlaybackKt.getPlayer and passes the arguments through. If the
 * fragment has been collected or has no player, the call does nothing and is not queued or
 * retried. openVideo is the one method that reshapes the call, choosing between two start methods
 * on the player. navigate skips the player lookup entirely. Non-null checks run before the
 * fragment is read, so a null where one is required throws even after the fragment is gone.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import callbacks.FragmentCallbacks;

import app.navigation3.FragmentNavigationKt;
import app.nowplaying.FragmentPlaybackKt;
import app.nowplaying.NowPlayingActivity;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel;

import app.media.AudioNotificationData;
import playerstats.compose.PlayerStatsSectionComposeAdapter;
import videos.carousel.compose.VideosCarouselSectionComposeAdapter;
import feature.news.carousel.NewsCarouselSectionComposeAdapter;

/**
 * Forwards callbacks to the callbacks obtained from a weakly held Fragment,
 * doing nothing once the Fragment is gone.
 */
public final class FragmentCallbackForwarder implements FragmentCallbacks {
    /**
     * Weak so that holding this forwarder does not keep the fragment from being garbage-collected
     * once nothing else refers to it.
     */
    public final WeakReference fragmentRef;

    public FragmentCallbackForwarder(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragmentRef = new WeakReference(fragment);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The referent is read once into a local because a second get() could return null after
        // the null check if collection happened in between.
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            // The player is looked up on every call rather than cached, so a player attached or
            // removed after construction is seen by the next callback.
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.setLoading(isLoading);
            }
        }
    }

    /**
     * section is not null-checked, so a null is forwarded to the player as is; the same holds for
     * the parcel and model arguments of the other show methods without a check.
     */
    @Override
    public void showSelection(NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel section) {
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.showSelection(section);
            }
        }
    }

    @Override
    public void onStringsSelected(String title, String description, String link) {
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.onStringsSelected(title, description, link);
            }
        }
    }

    @Override
    public void openLink(String url) {
        // The check comes before the fragment lookup, so a null url throws regardless of whether
        // the fragment still exists.
        Intrinsics.checkNotNullParameter(url, "url");
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.openLink(url);
            }
        }
    }

    @Override
    public void openVideo(String videoUrl, String videoTitle, boolean isLoop, boolean useFallback, String description, String posterUrl) {
        // Only the URL and title are required; description and posterUrl may be null and are
        // forwarded as given.
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(videoTitle, "videoTitle");
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            NowPlayingActivity callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                // With useFallback set, the same URL plays without the pre-roll, with the same
                // title, description, loop flag and poster; the summary is left null.
                if (useFallback) {
                    // Arguments go out as title, description, URL, not in parameter order:
                    // openVideo("u", "T", false, true, "d", "p") becomes startVideoNoPreRoll("T",
                    // "d", "u", false, null, "p").
                    callbacks.startVideoNoPreRoll(videoTitle, description, videoUrl, isLoop, null, posterUrl);
                } else {
                    callbacks.startVideo(videoTitle, description, videoUrl, isLoop, null, posterUrl);
                }
            }
        }
    }

    @Override
    public void showTeamSection(TeamsListParcel.SectionHeaderParcel sectionHeaderParcel) {
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.showTeamSection(sectionHeaderParcel);
            }
        }
    }

    /**
     * All three parcels go to the player in one call, with no check that any of them is present.
     */
    @Override
    public void showPlayers(PlayersParcel.HeaderParcel headerParcel, PlayersParcel.PlayerParcel playerParcel, PlayersParcel.FeaturedPlayerParcel featuredPlayerParcel) {
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.showPlayers(headerParcel, playerParcel, featuredPlayerParcel);
            }
        }
    }

    @Override
    public void showSchedules(ScheduleParcel.SchedulesResponse schedulesResponse, boolean isLoadMore) {
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.showSchedules(schedulesResponse, isLoadMore);
            }
        }
    }

    @Override
    public void showScheduleHeader(ScheduleParcel.HeaderParcel headerInfo) {
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.showScheduleHeader(headerInfo);
            }
        }
    }

    @Override
    public void showDetails(PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem contentDetails) {
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.showDetails(contentDetails);
            }
        }
    }

    @Override
    public void showTeam(VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel section) {
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.showTeam(section);
            }
        }
    }

    @Override
    public void showAudioNotification(AudioNotificationData audioNotificationData) {
        Intrinsics.checkNotNullParameter(audioNotificationData, "audioNotificationData");
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.showAudioNotification(audioNotificationData);
            }
        }
    }

    @Override
    public void showAssociationDetails(AssociationDetailsParcel.AssociationDetails model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.showAssociationDetails(model);
            }
        }
    }

    @Override
    public void showCompetitionDetails(CompetitionDetailsParcel.CompetitionSectionDetails competitionDetails) {
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            FragmentCallbacks callbacks = FragmentPlaybackKt.getPlayer(fragment);
            if (callbacks != null) {
                callbacks.showCompetitionDetails(competitionDetails);
            }
        }
    }

    @Override
    public void navigate(NavDirections directions) {
        Intrinsics.checkNotNullParameter(directions, "directions");
        Fragment fragment = (Fragment) fragmentRef.get();
        if (fragment != null) {
            // Unlike the other callbacks, this passes the fragment itself instead of its player,
            // so navigation still runs when getPlayer would return null; the two nulls and the 6
            // (binary 110) fill the remaining parameters of navigateFragmentDefault.
            FragmentNavigationKt.navigateFragmentDefault(fragment, directions, null, null, 6, null);
        }
    }
}
