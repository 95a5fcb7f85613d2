package com.belravel.common.android.onboarding.interfaces;

/** Something (the application) that holds the program's onboarding. */
public interface ProvideOnboardingConfig {
    OnboardingConfig provideInstance();
}
