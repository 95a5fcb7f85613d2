/*
 * Keeps the network operator name that init reads from the TelephonyManager and matches it to one
 * of a fixed set of carriers. init has to run first; until then the name is empty and getCarrier
 * returns U. The nested enum maps a carrier, or its code name, to the carrier's full display name.
 */
package com.belravel.common.android.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/** The wireless carrier of the device's SIM, read once the program starts. */
public class CarrierData {
    public enum WirelessCarrier {
        VZW("Verizon Wireless"), ATT("AT&T"), TMOBILE("T-Mobile"), SPRINT("Sprint"), TELSTRA("Telstra"), U("Unknown");

        private final String fullName;

        WirelessCarrier(String fullName) {
            this.fullName = fullName;
        }

        public static String fullCarrierName(WirelessCarrier carrier) {
            return carrier == null ? U.fullName : carrier.fullName;
        }

        /**
         * The code name is matched case-insensitively against the constant names, so "u" returns
         * "Unknown". An unmatched string is returned unchanged, and null comes back as null.
         */
        public static String fullCarrierName(String carrier) {
            for (WirelessCarrier value : values()) {
                if (value.name().equalsIgnoreCase(carrier)) {
                    return value.fullName;
                }
            }
            return carrier;
        }
    }

    private static String carrierName = "";

    public static void init(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = telephony == null ? null : telephony.getNetworkOperatorName();
        carrierName = name == null ? "" : name;
    }

    public static String getCarrierString() {
        return carrierName;
    }

    public static WirelessCarrier getCarrier() {
        // Locale.US keeps the lowercasing independent of the device language. Checks run in order
        // and the first match wins; a name matching none gives U.
        String name = carrierName.toLowerCase(Locale.US);
        if (name.contains("verizon")) return WirelessCarrier.VZW;
        if (name.contains("at&t") || name.contains("att")) return WirelessCarrier.ATT;
        if (name.contains("t-mobile")) return WirelessCarrier.TMOBILE;
        if (name.contains("sprint")) return WirelessCarrier.SPRINT;
        if (name.contains("telstra")) return WirelessCarrier.TELSTRA;
        return WirelessCarrier.U;
    }
}
