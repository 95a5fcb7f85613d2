package com.belravel.common.android.onboarding;

/** The kinds of onboarding page, named by the "action" of a page or button. */
public class OnboardingPage {
    public enum PageActionType { LOCATION, GIMBAL, PUSH }
}
