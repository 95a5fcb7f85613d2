/*
 * Loads one feed through RxLoader when the screen is created and passes the built object to
 * onDataAvailable. loadData is the single entry point: it drops any earlier subscription, shows
 * the spinner, then subscribes with the network work on the io scheduler and both outcomes
 * delivered on the main thread. The subscription field is the only state, shared by loadData and
 * onDestroy, which unsubscribes it so no result reaches a destroyed screen.
 */
package com.belravel.common.android.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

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
 * A screen that loads one feed off the main thread when it is created and hands the parsed data to
 * onDataAvailable on the main thread. The spinner shows while loading; a failed load hides it and says
 * so in a toast.
 */
public abstract class RxLoadingActivity<T> extends YinzMenuActivity implements View.OnClickListener {
    /**
     * The load in flight, or the last one; null until loadData first runs.
     */
    private Subscription subscription;

    protected abstract Class<T> getClazz();

    protected abstract Observable<String> getLoadingPathObservable();

    protected abstract void onDataAvailable(T data);

    protected Observable<String> getLoadingUrlObservable() {
        return Observable.just(BaseConfig.getBaseUrl(getOverrideLeagueString()));
    }

    protected Observable<String> getLoadingIdObservable() {
        return Observable.just("");
    }

    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.<Map<String, String>>just(new HashMap<String, String>());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    public void loadData() {
        // Unsubscribing the previous load keeps a slower earlier reply from arriving after the new
        // one and calling onDataAvailable twice.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        showSpinner();
        // subscribeOn io makes the zip function, and so the blocking request and parsing in
        // RxLoader, run off the main thread; observeOn main lets both callbacks touch views.
        subscription = RxLoader.load(getLoadingUrlObservable(), getLoadingPathObservable(), getLoadingIdObservable(),
                        getAdditionalParametersMapObservable(), getClazz())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<T>() {
                    @Override
                    public void call(T data) {
                        hideSpinner();
                        onDataAvailable(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        onLoadingError(error);
                    }
                });
    }

    /**
     * Subclasses may override this; the default logs, hides the spinner that loadData showed and
     * shows RxLoader's error text in a long toast.
     */
    protected void onLoadingError(Throwable error) {
        DLog.e("RxLoadingActivity", error);
        hideSpinner();
        Toast.makeText(this, RxLoader.ERROR_MESSAGE, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
