package com.belravel.common.android.loading;

import android.os.Bundle;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.config.BaseConfig;

import java.util.Collections;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A screen whose content is one feed, loaded into the data class {@link #getClazz()} when the
 * screen is created and handed to {@link #onDataAvailable} on the main thread.
 */
public abstract class RxLoadingActivity<T> extends YinzMenuActivity {
    private Subscription loading;

    protected abstract Class<T> getClazz();

    protected abstract void onDataAvailable(T data);

    protected Observable<String> getLoadingUrlObservable() {
        return Observable.just(BaseConfig.getBaseUrl());
    }

    protected Observable<String> getLoadingPathObservable() {
        return Observable.just("");
    }

    protected Observable<String> getLoadingIdObservable() {
        return Observable.just("");
    }

    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.just(Collections.<String, String>emptyMap());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.unsubscribe();
        }
        super.onDestroy();
    }

    public void loadData() {
        showSpinner();
        loading = RxLoader.load(getLoadingUrlObservable(), getLoadingPathObservable(), getLoadingIdObservable(),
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
                        hideSpinner();
                        DLog.e("RxLoadingActivity", error);
                    }
                });
    }
}
