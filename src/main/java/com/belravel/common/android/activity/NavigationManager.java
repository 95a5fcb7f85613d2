package com.belravel.common.android.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of the program's open screens (each {@link YinzActivity} adds itself when it is
 * created and leaves when destroyed) and the root screen (home), so that any screen can close the
 * top one, go back to the root, or replace the top screen with another.
 */
public class NavigationManager {
    private static final List<Activity> STACK = new ArrayList<>();
    private static Activity root;

    public static synchronized void setRootActivity(Activity activity) {
        root = activity;
    }

    static synchronized void pushActivity(Activity activity) {
        STACK.remove(activity);
        STACK.add(activity);
    }

    static synchronized void removeActivity(Activity activity) {
        STACK.remove(activity);
        if (root == activity) {
            root = null;
        }
    }

    /** Starts the intent and closes the activity that started it. */
    public static void replaceTopActivity(Activity current, Intent intent) {
        current.startActivity(intent);
        current.finish();
    }

    /** Closes every screen above the root one. */
    public static synchronized void popToRoot() {
        for (Activity activity : new ArrayList<>(STACK)) {
            if (activity != root) {
                activity.finish();
            }
        }
    }

    /** Closes the top screen (unless it is the root), with or without the closing animation. */
    public static synchronized void popActivity(boolean animated) {
        if (STACK.isEmpty()) {
            return;
        }
        Activity top = STACK.get(STACK.size() - 1);
        if (top != root) {
            top.finish();
            if (!animated) {
                top.overridePendingTransition(0, 0);
            }
        }
    }
}
