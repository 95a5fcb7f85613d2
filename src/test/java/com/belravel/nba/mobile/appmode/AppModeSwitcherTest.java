/*
 * Drives the home screen's mode switch as a user would: a recursive view search finds the mode
 * button by its drawable, a click on it and then on the "International" entry changes the mode
 * ModeManager holds, and the main looper is idled after each click so posted work runs before
 * anything is read. The checks cover the new mode, the removed "mode switcher" fragment and the
 * visible mode container.
 */
package com.belravel.nba.mobile.appmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import au.com.netball.R;

import com.belravel.common.android.mode.ModeManager;
import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.home.NBAHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** App modes: the home screen's mode button lists the program's modes; picking one makes it current, closes the list and shows the home screen again. */
@RunWith(RobolectricTestRunner.class)
public class AppModeSwitcherTest {

    /**
     * Depth-first: a match is an ImageButton whose drawable was created from ic_menu_sort_by_size;
     * otherwise the children of a ViewGroup are searched in order, the first match wins, and null
     * means there is no match anywhere in the tree.
     */
    private static ImageButton modeButton(View view) {
        if (view instanceof ImageButton && ((ImageButton) view).getDrawable() != null
                && shadowOf(((ImageButton) view).getDrawable()).getCreatedFromResId() == android.R.drawable.ic_menu_sort_by_size) {
            return (ImageButton) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageButton found = modeButton(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theHomeScreensModeButtonSwitchesToThePickedMode() throws Exception {
        NBAHomeActivity home = Feeds.home();
        View screen = home.getWindow().getDecorView();
        assertEquals("SUPER_NETBALL", ModeManager.getCurrentMode().getId());

        modeButton(screen).performClick();
        // Runs the tasks the click posted to the main thread, so the list's entries are on screen
        // before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Feeds.visibleText(screen).contains("Super Netball"));
        Feeds.findText(screen, "International").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("INTERNATIONAL", ModeManager.getCurrentMode().getId());
        assertNull(home.getSupportFragmentManager().findFragmentByTag("mode switcher"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_container_mode).getVisibility());
    }
}
