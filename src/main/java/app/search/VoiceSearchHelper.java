/*
 * Wires voice search into a search view. bindSearchView looks up the activity's searchable
 * configuration and, only when one exists, installs a listener that calls launchVoiceRecognition
 * with a Context. That method builds a speech recognition intent asking for a single result. It
 * gives the recognizer a PendingIntent for an ACTION_SEARCH intent aimed at the configured search
 * activity, so the results are sent there. searchableInfo is set by bindSearchView and read on
 * each launch, so binding must come first for the search activity to be targeted.
 */
package app.search;

import timber.log.Timber;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import com.lormeria.faraday.view.search.FaradaySearchView;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class VoiceSearchHelper {

    /**
     * A weak reference, so this helper does not keep the search view from being garbage collected.
     */
    public WeakReference<FaradaySearchView> searchViewRef;
    public SearchableInfo searchableInfo;

    public final SearchableInfo findSearchableInfo(Activity activity) {
        Object systemService = activity.getSystemService(Context.SEARCH_SERVICE);
        // The instanceof test also turns a null service into null. A missing SearchManager or an
        // activity without searchable metadata therefore both yield null.
        SearchManager searchManager = systemService instanceof SearchManager ? (SearchManager) systemService : null;
        return searchManager != null ? searchManager.getSearchableInfo(activity.getComponentName()) : null;
    }

    public final boolean onStartVoiceRecognitionListener(Context context) {
        return launchVoiceRecognition(context);
    }

    public final void bindSearchView(Activity activity, FaradaySearchView faradaySearchView) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(faradaySearchView, "faradaySearchView");
        this.searchViewRef = new WeakReference<>(faradaySearchView);
        SearchableInfo findSearchableInfo = findSearchableInfo(activity);
        this.searchableInfo = findSearchableInfo;
        // Without searchable info no voice listener is installed on the view.
        if (findSearchableInfo != null) {
            faradaySearchView.setOnVoiceSearchListener(new VoiceRecognitionListener(this));
        }
    }

    public boolean launchVoiceRecognition(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(Intent.ACTION_SEARCH);
        SearchableInfo searchableInfo = this.searchableInfo;
        // When no search activity is known, the component is null and the intent stays implicit.
        intent.setComponent(searchableInfo != null ? searchableInfo.getSearchActivity() : null);
        // Android 12 (S) and later require a mutability flag on PendingIntents. FLAG_ONE_SHOT lets
        // the result intent fire only once. The recognizer fills the query in, so it is mutable; as
        // Android 14 refuses a mutable implicit intent, it stays immutable without a search activity.
        PendingIntent activity = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | (intent.getComponent() != null ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE)) :
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Bundle bundle = new Bundle();
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity.
        Intent addFlags = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent voiceIntent = new Intent(addFlags);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        SearchableInfo searchableInfo2 = this.searchableInfo;
        // The calling-package extra is added only when a search activity exists, and it holds that
        // activity's short flattened component name.
        if ((searchableInfo2 != null ? searchableInfo2.getSearchActivity() : null) != null) {
            SearchableInfo searchableInfo3 = this.searchableInfo;
            ComponentName searchActivity;
            String flattenToShortString = (searchableInfo3 == null || (searchActivity = searchableInfo3.getSearchActivity()) == null) ? null : searchActivity.flattenToShortString();
            voiceIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, flattenToShortString != null ? flattenToShortString : "");
        }
        voiceIntent.putExtra(RecognizerIntent.EXTRA_RESULTS_PENDINGINTENT, activity);
        // An empty bundle is sent along with the results PendingIntent.
        voiceIntent.putExtra(RecognizerIntent.EXTRA_RESULTS_PENDINGINTENT_BUNDLE, bundle);
        try {
            context.startActivity(voiceIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            // False means no app could handle speech recognition, so the caller can treat voice
            // search as unavailable.
            return false;
        } catch (Exception e2) {
            // other failures are only logged; the listener still reports the event as handled
            Timber.Forest.e(e2, "While trying to do voice search");
            return true;
        }
    }

    public static final class VoiceRecognitionListener extends FunctionReferenceImpl implements Function1 {
        public VoiceRecognitionListener(Object receiver) {
            // Binds onStartVoiceRecognitionListener of the given helper as a one-argument
            // function; the name and signature strings describe that target.
            super(1, receiver, VoiceSearchHelper.class, "onStartVoiceRecognitionListener", "onStartVoiceRecognitionListener(Landroid/content/Context;)Z", 0);
        }

        @Override
        public Object invoke(Object object) {
            // The argument is cast to Context, so any other type throws ClassCastException. The
            // result is returned boxed as a Boolean, as Function1 requires.
            return invokeStartVoice((Context) object);
        }

        public final Boolean invokeStartVoice(Context context) {
            Intrinsics.checkNotNullParameter(context, "p0");
            return ((VoiceSearchHelper) receiver).onStartVoiceRecognitionListener(context);
        }
    }
}
