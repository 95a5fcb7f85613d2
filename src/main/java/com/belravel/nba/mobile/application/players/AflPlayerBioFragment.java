/*
 * Dialog form of the player bio. newInstance stores the PlayerCard in the arguments bundle,
 * onCreate reads it back, and onCreateView inflates and binds the afl_player_bio layout and loads
 * the card's htmlBio into its web view with htmlBaseUrl as base.
 */
package com.belravel.nba.mobile.application.players;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import au.com.netball.R;

import com.belravel.nba.mobile.statistics.player.data.PlayerCard;
import com.belravel.nba.mobileapp.databinding.AflPlayerBioBinding;

public class AflPlayerBioFragment extends DialogFragment {

    private static final String ARG1 = "bio fragment one";
    private PlayerCard playerCard;
    private AflPlayerBioBinding mBinding;

    /**
     * The card travels only in the arguments bundle that onCreate reads; with a null card,
     * onCreateView throws when it reads htmlBaseUrl.
     */
    public static AflPlayerBioFragment newInstance(PlayerCard card) {
        AflPlayerBioFragment fragment = new AflPlayerBioFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG1, card);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework creates fragments through this constructor, so all state must come through the
     * arguments set by newInstance.
     */
    public AflPlayerBioFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerCard = (PlayerCard) getArguments().getSerializable(ARG1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.afl_player_bio, container, false);
        mBinding.setPlayer(playerCard);

        // Enable JavaScript and DOM storage for the bio web view
        mBinding.playerBioTextHtml.getSettings().setJavaScriptEnabled(true);
        mBinding.playerBioTextHtml.getSettings().setDomStorageEnabled(true);

        mBinding.playerBioTextHtml.setWebViewClient(new WebViewClient());
        mBinding.playerBioTextHtml.loadDataWithBaseURL(playerCard.htmlBaseUrl, playerCard.htmlBio, "text/html", "utf-8", null);


        return mBinding.getRoot();
    }
}
