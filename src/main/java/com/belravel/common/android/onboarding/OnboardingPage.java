package com.belravel.common.android.onboarding;

public class OnboardingPage {
}
