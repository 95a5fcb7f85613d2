/*
 * Drives two screens in one test. The media list is opened from a feature url, and once the named
 * video appears the first shown save button is clicked. The saved-videos screen is then resolved
 * from its own url and must list that video. Clicking the shown save button there and draining the
 * main looper must drop the video and reveal the empty-state layout. shownSaveButton searches the
 * view tree depth first and returns the first view that is both the save button and shown, so
 * hidden buttons are skipped.
 */
package com.belravel.nba.mobile.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import au.com.netball.R;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.home.NBAHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Saved videos: a video's save button keeps it for the SAVED_VIDEOS screen, and tapping it there removes it again. */
@RunWith(RobolectricTestRunner.class)
public class SavedMediaActivityTest {
    /**
     * Title the media feed must serve; both screens are waited on for this exact text, so it must
     * match what the list shows.
     */
    private static final String VIDEO = "Firebirds v Swifts: match replay";

    private static View shownSaveButton(View view) {
        if (view.getId() == R.id.card_view_media_save_button && view.isShown()) {
            return view;
        }
        // The loop condition checks instanceof on every pass, so a leaf view ends the search
        // without ever being cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownSaveButton(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aSavedVideoIsListedUntilItIsUnsaved() throws Exception {
        NBAHomeActivity home = Feeds.home();
        Intent media = BaseApplication.urlResolver.intentForUrl("yc://feature/MEDIA?path=/Media/News", home, URLResolver.LaunchType.DO_NOT_LAUNCH);
        final View list = Robolectric.buildActivity(MediaActivity.class, media).setup().get().getWindow().getDecorView();
        Feeds.await(() -> Feeds.findText(list, VIDEO) != null);
        shownSaveButton(list).performClick();

        Intent saved = BaseApplication.urlResolver.intentForUrl("yc://feature/SAVED_VIDEOS", home, URLResolver.LaunchType.DO_NOT_LAUNCH);
        assertEquals(SavedMediaActivity.class.getName(), saved.getComponent().getClassName());
        SavedMediaActivity screen = Robolectric.buildActivity(SavedMediaActivity.class, saved).setup().get();
        final View shown = screen.getWindow().getDecorView();
        Feeds.await(() -> Feeds.visibleText(shown).contains(VIDEO));

        shownSaveButton(shown).performClick();
        // Idling the main looper lets any work the click queued run before the list and the
        // empty-state layout are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Feeds.visibleText(shown).contains(VIDEO));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_media_available_layout).getVisibility());
    }
}
