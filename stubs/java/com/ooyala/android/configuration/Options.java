// Stand-in for the Ooyala player SDK (served by no registry we reach): player options.
package com.ooyala.android.configuration;

import com.ooyala.android.PlayerInfo;

public class Options {
    /**
     * These three flags are stored and never read again, so they change nothing here, whereas the
     * SDK's player acts on them.
     */
    private final boolean useExoPlayer;
    private final boolean showPromoImage;
    private final boolean showNativeLearnMoreButton;
    private final PlayerInfo playerInfo;

    private Options(Builder builder) {
        useExoPlayer = builder.useExoPlayer;
        showPromoImage = builder.showPromoImage;
        showNativeLearnMoreButton = builder.showNativeLearnMoreButton;
        playerInfo = builder.playerInfo;
    }

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public static class Builder {
        private boolean useExoPlayer;
        private boolean showPromoImage = true;
        private boolean showNativeLearnMoreButton = true;
        private PlayerInfo playerInfo;

        public Builder setUseExoPlayer(boolean value) {
            useExoPlayer = value;
            return this;
        }

        public Builder setShowPromoImage(boolean value) {
            showPromoImage = value;
            return this;
        }

        public Builder setShowNativeLearnMoreButton(boolean value) {
            showNativeLearnMoreButton = value;
            return this;
        }

        public Builder setPlayerInfo(PlayerInfo value) {
            playerInfo = value;
            return this;
        }

        public Options build() {
            return new Options(this);
        }
    }
}
