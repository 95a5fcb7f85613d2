/*
 * Shows a player's bio tab: the info heading with a list of name/value rows, and the profile
 * heading with its text, using placeholder layouts when either part is absent. newInstance stores
 * the PlayerBio in the arguments, onCreate reads it back, and onResume fills the views, so the
 * rows are rebuilt each time the fragment resumes. The inherited loading hooks are left empty.
 */
package com.belravel.nba.mobile.application.playerprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.com.netball.R;

import com.belravel.common.android.loading.RxLoadingFragment;

/**
 *  Player profile bio fragment
 */

public class PlayerBioFragment extends RxLoadingFragment {

    /**
     * Argument key shared by newInstance and onCreate for the serialized bio.
     */
    public static final String ARG_BIO_TAB = "ARG_BIO_TAB";
    /**
     * Kept from onCreateView so onResume can look up the child views.
     */
    private View rootView;
    PlayerBio playerBio;
    LinearLayout infoContainer;


    /**
     * Use this to create the fragment, because onCreate expects the arguments set here.
     */
    public static Fragment newInstance(PlayerBio mData){
        Bundle args = new Bundle();
        args.putSerializable(ARG_BIO_TAB, mData);
        PlayerBioFragment fragment =  new PlayerBioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading from the arguments means the bio is also available after the framework recreates
        // the fragment.
        Bundle bundle = this.getArguments();
        playerBio = (PlayerBio) bundle.getSerializable(ARG_BIO_TAB);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.player_profile_fragment, container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        TextView firstHeading = rootView.findViewById(R.id.first_heading);
        TextView secondHeading = rootView.findViewById(R.id.second_heading);
        TextView playerBioText = rootView.findViewById(R.id.profile_bio);
        LinearLayout noInfo = rootView.findViewById(R.id.no_player_info_available_layout);
        LinearLayout noBio = rootView.findViewById(R.id.no_profile_available_layout);
        infoContainer = rootView.findViewById(R.id.info_container);
        LinearLayout profileLayout = rootView.findViewById(R.id.profile_layout);

        //set displayed info
        firstHeading.setText(playerBio.info.name);
        secondHeading.setText(playerBio.profile.name);
        playerBioText.setText(playerBio.profile.profileText);

        // Whitespace-only text, such as two spaces, trims to empty and hides the whole profile
        // layout.
        if (playerBio.profile.profileText.trim().isEmpty()){
            profileLayout.setVisibility(View.GONE);
        } else {
            profileLayout.setVisibility(View.VISIBLE);
        }

        // Clears rows from an earlier resume so they are not added twice.
        infoContainer.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();

        if (playerBio.info.infoArray == null || playerBio.info.infoArray.size() == 0){
            noInfo.setVisibility(View.VISIBLE);
            infoContainer.setVisibility(View.GONE);

        } else {
            noInfo.setVisibility(View.GONE);
            infoContainer.setVisibility(View.VISIBLE);
        }

        if (playerBio.profile.profileText == null || playerBio.profile.profileText.isEmpty()){
            playerBioText.setVisibility(View.GONE);
            noBio.setVisibility(View.VISIBLE);

        } else {

            // With bio text present the no-info placeholder is hidden again, so when there are no
            // info rows it shows only if the bio text is also empty.
            if (playerBio.info.infoArray == null || playerBio.info.infoArray.size() == 0){
                noInfo.setVisibility(View.GONE);
            }
            playerBioText.setVisibility(View.VISIBLE);
            noBio.setVisibility(View.GONE);
        }

        // Each row is inflated without attaching, then added explicitly, and labelled as the name
        // plus a colon, so a name X shows as X:.
        for (InfoArray infoArray: playerBio.info.infoArray) {
            View infoView = inflater.inflate(R.layout.player_profile_bio, infoContainer,false);

            TextView infoNameText = infoView.findViewById(R.id.name);
            TextView infoValueText = infoView.findViewById(R.id.value);

            infoNameText.setText(infoArray.name + ":");
            infoValueText.setText(infoArray.value);

            infoContainer.addView(infoView);
        }
    }

    /**
     * Does nothing, since the fragment draws only on the bio in its arguments.
     */
    @Override
    protected void onDataAvailable(Object result) {

    }

    @Override
    protected Class getClazz() {
        return null;
    }
}
