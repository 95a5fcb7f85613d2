/*
 * Gets a playback token for a subscription-gated video and then opens the player. The caller
 * passes the video's link as a URL extra. The base loading flow calls loadSync, which requests a
 * token from the sign-on server using the link's video id and the cached access ticket. On HTTP
 * 200 the parsed XML reaches loadWithNode, which starts the player with the link's query
 * parameters plus the token. Other status codes either report an authorisation failure, start the
 * player without a token, or go to the base class's server-error handling.
 */
package com.belravel.nba.mobile.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import au.com.netball.R;

import com.belravel.common.android.activity.NavigationManager;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.conviva.BrightcoveConvivaManager;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.video.BrightcovePlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class NBLSubscriptionCheckActivity extends LoadingActivity
{
    /**
     * Set once the player has been started, so that coming back to this screen closes it instead
     * of showing an empty loading page.
     */
    private boolean finishOnStop = false;

    public static final String EXTRA_URL = "NBL Subscription Check activity extra url";
    public static final String EXTRA_MEDIA_ITEM = "NBL Subscription Check activity extra media item";

    private YCUrl ycurl;
    private MediaItem mediaItem;
    private BrightcoveConvivaManager brightcoveConvivaManager = new BrightcoveConvivaManager();

    public void onCreate(Bundle savedInstanceState)
    {
        DLog.v("YCAuth","created subscription check");
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The query parameters of this link supply the video id for the token request and every
        // player setting copied in loadWithNode and in the tokenless fallback.
        ycurl = new YCUrl(intent.getStringExtra(EXTRA_URL));
        // Only used to open the analytics session when a 401 or 403 failure is reported; it is
        // null if the caller left the extra out.
        mediaItem = (MediaItem) getIntent().getSerializableExtra(EXTRA_MEDIA_ITEM);
    }

    protected void onStop()
    {
        super.onStop();
    }

    protected void onResume()
    {
        super.onResume();
        // A resume after the player was launched means the user has returned from it, so this
        // screen closes itself.
        if(finishOnStop) finish();
    }

    @Override
    protected String getLoadingUrl()
    {
        // loadSync receives this endpoint as loadingUrl and adds the video_id and free_preview
        // query parameters to it.
        return getString(R.string.signon_server_url) + "/subscription/videotoken?application=NET_LEAGUE";
    }

    @Override
    protected void loadWithNode(Node node)
    {
        Intent intent = new Intent(this, BrightcovePlayerActivity.class);
        intent.putExtra("Brightcove video id", ycurl.getQueryParameter("videoId"));
        intent.putExtra("Brihgtcove account id", ycurl.getQueryParameter("accountId"));
        intent.putExtra("brightcove policy key", ycurl.getQueryParameter("policyKey"));
        intent.putExtra("BRIGHTCOVE PLAYER EXTRA XHAPTER MARKERS URL", ycurl.getQueryParameter("chapterMarkersUrl"));
        intent.putExtra("brightcove ycurl item", ycurl.toStringUrl());
        intent.putExtra("Brightcove player activity extra analytics minor res", ycurl.getQueryParameter("minorResource"));
        intent.putExtra("Brightcove player activity extra title", ycurl.getQueryParameter("title"));
        intent.putExtra("Brightcove player activity extra is live", ("true".equalsIgnoreCase(ycurl.getQueryParameter("isLive"))));
        intent.putExtra("brightcoe player extra show prompt", ("true".equalsIgnoreCase(ycurl.getQueryParameter("isShowPrompt"))));
        intent.putExtra("Brightcove player activity extra is exclusive", ("true".equalsIgnoreCase(ycurl.getQueryParameter("isExclusive"))));
        intent.putExtra("Brightcove player activity extra second screen disabled", Boolean.parseBoolean(ycurl.getQueryParameter("isSecondScreenDisabled")));
        // Metadata and media item are forwarded from this activity's own intent, not read from the
        // link.
        intent.putExtra("Brightcove player activity extra metadata", getIntent().getSerializableExtra("Brightcove player activity extra metadata"));
        intent.putExtra("brightcove media item", getIntent().getSerializableExtra("brightcove media item"));
        intent.putExtra("bright EXTRA_CONVIVA_ASSET_NAME", ycurl.getQueryParameter("convivaAssetName"));
        // The token is the text of the VideoToken child element of the response.
        intent.putExtra("brightcove media token", node.getTextForChild("VideoToken"));
        intent.putExtra("brightcove Url signing", ycurl.getQueryParameter("isEnableUrlSigning"));
        intent.putExtra("brightplayrt extra video token", true);
        startActivity(intent);

        DLog.v("YCAuth","subscription check calling finish with token: " + node.getTextForChild("VideoToken"));
        // The activity is not finished here; onResume closes it when the user comes back from the
        // player.
        finishOnStop = true;
    }

    @Override
    protected void populateTitlebar()
    {
        // The title bar is hidden because this screen only shows a spinner while the token loads.
        titlebar.setVisibility(View.GONE);
    }

    @Override
    protected void loadSync(String loadingUrl, LoadFunctionWrapper wrapper, boolean allowErrors, boolean showRefreshOnError, boolean shouldShowSpinner, boolean allowNoConnection)
    {
        showLoadingSpinner();

        if(this.ycurl == null)
        {
            DLog.v("ERROR: YCUrl passed to loadsync in NBLSubscriptionCheckActivity is null");
            finish();
        }

        Map<String, String> query = new HashMap<String, String>();
        query.put("video_id", this.ycurl.getQueryParameter("videoId"));

        // free_preview is sent only in the netball app configuration and only when
        // freePreviewCheck reads "true". Boolean.valueOf ignores case and turns a missing
        // parameter into false.
        if (Config.isNetballApp() && Boolean.valueOf(this.ycurl.getQueryParameter("freePreviewCheck"))) {
            query.put("free_preview", "true");
        }

        Map<String, String> headers = new HashMap<>();
        // The access ticket header identifies the signed-in user. XML is requested because the
        // body is parsed with NodeFactory.
        headers.put("X-BelraVel-Ticket", BelravelAccountManager.getCachedAccessTicket());
        headers.put("Accept", "application/xml");

        DLog.v("USING ACCESS TICKET: " + BelravelAccountManager.getCachedAccessTicket());

        Connection c = ConnectionFactory.getConnection(loadingUrl, ConnectionFactory.RequestMethod.GET, null, headers, query, true, true, false);

        if(c.code == 200 && c.data != null)
        {
            Node responseNode = NodeFactory.nodeFromBytes(c.data);

            wrapper.loadCallback(responseNode);
        }
        else
        {
            DLog.v("Loading", "Error connecting to (" + loadingUrl + ") [" + c.code + "]");

            SSOErrorResponse errorResponse = null;

            // A body is parsed into an SSOErrorResponse that carries the popup title and message.
            // Without a body errorResponse stays null, which selects the logout branch below.
            if (c.data != null) {
                Node errorNode = NodeFactory.nodeFromBytes(c.data);
                DLog.v("Error code: " + c.code + ", response: " + errorNode.toNetworkString());
                errorResponse = new SSOErrorResponse(errorNode, c.code);
            }

            switch(c.code) {
                case 403: // not authorised: report the error and leave this screen
                case 401:
                    // The analytics session is opened, given the error, and closed straight away,
                    // so the failure is recorded against the media item even though no playback
                    // starts.
                    brightcoveConvivaManager.startSession(this, null, mediaItem);
                    brightcoveConvivaManager.reportError(c.code + " for " + getString(R.string.signon_server_url) + "/subscription/videotoken");
                    brightcoveConvivaManager.endSession();
                    // With an error body, the netball app opens the landing page and also shows
                    // the popup.
                    if (Config.isNetballApp() && errorResponse != null) {
                        BelravelAccountManager.initLandingPage(this, SSOConfigData.SSOFeatureType.GATED_BRIGHTCOVE, ycurl, true);
                    }

                    if (errorResponse != null) {
                        Popup.actionPopup(this, errorResponse.errorTitle, errorResponse.errorMessage, new Runnable() {
                            @Override
                            public void run() {
                                NBLSubscriptionCheckActivity.this.finish();
                            }
                        }, "OK");
                    }
                    else
                    {
                        // When there is no error body, the user is logged out, the landing page is
                        // opened for the same link, and this activity is popped.
                        BelravelAccountManager.logoutSync(this);
                        BelravelAccountManager.initLandingPage(this, SSOConfigData.SSOFeatureType.GATED_BRIGHTCOVE, ycurl, true);
                        NavigationManager.popActivity(true); // return to previous activity
                    }

                    break;
                default:
                    // Only the first digit of the status is checked. For example, 404 gives '4'
                    // and 503 gives '5'. 401 and 403 never arrive here because the case above
                    // handles them.
                    if (Integer.toString(c.code).charAt(0) == '5' || Integer.toString(c.code).charAt(0) == '4')
                    {
                        // play video without token
                        Intent i = new Intent(this, BrightcovePlayerActivity.class);
                        i.putExtra("Brightcove video id", this.ycurl.getQueryParameter("videoId"));
                        i.putExtra("Brihgtcove account id", this.ycurl.getQueryParameter("accountId"));
                        i.putExtra("brightcove policy key", this.ycurl.getQueryParameter("policyKey"));
                        i.putExtra("BRIGHTCOVE PLAYER EXTRA XHAPTER MARKERS URL", this.ycurl.getQueryParameter("chapterMarkersUrl"));
                        i.putExtra("bright EXTRA_CONVIVA_ASSET_NAME", this.ycurl.getQueryParameter("convivaAssetName"));
                        // The player gets the same status-and-endpoint text that the authorisation
                        // branch reports to analytics.
                        i.putExtra("brightplayrt extra Error message", c.code + " for " + getString(R.string.signon_server_url) + "/subscription/videotoken");
                        startActivity(i);
                    }
                    else
                    {
                        // The enhanced-diagnostics overload receives the whole connection, while
                        // the other receives only the status code.
                        if (ConnectionFactory.ENHANCED_DIAGNOSTICS)
                        {
                            serverError(c, allowErrors, showRefreshOnError);
                        }
                        else
                        {
                            serverError(c.code, allowErrors, showRefreshOnError);
                        }
                    }
            }

            // The spinner is hidden only on this failure path, because on success loadWithNode
            // moves to the player. Android allows view changes only on the UI thread, so the call
            // goes through runOnUiThread.
            if(shouldShowSpinner)
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        hideSpinner();
                    }
                });
            }

        }
    }
}
