package com.belravel.nba.mobile.personalization;

import androidx.fragment.app.Fragment;

/** The page that asks for the user's favourite team; it notes which flow the pick was made in. */
public class PersonalizationWrapperFragment extends Fragment {
    /** "onboarding" while the onboarding asks for the favourite team; empty otherwise. */
    public static String personalizationIDforResolver = "";
}
