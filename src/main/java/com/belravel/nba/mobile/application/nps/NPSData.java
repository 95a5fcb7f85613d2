/*
 * Turns a JSON byte payload into public fields for survey settings. The constructor decodes the
 * bytes to a string, takes the "appSettings" object, copies its scalar values, then passes its
 * "button" and "invite" objects to the two inner classes, which copy their own keys. A missing key
 * or an unreadable value throws JSONException out of the constructor, so no half-filled instance
 * is returned. The raw JSON objects are transient, so Java serialization keeps only the parsed
 * fields.
 */
package com.belravel.nba.mobile.application.nps;

import com.belravel.common.android.util.DLog;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that takes a nps json string and parses which data we need
 *
 */
public class NPSData implements Serializable {

    private static final long serialVersionUID = 286152777671384318L;

    public String appName;
    public String appVersion;
    public String configDate;
    public String configRev;
    public int daysSinceFirstUse;
    public String pageName;
    public boolean TDIsubscriber;

    public NPSButton button;
    public NPSInvite invite;

    /**
     * After deserialization this and settingsObject are null, because transient fields are not
     * restored.
     */
    public transient JSONObject object;
    public transient JSONObject settingsObject;

    public NPSData(byte[] data) throws JSONException {

        // Read the object
        object = new JSONObject(new String(data));
        DLog.v("NPS", "object = " + object.toString());

        // Grab the app settings object
        settingsObject = object.getJSONObject("appSettings");
        DLog.v("NPS", "settingsObject = " + settingsObject.toString());

        // Get the basic settings
        configRev = settingsObject.getString("configRev");
        DLog.v("NPS", "configRev = " + configRev);
        configDate = settingsObject.getString("configDate");
        appName = settingsObject.getString("appName");
        appVersion = settingsObject.getString("appVersion");
        pageName = settingsObject.getString("pageName");
        // getInt, like the getString and getBoolean calls around it, throws if the key is absent
        // or its value cannot be coerced to that type.
        daysSinceFirstUse = settingsObject.getInt("daysSinceFirstUse");
        DLog.v("daysSinceFirstUse = " + daysSinceFirstUse);
        TDIsubscriber = settingsObject.getBoolean("TDIsubscriber");

        // Both helpers are non-static inner classes, so each keeps a reference to this NPSData,
        // and serializing one of them also serializes this enclosing object.
        button = this.new NPSButton(settingsObject.getJSONObject("button"));
        invite = this.new NPSInvite(settingsObject.getJSONObject("invite"));
    }

    /**
     * Holds the four string keys of the "button" object and can only be built through an existing
     * NPSData.
     */
    public class NPSButton implements Serializable {
        private static final long serialVersionUID = -7778132858684472464L;

        public String formUrl;
        public String siteCode;
        public String lang;
        public String buttonFormId;

        public NPSButton(JSONObject b) throws JSONException {
            formUrl = b.getString("formUrl");
            siteCode = b.getString("siteCode");
            lang = b.getString("lang");
            buttonFormId = b.getString("buttonFormId");
        }
    }

    /**
     * Copies all thirteen keys of the "invite" object, where only inviteFormId is read as a string
     * and the rest must be readable as ints.
     */
    public class NPSInvite implements Serializable {
        private static final long serialVersionUID = -3586485592054321368L;

        public int acceptExcludePeriod;
        public int daysBeforeFirstSurvey;
        public int excludeDaysAfterAccept;
        public int excludeDaysAfterFirstDecline;
        public int excludeDaysAfterSecondDecline;
        public int excludePeriodAfterFirstDecline;
        public int excludePeriodAfterSecondDecline;
        public String inviteFormId;
        public int secsAfterPageTrans;
        public int timeAfterPageTrans;
        public int timeOnApp;
        public int daysOnApp;
        public int viewPercentage;

        public NPSInvite(JSONObject i) throws JSONException {

            inviteFormId = i.getString("inviteFormId");
            viewPercentage = i.getInt("viewPercentage");
            daysBeforeFirstSurvey = i.getInt("daysBeforeFirstSurvey");
            timeOnApp = i.getInt("timeOnApp");
            excludeDaysAfterFirstDecline = i.getInt("excludeDaysAfterFirstDecline");
            excludeDaysAfterSecondDecline = i.getInt("excludeDaysAfterSecondDecline");
            excludeDaysAfterAccept = i.getInt("excludeDaysAfterAccept");
            secsAfterPageTrans = i.getInt("secsAfterPageTrans");
            excludePeriodAfterFirstDecline = i.getInt("excludePeriodAfterFirstDecline");
            excludePeriodAfterSecondDecline = i.getInt("excludePeriodAfterSecondDecline");
            acceptExcludePeriod = i.getInt("acceptExcludePeriod");
            timeAfterPageTrans = i.getInt("timeAfterPageTrans");
            daysOnApp = i.getInt("daysOnApp");
        }
    }
}
