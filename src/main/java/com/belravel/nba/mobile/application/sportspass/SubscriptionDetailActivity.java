/*
 * Shows the signed-in user's pass name, type, status and next renewal date, fetched from
 * AuthenticationApi each time the activity starts and rendered on the main thread. Missing or
 * invalid data, the log-out button and a callback from CancellationFragment all go through
 * setSubCancelled. setSubCancelled clears the subscription flag, logs the user out and returns to
 * the root screen. The fetch is unsubscribed in onStop, so a result that arrives after the
 * activity stops is not rendered.
 */
package com.belravel.nba.mobile.application.sportspass;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import au.com.netball.R;

import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.activity.NavigationManager;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.application.sportspass.model.SubscriptionData;
import com.belravel.nba.mobile.application.sportspass.oneplace.CancellationFragment;
import com.belravel.nba.mobile.application.util.NetballUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Activity that displays subscription details
 */

public class SubscriptionDetailActivity extends YinzMenuActivity implements CancellationFragment.CancellationInterface {

    private static final String TAG = SubscriptionDetailActivity.class.getSimpleName();

    TextView subscriptionType;
    TextView subscriptionPass;
    TextView nextRenewal;
    TextView subscriptionStatus;
    ImageView susbscriptionStatusIcon;
    Button canceLSubscription;
    Button logOut;
    TextView yinzIdDebugText;

    /**
     * Latest status result. The cancel listener reads this field when it is tapped, not when it
     * was registered.
     */
    private SubscriptionData subscriptionData;
    /**
     * Handle of the in-flight status request, unsubscribed in onStop.
     */
    private Subscription rxSub;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.subscription_details_page);

        subscriptionType = findViewById(R.id.subs_type);
        subscriptionPass = findViewById(R.id.subs_pass);
        nextRenewal = findViewById(R.id.subs_renewal_date);
        canceLSubscription = findViewById(R.id.cancel_subs);
        logOut = findViewById(R.id.log_out);
        subscriptionStatus = findViewById(R.id.subs_status);
        susbscriptionStatusIcon = findViewById(R.id.subs_status_icon);
        yinzIdDebugText = findViewById(R.id.yinz_id_debug_information);

        // Tracked once per creation, not on every start.
        TMMobile.tmTrackState("live pass:my account", BelravelAccountManager.isUserAuthenticated(), null);
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        View logoView = inflate.inflate(R.layout.live_pass_logo, null);
        titlebar.setCenterView(logoView);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Refetching on every start refreshes the details whenever the user comes back to this
        // screen.
        makeSubscriptionDetailsCall();
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (rxSub != null)
            rxSub.unsubscribe();
    }

    public void makeSubscriptionDetailsCall() {

        // Hidden again by renderSubscriptionData on success or by the error action, which shows no
        // message.
        postShowSpinner();
        rxSub = AuthenticationApi.getInstance().subscriptionStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SubscriptionData>() {
                    @Override
                    public void call(SubscriptionData subscriptionData) {

                        SubscriptionDetailActivity.this.subscriptionData = subscriptionData;
                        renderSubscriptionData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //TODO handle error?
                        postHideSpinner();
                    }
                });
    }

    private void renderSubscriptionData() {
        // Anything other than valid data is treated as a cancelled subscription and logs the user
        // out.
        if (subscriptionData != null && subscriptionData.isValid()) {

            subscriptionPass.setText(subscriptionData.getStrings().getName());
            subscriptionType.setText(subscriptionData.getStrings().getType());
            subscriptionStatus.setText(subscriptionData.isValid() ? "ACTIVE" : "INACTIVE");
            susbscriptionStatusIcon.setImageResource(subscriptionData.isValid() ? R.drawable.dp_subscription_active : R.drawable.dp_subscription_inactive);

            try {
                // Expects a timestamp with milliseconds and a literal trailing Z, parsed in the
                // device locale, and shows day, full month name and year. A parse failure is only
                // printed, and the renewal text keeps its layout value.
                Date expiration = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(subscriptionData.getExpiration());
                String date = DateFormatter.formatDate(expiration, new SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()));

                nextRenewal.setText(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            canceLSubscription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The cancellation dialog opens only when the data carries an unsubscribe URL;
                    // otherwise the tap does nothing.
                    if (!TextUtils.isEmpty(subscriptionData.getUnsubscribeUrl())) {

                        CancellationFragment.newInstance(subscriptionData.getUnsubscribeUrl())
                                .show(getSupportFragmentManager(), null);
                    }
                }
            });

            // show the advertising id when available; long press copies it
            if (!TextUtils.isEmpty(AnalyticsManager.advertisingId)) {
                // Shown only when the analytics manager already holds an id. A long press copies
                // it and returns false, leaving the event unconsumed.
                yinzIdDebugText.setText(String.format(getString(R.string.yinz_id_format), AnalyticsManager.advertisingId));
                yinzIdDebugText.setVisibility(View.VISIBLE);
                yinzIdDebugText.setOnLongClickListener(v -> {
                    ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("Device ID:", AnalyticsManager.advertisingId);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(v.getContext(), "ID copied to the clipboard", Toast.LENGTH_SHORT).show();
                    }
                    return false;
                });
            } else {
                yinzIdDebugText.setVisibility(View.GONE);
            }

            // Log-out reuses the cancellation path, so it also clears the stored subscription
            // flag.
            logOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSubCancelled();
                }
            });
        } else {
            setSubCancelled();
            Log.e(TAG, "Subscription data null or invalid!");
        }
        // Reached in both branches, so the spinner is hidden after every render.
        postHideSpinner();
    }

    /**
     * Clears the local subscription flag, logs out synchronously on the application context, then
     * pops navigation back to the root screen.
     */
    private void setSubCancelled() {

        NetballUtils.setUserHasValidSubscription(this, false);
        BelravelAccountManager.logoutSync(getApplicationContext());
        NavigationManager.popToRoot();
    }

    /**
     * Called through CancellationInterface by CancellationFragment and handled exactly like
     * log-out.
     */
    @Override
    public void onSubscriptionCancelled() {

        setSubCancelled();
    }
}
