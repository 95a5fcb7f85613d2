/*
 * Carries the five optional strings of a URL push notification and builds them from the message
 * data map. Companion.fromMap reads the keys title, body, imageUrl and url, with body feeding both
 * text and bigText. DeeplinkIntentFactory reads the url and title through the getters. equals,
 * hashCode and toString treat every field as nullable.
 */
package app.podcast.backup;

import messaging.notification.NotificationPayload;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UrlPushNotificationPayload extends NotificationPayload {
    /**
     * Static handle on the companion, which serves as the entry point for fromMap.
     */
    public static final Companion INSTANCE = new Companion(null);
    public final String bigText;
    public final String imgUrl;
    public final String text;
    public final String title;
    public final String url;

    public final String getBigText() {
        return this.bigText;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Every argument may be null; no field is checked or given a default.
     */
    public UrlPushNotificationPayload(String title, String text, String bigText, String imgUrl, String url) {
        this.title = title;
        this.text = text;
        this.bigText = bigText;
        this.imgUrl = imgUrl;
        this.url = url;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Each value goes through a typed lookup specialised to String; the numeric branches never run.
        public final UrlPushNotificationPayload fromMap(Map data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // This cast and the later ones run outside the try blocks. A non-String value under a
            // key therefore throws ClassCastException out of fromMap instead of yielding null.
            String title = (String) data.get("title");
            String url = null;
            try {
                if (Intrinsics.areEqual(String.class, String.class)) {
                    // Only the String branch runs, so title stays exactly what the map held, null
                    // included.
                    if (title == null) {
                        title = null;
                    }
                } else {
                    if (Intrinsics.areEqual(String.class, Integer.class)) {
                        if (title != null) {
                            Integer.parseInt(title);
                        }
                    } else if (Intrinsics.areEqual(String.class, Long.class) && title != null) {
                        Long.parseLong(title);
                    }
                    title = null;
                }
            } catch (Throwable t) {
                title = null;
            }
            // text and bigText both read body, so they always hold the same value: {body: Hi}
            // gives Hi for each.
            String text = (String) data.get("body");
            try {
                if (Intrinsics.areEqual(String.class, String.class)) {
                    if (text == null) {
                        text = null;
                    }
                } else {
                    if (Intrinsics.areEqual(String.class, Integer.class)) {
                        if (text != null) {
                            Integer.parseInt(text);
                        }
                    } else if (Intrinsics.areEqual(String.class, Long.class) && text != null) {
                        Long.parseLong(text);
                    }
                    text = null;
                }
            } catch (Throwable t) {
                text = null;
            }
            String bigText = (String) data.get("body");
            try {
                if (Intrinsics.areEqual(String.class, String.class)) {
                    if (bigText == null) {
                        bigText = null;
                    }
                } else {
                    if (Intrinsics.areEqual(String.class, Integer.class)) {
                        if (bigText != null) {
                            Integer.parseInt(bigText);
                        }
                    } else if (Intrinsics.areEqual(String.class, Long.class) && bigText != null) {
                        Long.parseLong(bigText);
                    }
                    bigText = null;
                }
            } catch (Throwable t) {
                bigText = null;
            }
            // The map key is imageUrl, although the field is named imgUrl.
            String imgUrl = (String) data.get("imageUrl");
            try {
                if (Intrinsics.areEqual(String.class, String.class)) {
                    if (imgUrl == null) {
                        imgUrl = null;
                    }
                } else {
                    if (Intrinsics.areEqual(String.class, Integer.class)) {
                        if (imgUrl != null) {
                            Integer.parseInt(imgUrl);
                        }
                    } else if (Intrinsics.areEqual(String.class, Long.class) && imgUrl != null) {
                        Long.parseLong(imgUrl);
                    }
                    imgUrl = null;
                }
            } catch (Throwable t) {
                imgUrl = null;
            }
            // url starts null and is set only when rawUrl is non-null, which gives the same result
            // as for the other fields.
            String rawUrl = (String) data.get("url");
            try {
                if (Intrinsics.areEqual(String.class, String.class)) {
                    if (rawUrl != null) {
                        url = rawUrl;
                    }
                } else if (Intrinsics.areEqual(String.class, Integer.class)) {
                    if (rawUrl != null) {
                        Integer.parseInt(rawUrl);
                    }
                } else if (Intrinsics.areEqual(String.class, Long.class) && rawUrl != null) {
                    Long.parseLong(rawUrl);
                }
            } catch (Throwable t) {
                // A value that cannot be read leaves the url unset.
            }
            // Worked case: {title: T, url: u} yields title T and url u, with text, bigText and
            // imgUrl null.
            return new UrlPushNotificationPayload(title, text, bigText, imgUrl, url);
        }
    }

    /**
     * All five fields are compared with the null-safe areEqual, so two payloads that have the same
     * fields null are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlPushNotificationPayload)) {
            return false;
        }
        UrlPushNotificationPayload urlPushNotificationPayload = (UrlPushNotificationPayload) obj;
        return Intrinsics.areEqual(this.title, urlPushNotificationPayload.title) && Intrinsics.areEqual(this.text, urlPushNotificationPayload.text) && Intrinsics.areEqual(this.bigText, urlPushNotificationPayload.bigText) && Intrinsics.areEqual(this.imgUrl, urlPushNotificationPayload.imgUrl) && Intrinsics.areEqual(this.url, urlPushNotificationPayload.url);
    }

    /**
     * Each null field adds 0 before the next multiplication by 31, so a payload with every field
     * null hashes to 0.
     */
    public int hashCode() {
        String str = this.title;
        int iHashCode = str == null ? 0 : str.hashCode();
        String str2 = this.text;
        int iHashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.bigText;
        int iHashCode3 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.imgUrl;
        int iHashCode4 = str4 == null ? 0 : str4.hashCode();
        String str5 = this.url;
        return (((((((iHashCode * 31) + iHashCode2) * 31) + iHashCode3) * 31) + iHashCode4) * 31) + (str5 != null ? str5.hashCode() : 0);
    }

    /**
     * The output begins with URLsPushNotificationPayload rather than the class name, so log
     * searches must use that label.
     */
    public String toString() {
        String str = this.title;
        String str2 = this.text;
        String str3 = this.bigText;
        String str4 = this.imgUrl;
        String str5 = this.url;
        return "URLsPushNotificationPayload(title=" + str + ", text=" + str2 + ", bigText=" + str3 + ", imgUrl=" + str4 + ", url=" + str5 + ")";
    }
}
