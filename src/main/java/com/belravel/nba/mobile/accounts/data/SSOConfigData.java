package com.belravel.nba.mobile.accounts.data;

import java.util.Locale;

/** The sign-on settings: which features need a signed-in user. */
public class SSOConfigData {

    /** A feature behind the sign-on. */
    public enum SSOFeatureType {
        GATED_BRIGHTCOVE, GATED_OOYALA, SSO_LOGIN;

        /** The feature of an id; null when the id names none. */
        public static SSOFeatureType fromString(String id) {
            if (id == null) {
                return null;
            }
            try {
                return valueOf(id.trim().toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }
}
