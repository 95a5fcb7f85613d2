/*
 * Hosts the sports pass screens in one container and, on first creation, chooses the starting
 * screen. With the MVP1 extra set it shows the main fragment straight away. Otherwise it waits for
 * TMMobile to report initialisation, then shows MVP2Fragment as a dialog with the TMMobile UID, or
 * the main fragment if initialisation failed or is not finished. It also finishes on an
 * app-version bus event, forwards activity results to the billing manager, and offers
 * replaceFragment, which the dialog uses to swap screens.
 */
package com.belravel.nba.mobile.application.sportspass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import au.com.netball.R;

import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.bus.events.AppVersionUpdateRequired;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.application.billing.InAppBillingManager;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SportsPassActivity extends YinzMenuActivity {

    /**
     * Tag for the MVP2 dialog; onBackPressed looks the dialog up by it.
     */
    private static final String MVP2_DIALOG_TAG = "mvp2_dialog_tag";
    /**
     * Intent extra read in onCreate; when absent it defaults to false, which takes the MVP2 path.
     */
    private static final String MVP1_KEY = "mvp1_key";
    /**
     * Bus value that finishes this activity.
     */
    public static final String BUS_FINISH = "Finish_Sports_Pass_Activity";

    private Subscription mSubscription;
    private Subscription mTelstraSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_pass);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        // Any non-null AppVersionUpdateRequired event on the bus closes this screen; onDestroy
        // undoes the registration.
        mSubscription = RxBus.getInstance().register(AppVersionUpdateRequired.class, new Action1<AppVersionUpdateRequired>() {
            @Override
            public void call(AppVersionUpdateRequired update) {
                if (update != null) {
                    SportsPassActivity.this.finish();
                }
            }
        });

        // On recreation the fragment manager restores the fragments already shown, so the starting
        // screen is added only on first creation, avoiding a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            boolean mvp1 = intent != null && intent.getBooleanExtra(MVP1_KEY, false);
            if (mvp1) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container_main, SportsPassMainFragment.newInstance())
                        .commit();
            } else {
                // The spinner stays up until the initialisation observable emits or fails.
                showSpinner();
                mTelstraSubscription = TMMobile.isInitFinished().
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Subscriber<Boolean>() {
                            @Override
                            public void onCompleted() {
                                // Clearing the field after completion leaves onDestroy nothing to
                                // unsubscribe.
                                mTelstraSubscription = null;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An initialisation error falls back to the main screen, as does a
                                // false result in onNext.
                                hideSpinner();
                                getSupportFragmentManager().beginTransaction()
                                        .add(R.id.container_main, SportsPassMainFragment.newInstance())
                                        .commit();
                            }

                            @Override
                            public void onNext(Boolean isInitFinished) {
                                hideSpinner();
                                // Showing the dialog or committing a transaction after the
                                // activity state is saved throws IllegalStateException; in that
                                // case the activity finishes instead of showing anything.
                                try {
                                    if (isInitFinished) {
                                        MVP2Fragment.newInstance(TMMobile.tmGetUID()).
                                                show(getSupportFragmentManager(), MVP2_DIALOG_TAG);
                                    } else {
                                        getSupportFragmentManager().beginTransaction()
                                                .add(R.id.container_main, SportsPassMainFragment.newInstance())
                                                .commit();
                                    }
                                } catch (IllegalStateException e) {
                                    SportsPassActivity.this.finish();
                                }
                            }
                        });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both subscriptions are released so neither callback runs on a destroyed activity.
        if (( mSubscription != null ) && ( ! mSubscription.isUnsubscribed() )) {
            mSubscription.unsubscribe();
        }
        if ((mTelstraSubscription != null) && (!mTelstraSubscription.isUnsubscribed())) {
            mTelstraSubscription.unsubscribe();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to the billing manager so it can handle results from
        // billing screens started here.
        InAppBillingManager.getInstance(this).handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the MVP2 dialog is present, the main screen is added under it so that a screen
        // remains once the dialog is gone.
        if (getSupportFragmentManager().findFragmentByTag(MVP2_DIALOG_TAG) != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_main, SportsPassMainFragment.newInstance())
                    .commit();
        }

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Replaces whatever is in the container without adding to the back stack; MVP2Fragment calls
     * this to show the main or success screen.
     */
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, fragment).commit();
    }

    /**
     * Starts the activity without the MVP1 extra, so it takes the MVP2 path.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, SportsPassActivity.class);
    }

    public static Intent buildIntent(Context context, boolean showMvp1) {
        Intent sportsPassIntent = new Intent(context, SportsPassActivity.class);
        sportsPassIntent.putExtra(MVP1_KEY, showMvp1);
        return sportsPassIntent;
    }
}
