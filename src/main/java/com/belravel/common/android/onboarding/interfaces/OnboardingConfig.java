package com.belravel.common.android.onboarding.interfaces;

public interface OnboardingConfig {
}
