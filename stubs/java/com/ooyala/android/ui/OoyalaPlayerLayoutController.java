// Stand-in for the Ooyala player SDK (served by no registry we reach): joins a player to its layout.
package com.ooyala.android.ui;

import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;

public class OoyalaPlayerLayoutController {
    private final OoyalaPlayerLayout layout;
    private final OoyalaPlayer player;

    public OoyalaPlayerLayoutController(OoyalaPlayerLayout layout, OoyalaPlayer player) {
        this.layout = layout;
        this.player = player;
    }
}
