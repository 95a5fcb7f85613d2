package com.belravel.common.android.mode;

import android.content.Context;
import android.content.SharedPreferences;

import com.belravel.common.android.bus.events.ForceRefreshDataEvent;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The program's modes (the competitions it can show), read from the mode config
 * ({@code <Modes><Mode Id="" Name="" LeftBrandingImage=""/>...</Modes>}). The chosen mode is kept in
 * the preferences; the first mode is the default. Changing it asks the screens to reload.
 */
public class ModeManager {
    public static final String MODE_UPDATE_BUS = "MODE_UPDATE_BUS";
    private static final String PREFS = "ModeManager";
    private static final String KEY_CURRENT = "current mode id";

    /** One mode of the program. */
    public static class Mode implements Serializable {
        private final String id;
        private final String name;
        private final String leftBrandingImage;

        public Mode(Node node) {
            id = node.getAttributeWithName("Id");
            name = node.getAttributeWithName("Name");
            leftBrandingImage = node.getAttributeWithName("LeftBrandingImage");
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLeftBrandingImage() {
            return leftBrandingImage;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private static final ArrayList<Mode> MODES = new ArrayList<>();
    private static SharedPreferences prefs;

    public static synchronized void init(String configName, Context context) {
        ConfigLoader.init(context);
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        MODES.clear();
        for (Node mode : ConfigLoader.retrieveConfig(configName).getChildrenWithName("Mode")) {
            MODES.add(new Mode(mode));
        }
    }

    public static synchronized ArrayList<Mode> getModes() {
        return new ArrayList<>(MODES);
    }

    /** The chosen mode, or the first one; a mode with no id or name when the config has none. */
    public static synchronized Mode getCurrentMode() {
        String id = prefs == null ? null : prefs.getString(KEY_CURRENT, null);
        for (Mode mode : MODES) {
            if (mode.getId() != null && mode.getId().equals(id)) {
                return mode;
            }
        }
        return MODES.isEmpty() ? new Mode(new Node()) : MODES.get(0);
    }

    public static void setCurrentMode(Mode mode) {
        synchronized (ModeManager.class) {
            if (prefs != null) {
                prefs.edit().putString(KEY_CURRENT, mode.getId()).apply();
            }
        }
        RxBus.getNamedInstance(MODE_UPDATE_BUS).post(new ForceRefreshDataEvent());
    }
}
