package com.belravel.nba.mobile.onboarding;

import android.content.Context;
import android.content.Intent;

import com.belravel.nba.mobile.onboarding.modern.ModernOnboardingActivity;

/** The onboarding flow: the pages of the onboarding config, as the modern onboarding shows them. */
public class OnboardingActivity extends ModernOnboardingActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }
}
