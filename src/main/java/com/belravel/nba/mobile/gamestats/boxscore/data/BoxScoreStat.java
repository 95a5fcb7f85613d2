/*
 * Holds one row of two-team stats, read in the constructor from a Stat XML node's attributes.
 * Values and maxima are kept as strings. The four float getters convert them on demand through a
 * single private parser, so a blank or malformed attribute gives 0 instead of an exception. The
 * type attribute is kept as raw text, and Type gathers the known type strings as constants.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import android.text.TextUtils;
import android.util.Log;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class BoxScoreStat implements Serializable {
    public static final String TAG = "BoxScoreStat";

    private static final long serialVersionUID = 3482264756002192364L;

    /**
     * An annotation type used as a holder for string constants; its members are implicitly public
     * static final.
     */
    public @interface Type {

        String BAR = "Bar";
        String FULL_BAR = "FullBar";
        String FULL_VS_CIRCLE = "FullVSCircle";
        String PERCENT_CIRCLE = "PercentCircle";
        String STAT_HEADER = "StatHeader";
        String TEXT = "Text";
        String TEXT_PAIR = "TextPair";
        String TEXT_HEADER = "TextHeader";
        String VS_CIRCLE = "VSCircle";
    }

    public String type;

    public String away;
    public String home;

    public String homeValue;
    public String awayValue;
    public String homeDescription;
    public String awayDescription;

    public String homeMax;
    public String awayMax;
    public String name;

    public String homeSubtitle;
    public String awaySubtitle;

    public float max;

    public boolean reverse;

    public String homeTriCode;
    public String awayTriCode;

    public BoxScoreStat(Node node) {

        this.type = node.getAttributeWithName("Type");
        this.name = node.getAttributeWithName("Name");
        this.homeTriCode = node.getAttributeWithName("HomeTriCode");
        this.home = node.getAttributeWithName("Home");
        this.homeValue = node.getAttributeWithName("HomeValue");
        this.homeMax = node.getAttributeWithName("HomeMax");
        this.awayTriCode = node.getAttributeWithName("AwayTriCode");
        this.away = node.getAttributeWithName("Away");
        this.awayValue = node.getAttributeWithName("AwayValue");
        this.awayMax = node.getAttributeWithName("AwayMax");
        this.homeDescription = node.getAttributeWithName("HomeDescription");
        this.awayDescription = node.getAttributeWithName("AwayDescription");
        this.reverse = node.getBooleanAttributeWithName("Reverse");
        this.homeSubtitle = node.getAttributeWithName("HomeSubtitle");
        this.awaySubtitle = node.getAttributeWithName("AwaySubtitle");
        this.max = node.getFloatAttributeWithName("Max");
    }

    public float getHomeValueAsFloat() {
        return getValueAsFloat(homeValue);
    }

    public float getAwayValueAsFloat() {
        return getValueAsFloat(awayValue);
    }

    public float getHomeMaxAsFloat() {
        return getValueAsFloat(homeMax);
    }

    public float getAwayMaxAsFloat() {
        return getValueAsFloat(awayMax);
    }

    /**
     * A null or empty value returns 0 without a parse attempt, and text that cannot be parsed logs
     * a warning and also returns 0. "12.5" gives 12.5f, while "12%" gives 0.
     */
    private float getValueAsFloat(String value) {
        float floatValue = 0.0f;
        if (!TextUtils.isEmpty(value)) {
            try {
                floatValue = Float.parseFloat(value);
            } catch (NumberFormatException e) {
                Log.w(TAG, "Error formatting BoxScoreStat", e);
            }
        }
        return floatValue;
    }
}
