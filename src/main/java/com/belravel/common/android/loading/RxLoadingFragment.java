/*
 * Loads one feed through RxLoader once the page's view exists and passes the built object to
 * onDataAvailable; with the default empty path observable, RxLoader's zip completes without
 * emitting. Network work runs on the io scheduler and results come back on the main thread. While
 * the page is resumed, a main-thread handler reposts autoUpdate, and each repeat calls loadData,
 * which drops the previous subscription first; onDestroyView drops it as well. Unlike
 * RxLoadingActivity, loadData here neither shows nor hides the spinner.
 */
package com.belravel.common.android.loading;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.config.BaseConfig;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A page that loads one feed off the main thread once its view exists and hands the parsed data to
 * onDataAvailable on the main thread; while resumed it reloads every AUTO_UPDATE_MILLIS when
 * shouldAutoUpdate says so. A failed load says so in a toast.
 */
public abstract class RxLoadingFragment<T> extends YinzSupportFragment implements View.OnClickListener {
    /**
     * Thirty seconds between automatic reloads, counted from each run of autoUpdate.
     */
    public static final long AUTO_UPDATE_MILLIS = 30000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reloads, then schedules itself again, so once posted it repeats every AUTO_UPDATE_MILLIS
     * until onPause removes it.
     */
    private final Runnable autoUpdate = new Runnable() {
        @Override
        public void run() {
            loadData();
            handler.postDelayed(this, AUTO_UPDATE_MILLIS);
        }
    };
    private Subscription subscription;

    /** A page that is handed its data names no class, path or handler and loads nothing. */
    protected Class<T> getClazz() {
        return null;
    }

    protected Observable<String> getLoadingPathObservable() {
        return Observable.empty();
    }

    protected void onDataAvailable(T data) {
    }

    protected Observable<String> getLoadingUrlObservable() {
        return Observable.just(BaseConfig.getBaseUrl());
    }

    protected Observable<String> getLoadingIdObservable() {
        return Observable.just("");
    }

    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.<Map<String, String>>just(new HashMap<String, String>());
    }

    /**
     * Read at each onResume; true starts the repeating reloads, while the default false leaves the
     * page loading only when its view is created or loadData is called.
     */
    public boolean shouldAutoUpdate() {
        return false;
    }

    public String getAnalyticsMajorString() {
        return "";
    }

    public String getAnalyticsMinorString() {
        return "";
    }

    public int getAnalyticsMajorResource() {
        return 0;
    }

    /** Shows the spinner of the screen that holds the fragment. */
    public void showSpinner() {
        if (getActivity() instanceof YinzMenuActivity) {
            ((YinzMenuActivity) getActivity()).showSpinner();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    public void loadData() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = RxLoader.load(getLoadingUrlObservable(), getLoadingPathObservable(), getLoadingIdObservable(),
                        getAdditionalParametersMapObservable(), getClazz())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<T>() {
                    @Override
                    public void call(T data) {
                        // The reply can come after the fragment is detached; onDataAvailable runs
                        // only while it is added.
                        if (isAdded()) {
                            onDataAvailable(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        DLog.e("RxLoadingFragment", error);
                        // requireContext throws when the fragment is not attached, so the toast is
                        // skipped then; the error is still logged.
                        if (isAdded()) {
                            Toast.makeText(requireContext(), RxLoader.ERROR_MESSAGE, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldAutoUpdate()) {
            // The first automatic reload comes a full period after resuming; the load on view
            // creation is separate from this cycle.
            handler.postDelayed(autoUpdate, AUTO_UPDATE_MILLIS);
        }
    }

    @Override
    public void onPause() {
        // Removing the pending autoUpdate stops the cycle while paused; a load already subscribed
        // is not cancelled here.
        handler.removeCallbacks(autoUpdate);
        super.onPause();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here stops a running load from calling back once the view is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
