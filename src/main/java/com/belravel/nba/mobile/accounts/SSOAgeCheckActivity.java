/*
 * Allows a feature only for users aged 21 or over. The feature's link arrives as an intent extra.
 * On resume, while requestAge is set, the screen checks the minimum of a linked Facebook profile's
 * age range, or otherwise the basic profile's date of birth. It then resolves the link in place of
 * this screen, shows the denial text, or reveals a date picker whose submit runs the same 21-year
 * test. Account callbacks make their UI changes through mainHandler. The base class's URL loading
 * is switched off.
 */
package com.belravel.nba.mobile.accounts;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class SSOAgeCheckActivity extends LoadingActivity {

    /**
     * Intent extra key holding the feature link as a string.
     */
    public static final String TAG_FEATURE_YCURL = "SSO aged gated feature ycurl";
    private YCUrl gatedFeatureYCUrl;
    private ProfileData profile;
    private boolean requestAge = true;

    @BindView(R.id.sso_age_gate_enter_birthdate_layout) LinearLayout birthdayLayout;
    @BindView(R.id.sso_age_gate_date_picker) DatePicker datepicker;
    @BindView(R.id.button_text) TextView submit;
    @BindView(R.id.sso_age_gate_description) TextView description;

    @Override
    public void populateViews() {
        setContentView(R.layout.sso_age_gate_activity);
        ButterKnife.bind(this);        

        Calendar c = Calendar.getInstance();
        // The picker starts at today's date with no change listener, and its value is read only
        // when submit is clicked.
        datepicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        submit.setText(R.string.sso_age_gate_submit_btn_txt);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The link is built only when the extra is present, so a missing extra leaves it null and
        // closes the screen.
        if(getIntent().hasExtra(TAG_FEATURE_YCURL)) gatedFeatureYCUrl = new YCUrl(getIntent().getStringExtra(TAG_FEATURE_YCURL));

        if(gatedFeatureYCUrl == null) {
            Log.e("SSOAgeCheck", "No feature to age check");
            finish();
        }

        requestAge = true;
	}

	@Override
	protected void populate()
    {

	}

    public void onResume()
    {
        super.onResume();

        if(requestAge) {
            showLoadingSpinner();

            // A linked Facebook account takes priority over the stored date of birth.
            if(BelravelAccountManager.isAccountLinked(AuthenticationType.FACEBOOK)) {
                BelravelAccountManager.getProfileSegment("FACEBOOK", new BelravelAccountManager.AccountRequestListener() {
                    @Override
                    public void onSuccess(AccountRequestType type, Object payload) {
                        ProfileData facebookProfileData = (ProfileData)payload;
                        // The lower bound of the age range decides. For example, a minimum of 18
                        // denies access outright, and a minimum of 21 launches the feature. A
                        // failed request falls back to manual entry instead.
                        if(facebookProfileData.getFacebookAgeRangeMin() < 21) {
                            denyAccess();
                        } else {
                            launchFeature();
                        }
                    }

                    @Override
                    public void onFailure(AccountRequestType requestType, int httpErrorCode, SSOErrorResponse error) {
                        showDOBEntryFields();
                    }
                });
            } else {
                BelravelAccountManager.getBasicUserProfile(new BelravelAccountManager.AccountRequestListener() {
                    @Override
                    public void onSuccess(AccountRequestType requestType, Object payload) {
                        ProfileData data = (ProfileData)payload;
                        profile = data;
                        String dobString = data.getDob();
                        // A missing, empty or unparseable date, or a stored date under 21, leads
                        // to manual entry rather than denial.
                        if(TextUtils.isEmpty(dobString)) {
                            showDOBEntryFields();
                        } else {
                            Date dob = null;
                            try {
                                dob = DateFormatter.DATE_FORMATTER_ISO_8601.parse(dobString);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            if(dob != null && isUser21(dob)) {
                                launchFeature();
                            } else {
                                showDOBEntryFields();
                            }
                        }
                    }

                    @Override
                    public void onFailure(AccountRequestType requestType, int httpErrorCode, SSOErrorResponse error) {
                        showDOBEntryFields();
                    }
                });
            }
        }
    }

    /**
     * These overrides turn off auto-update, required loading, refresh and the refresh button,
     * because the checks use account requests rather than a loading URL.
     */
    @Override
    public boolean shouldAutoupdate() { return false; }

    @Override
    protected boolean loadRequired() { return false; }

    @Override
    protected boolean shouldRefreshOnResume()
    {
        return false;
    }

    @Override
    protected int getLoadingPath()
    {
        return 0;
    }

    @Override
    protected String getLoadingUrl()
    {
        return "";
    }

    @Override
    protected boolean usesRefreshButton()
    {
        return false;
    }

    private void launchFeature() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideSpinner();
                // REPLACE_TOP opens the feature in place of this activity, so going back skips the
                // age check.
                YCUrlResolver.get().resolveUrl(gatedFeatureYCUrl, SSOAgeCheckActivity.this, URLResolver.LaunchType.REPLACE_TOP);
            }
        });
    }

    private void denyAccess() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Denial hides the picker and submit button but keeps the layout visible with the
                // denial text, so the user cannot try again from this screen.
                datepicker.setVisibility(View.GONE);
                submit.setVisibility(View.GONE);
                description.setText(R.string.sso_age_gate_denied);
                birthdayLayout.setVisibility(View.VISIBLE);
                hideSpinner();
            }
        });
    }

    private void showDOBEntryFields() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                birthdayLayout.setVisibility(View.VISIBLE);
                hideSpinner();
            }
        });
    }

    /**
     * Adds 21 years to the date of birth, moves the time to midnight, and compares the result with
     * now. For example, someone born on the 10th of a month in year Y passes from midnight on the
     * 10th of that month in year Y+21.
     */
    private boolean isUser21(Date dob) {
        Calendar userCal = Calendar.getInstance();
        userCal.setTime(dob);
        userCal.add(Calendar.YEAR, 21);
        userCal.set(Calendar.HOUR_OF_DAY, 0); // Zero out hour, minute and second
        userCal.set(Calendar.MINUTE, 0);
        userCal.set(Calendar.SECOND, 0);

        return(userCal.getTime().getTime() < System.currentTimeMillis());
    }

    @OnClick(R.id.button_text)
    public void submitClick() {
        // The calendar starts at the current time and takes the picker's year, month and day.
        // DatePicker months count from zero like Calendar.MONTH, and isUser21 clears the hour,
        // minute and second.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, datepicker.getYear());
        c.set(Calendar.MONTH, datepicker.getMonth());
        c.set(Calendar.DAY_OF_MONTH, datepicker.getDayOfMonth());

        if(isUser21(c.getTime())) {
            launchFeature();
        } else {
            denyAccess();
        }
    }
}
