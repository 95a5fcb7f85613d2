package com.belravel.common.android.loading;

import android.graphics.Bitmap;

import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.config.BaseConfig;

import java.util.Collections;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A fragment whose content is one feed, loaded into the data class {@link #getClazz()} each time
 * the fragment is resumed (or {@link #loadData()} is called) and handed to
 * {@link #onDataAvailable} on the main thread.
 */
public abstract class RxLoadingFragment<T> extends YinzSupportFragment implements ImageCache.ImageCacheListener {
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

    public boolean shouldAutoUpdate() {
        return false;
    }

    public void showSpinner() {
        if (getActivity() instanceof YinzMenuActivity) {
            ((YinzMenuActivity) getActivity()).showSpinner();
        }
    }

    private void hideSpinner() {
        if (getActivity() instanceof YinzMenuActivity) {
            ((YinzMenuActivity) getActivity()).hideSpinner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onPause() {
        if (loading != null) {
            loading.unsubscribe();
        }
        super.onPause();
    }

    public void loadData() {
        if (loading != null) {
            loading.unsubscribe();
        }
        loading = RxLoader.load(getLoadingUrlObservable(), getLoadingPathObservable(), getLoadingIdObservable(),
                        getAdditionalParametersMapObservable(), getClazz())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<T>() {
                    @Override
                    public void call(T data) {
                        hideSpinner();
                        if (isAdded()) {
                            onDataAvailable(data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        hideSpinner();
                        DLog.e("RxLoadingFragment", error);
                    }
                });
    }

    @Override
    public void onImageRetreived(String url, Bitmap image, Object cookie) {
    }
}
