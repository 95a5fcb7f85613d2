/*
 * Builds the PendingIntent that opens an activity from a URL push notification, and reads its
 * extras back into a UrlDeeplink. createPendingIntent writes the URL and title under fixed extra
 * keys, and parseDeeplink reads the same keys from the launched activity's extras. The key strings
 * in both methods must stay in step.
 */
package app.podcast.backup;

import kotlin.Pair;
import kotlin.TuplesKt;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkIntentFactory {
    public static final Companion INSTANCE = new Companion(null);

    /**
     * Value pair of the title and URL read from a notification intent; equality and hash cover
     * both fields.
     */
    public static final class UrlDeeplink {
        public final String title;
        public final String url;

        public UrlDeeplink(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.title = title;
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UrlDeeplink)) {
                return false;
            }
            UrlDeeplink urlDeeplink = (UrlDeeplink) obj;
            return Intrinsics.areEqual(this.title, urlDeeplink.title) && Intrinsics.areEqual(this.url, urlDeeplink.url);
        }

        public int hashCode() {
            return (this.title.hashCode() * 31) + this.url.hashCode();
        }

        public String toString() {
            String str = this.title;
            String str2 = this.url;
            return "UrlDeeplink(title=" + str + ", url=" + str2 + ")";
        }
    }

    /**
     * Explicit intent aimed at the given component class within the supplied context.
     */
    public final Intent createIntent(Context context, Class clazz) {
        return new Intent(context, clazz);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The request code i is passed unchanged to PendingIntent.getActivity. The system treats
     * PendingIntents with an equal request code and an equivalent intent as the same one, and
     * extras do not count toward that. Callers therefore need distinct codes to keep separate
     * notifications from sharing one intent.
     */
    public final PendingIntent createPendingIntent(Context context, int i, UrlPushNotificationPayload payload, Class clazz) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intent intentCreateIntent = createIntent(context, clazz);
        intentCreateIntent.setFlags(603979776);
        intentCreateIntent.putExtra("TYPE_NOTIFICATION_TO_DISPLAY", "TYPE_URL_NOTIFICATION");
        String url = payload.getUrl();
        // A missing URL or title becomes an empty string, so both extras are always present as
        // non-null strings.
        if (url == null) {
            url = "";
        }
        intentCreateIntent.putExtra("INTENT_EXTRA_KEY_URL", url);
        String title = payload.getTitle();
        intentCreateIntent.putExtra("INTENT_EXTRA_KEY_TITLE", title != null ? title : "");
        // On API 31 and above, a further flag bit is combined with the one used on older releases.
        if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent activity = PendingIntent.getActivity(context, i, intentCreateIntent, 67108864 | 134217728);
            Intrinsics.checkNotNullExpressionValue(activity, "let(...)");
            return activity;
        }
        PendingIntent activity2 = PendingIntent.getActivity(context, i, intentCreateIntent, 134217728);
        Intrinsics.checkNotNullExpressionValue(activity2, "let(...)");
        return activity2;
    }

    /**
     * Returns null only for a null bundle. Otherwise absent or null extras default to empty
     * strings, so a bundle holding just the URL x gives UrlDeeplink("", x).
     */
    public final UrlDeeplink parseDeeplink(Bundle bundle) {
        if (bundle != null) {
            Pair pair = TuplesKt.to(bundle.getString("INTENT_EXTRA_KEY_TITLE", ""), bundle.getString("INTENT_EXTRA_KEY_URL", ""));
            if (pair != null) {
                Object first = pair.getFirst();
                Intrinsics.checkNotNullExpressionValue(first, "<get-first>(...)");
                String str = (String) first;
                Object second = pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(second, "<get-second>(...)");
                return new UrlDeeplink(str, (String) second);
            }
        }
        return null;
    }
}
