/*
 * Shows AlertDialogs built on the activity's UI thread, so callers may be on any thread. All of
 * the message overloads funnel into show: missing labels and actions are passed as null, and the
 * only difference between forcedPopup and actionPopup is whether back or an outside touch can
 * cancel the dialog. Every button first closes the dialog and then runs its action. sharePopup
 * lists four share targets and hands the chosen one to the Shareable item.
 */
package com.belravel.common.android.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.belravel.common.android.social.twitter.Shareable;

/** Dialogs: a message with OK, a choice of up to three actions, and the share choices. */
public class Popup {

    /**
     * Has one "OK" button with no action, so tapping it only closes the dialog.
     */
    public static void popup(Activity activity, String title, String message) {
        actionPopup(activity, title, message, null, "OK");
    }

    public static void actionPopup(Activity activity, String title, String message, Runnable action, String label) {
        actionPopup(activity, title, message, action, label, null, null, null, null);
    }

    /**
     * The third button is left out by passing null for both of its arguments.
     */
    public static void actionPopup(Activity activity, String title, String message, Runnable action, String label,
                                   Runnable secondAction, String secondLabel) {
        actionPopup(activity, title, message, action, label, secondAction, secondLabel, null, null);
    }

    /** Like {@link #actionPopup}, but the popup can't be dismissed without choosing one of its buttons. */
    public static void forcedPopup(final Activity activity, final String title, final String message,
                                   final Runnable action, final String label, final Runnable secondAction, final String secondLabel,
                                   final Runnable thirdAction, final String thirdLabel) {
        // Passes cancelable as false, so back and outside taps are ignored and only a button
        // closes the dialog.
        show(activity, title, message, action, label, secondAction, secondLabel, thirdAction, thirdLabel, false);
    }

    /** Shows the message with a button per given label; each button runs its action (if any) and closes. */
    public static void actionPopup(final Activity activity, final String title, final String message,
                                   final Runnable action, final String label, final Runnable secondAction, final String secondLabel,
                                   final Runnable thirdAction, final String thirdLabel) {
        show(activity, title, message, action, label, secondAction, secondLabel, thirdAction, thirdLabel, true);
    }

    private static void show(final Activity activity, final String title, final String message,
                             final Runnable action, final String label, final Runnable secondAction, final String secondLabel,
                             final Runnable thirdAction, final String thirdLabel, final boolean cancelable) {
        // A null or finishing activity gets no dialog. This is checked on the calling thread
        // before the dialog is posted.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                        .setCancelable(cancelable);
                // A button appears only for a non-null label; a null action still gives a button
                // that just closes the dialog.
                if (label != null) {
                    // The first, second and third buttons go to the positive, negative and neutral
                    // slots, whose placement the platform decides.
                    builder.setPositiveButton(label, runner(action));
                }
                if (secondLabel != null) {
                    builder.setNegativeButton(secondLabel, runner(secondAction));
                }
                if (thirdLabel != null) {
                    builder.setNeutralButton(thirdLabel, runner(thirdAction));
                }
                builder.show();
            }
        });
    }

    private static DialogInterface.OnClickListener runner(final Runnable action) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes the dialog before the action runs, so the action can open another dialog
                // on a clear screen.
                dialog.dismiss();
                if (action != null) {
                    action.run();
                }
            }
        };
    }

    /** Offers the ways to share the item. */
    public static void sharePopup(Activity activity, final Shareable item) {
        // The order of this list matches the switch below: index 0 is email, 1 a text message, 2
        // Facebook, and 3 falls to the default, Twitter.
        final String[] ways = {"Email", "Text Message", "Facebook", "Twitter"};
        // Unlike show, this builds the dialog on the calling thread and doesn't check the
        // activity, so callers call it from the UI thread with a live activity.
        new AlertDialog.Builder(activity).setTitle("Share").setItems(ways, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: item.shareInEmail(); break;
                    case 1: item.shareInTextMessage(); break;
                    case 2: item.shareOnFacebook(); break;
                    default: item.shareOnTwitter(); break;
                }
            }
        }).show();
    }
}
