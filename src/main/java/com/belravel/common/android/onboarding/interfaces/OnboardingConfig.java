package com.belravel.common.android.onboarding.interfaces;

import com.belravel.common.android.onboarding.OnboardingPage;

/** The onboarding that the program shows at first start (or after a new version). */
public interface OnboardingConfig {
    boolean hasOnBoardingPagesToShow();

    boolean hasPage(OnboardingPage.PageActionType pageActionType);
}
