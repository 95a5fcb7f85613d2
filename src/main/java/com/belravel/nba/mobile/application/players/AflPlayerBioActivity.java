/*
 * Shows a player's HTML bio full screen. The PlayerCard arrives as a serializable intent extra, is
 * bound to the afl_player_bio layout through data binding, and populateViews loads its htmlBio
 * into the layout's web view with htmlBaseUrl as base. onResume and onPause start and stop cookie
 * syncing and resume or pause the web view with the activity.
 */
package com.belravel.nba.mobile.application.players;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import au.com.netball.R;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.nba.mobile.statistics.player.data.PlayerCard;
import com.belravel.nba.mobileapp.databinding.AflPlayerBioBinding;

import java.io.Serializable;

public class AflPlayerBioActivity extends YinzMenuActivity implements Serializable {

    protected WebView playerBioTextHtml;
    private TextView playerBio;
    private PlayerCard playerCard;


    private static final String ARG = "player bio activity";
    private AflPlayerBioBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This key must match the extra name AflPlayerCardFragment uses when it starts this
        // activity.
        playerCard = (PlayerCard) getIntent().getSerializableExtra("serialize_data");
        Log.d("AflBioActivity", "playercard: "+playerCard);
        // The view is inflated and bound before super.onCreate, and that same view is then set as
        // content, so the binding and playerBioTextHtml already exist while the base class creates
        // the activity.
        View view = getLayoutInflater().inflate(R.layout.afl_player_bio, null, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setPlayer(playerCard);
        playerBioTextHtml = mBinding.playerBioTextHtml;
        super.onCreate(savedInstanceState);
        setContentView(view);
    }

    @Override
    protected void populateViews()
    {
        // Enable JavaScript and DOM storage for the bio web view
        mBinding.playerBioTextHtml.getSettings().setJavaScriptEnabled(true);
        mBinding.playerBioTextHtml.getSettings().setDomStorageEnabled(true);

        mBinding.playerBioTextHtml.setWebViewClient(new WebViewClient());
        mBinding.playerBioTextHtml.loadDataWithBaseURL(playerCard.htmlBaseUrl, playerCard.htmlBio, "text/html", "utf-8", null);

    }

    @Override
    protected void onResume()
    {
        CookieSyncManager.getInstance().startSync();
        if (null != playerBioTextHtml) {
            playerBioTextHtml.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        CookieSyncManager.getInstance().stopSync();
        if (null != playerBioTextHtml) {
            playerBioTextHtml.onPause();
        }
        super.onPause();
    }


}
