/*
 * Supplies the cast receiver with media for the current video by overriding the cast media
 * manager's loadMediaInfo hook. For exclusive videos it first fetches a video token on an IO
 * thread and stores it in BrightcovePlayerActivity's static state, then looks the video up in the
 * catalog; otherwise it goes to the catalog directly. From the video's DASH sources it picks one,
 * may have its URL signed by a remote service, builds MediaMetadata from shared static values, and
 * hands the resulting MediaInfo to the inherited loadMediaInfo(MediaInfo). The video id, account
 * id, policy key and flags all come from static fields of BrightcovePlayerActivity, so those must
 * be set before casting starts.
 */
package com.belravel.nba.mobile.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import au.com.netball.R;

import com.brightcove.cast.controller.BrightcoveCastMediaManager;
import com.brightcove.cast.util.CastMediaUtil;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.util.CarrierData;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.token.SignedUrl;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrightcoveChromecast extends BrightcoveCastMediaManager {

    private final String TAG = "BrightcoveChromecast";

    /**
     * Used to read string resources and the package manager; kept because the asynchronous
     * callbacks run after the constructor returns.
     */
    Context mContext;

    public BrightcoveChromecast(Context context, EventEmitter eventEmitter) {
        super(context, eventEmitter);
        mContext = context;
        Log.d("Brightcove", "BrightcoveChromecast called");
    }

    /**
     * State handed from the catalog callback to the signing callback: getSignedUrl's onNext reads
     * sourceDashObject and videoObject, so both must be assigned before getSignedUrl is called, as
     * getCatalog does.
     */
    private Video videoObject;
    private Source sourceDashObject;
    private SignedUrl signedUrl;

    @Override
    protected void loadMediaInfo() {
        // Exclusive videos need a video token before the catalog lookup, so that path runs
        // getCatalog only after the token request succeeds.
        if (BrightcovePlayerActivity.isExclusive) {
            getExclusiveVideo();
        } else {
            getCatalog();
        }
    }

    /**
     * Requests the video token over the network on an IO thread, then continues on the main
     * thread. If the request or parsing throws, onError receives it, and getCatalog is not called,
     * so no media is loaded.
     */
    private void getExclusiveVideo() {
       Observable.fromCallable(new Callable<Node>() {
           @Override
           public Node call() throws Exception {
               Map<String, String> queryParams = new HashMap<>();
               queryParams.put("video_id", BrightcovePlayerActivity.videoId);
               Map<String, String> headers = new HashMap<>();
               // The cached access ticket identifies the signed-in account to the sign-on server.
               headers.put("X-BelraVel-Ticket", BelravelAccountManager.getCachedAccessTicket());
               headers.put("Accept", "application/xml");
               // Although named response, this is the request URL: the sign-on server base from
               // resources plus the video-token path.
               String response = mContext.getString(R.string.signon_server_url) + "/subscription/videotoken?application=NET_LEAGUE";
               // The response body bytes are parsed as an XML node tree; the Accept header asks
               // the server for XML.
               return NodeFactory.nodeFromBytes(ConnectionFactory.getConnection(response, ConnectionFactory.RequestMethod.GET, null, headers, queryParams, true, true, false).data);
           }
       }).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Subscriber<Node>() {
                   @Override
                   public void onCompleted() {

                   }

                   @Override
                   public void onError(Throwable e) {

                   }

                   @Override
                   public void onNext(Node resultNode) {
                       // Stored statically so the token check in getCatalog and the Authorization
                       // header in getSignedUrl both see it.
                       BrightcovePlayerActivity.videotoken = resultNode.getTextForChild("VideoToken");
                       getCatalog();
                   }
               });

    }

    private void getCatalog() {
        // The catalog is built from the activity's static event emitter, account id and policy
        // key.
        final Catalog catalog = new Catalog(BrightcovePlayerActivity.eventEmitterstatic, BrightcovePlayerActivity.accountId, BrightcovePlayerActivity.policyKey);
        catalog.findVideoByID(BrightcovePlayerActivity.videoId, new VideoListener() {
            @Override
            public void onVideo(Video video) {
                videoObject = video;

                // With a token, only https DASH sources are used, and their URLs may be signed.
                if(!TextUtils.isEmpty(BrightcovePlayerActivity.videotoken)) {
                    SourceCollection sourceCollection = video.getSourceCollections().get(DeliveryType.DASH);
                    if (sourceCollection != null) {
                        for (Source source : sourceCollection.getSources()) {
                            // Sources with an empty URL are logged and skipped, and the loop moves
                            // to the next source.
                            if (!TextUtils.isEmpty(source.getUrl())) {
                                Log.v(TAG, "onVideo: DASH source = " + source.getUrl());
                                // Non-https sources are skipped without a log entry, so the first
                                // https source decides the outcome.
                                if (source.getUrl().trim().startsWith("https")) {

                                    Log.d(TAG, "BrightcoveChromecast isEnableUrlSigning=" + BrightcovePlayerActivity.isEnableUrlSigning);

                                        // Signing needs the flag text to equal "true" ignoring
                                        // case (for example "TRUE" qualifies) and the URL to
                                        // contain "h264". A null flag, "false", or a URL without
                                        // "h264" takes the else branch and casts the unsigned URL.
                                        if ((BrightcovePlayerActivity.isEnableUrlSigning != null && BrightcovePlayerActivity.isEnableUrlSigning.equalsIgnoreCase("true")) && source.getUrl().contains("h264")) {

                                            // Assigned before the asynchronous signing call,
                                            // because its onNext rewrites this source's url
                                            // property and builds the MediaInfo from it.
                                            sourceDashObject = source;

                                            Log.d(TAG, "Im here if =" + BrightcovePlayerActivity.isEnableUrlSigning + " " + sourceDashObject.getUrl());
                                            getSignedUrl(source.getUrl(), video);
                                        } else {
                                            sourceDashObject = source;
                                            MediaMetadata mediaMetadata = getMediaMetadata();
                                            // A null thumbnail becomes an empty string rather than
                                            // "null".
                                            mediaMetadata.putString("imageUrl", Objects.toString(videoObject.getThumbnail(), ""));
                                            mediaMetadata.putString("title", videoObject.getName());
                                            mediaMetadata.putString("assetName", BrightcovePlayerActivity.convivaAssetNameforChromecast);
                                            mediaMetadata.putString("assetID", videoObject.getId());
                                            MediaInfo mediaInfo = CastMediaUtil.toMediaInfo(videoObject, sourceDashObject, mediaMetadata, null);
                                            loadMediaInfo(mediaInfo);
                                        }
                                        // Stops at the first https source on both branches, so at
                                        // most one load or signing request is started.
                                        break;

                                }
                            } else {
                                Log.e(TAG, "Error getting url from source (unsigned url)");
                            }
                        }
                    }
                }
                else {
                    // Without a token, the first DASH source with a non-empty URL is used, whatever
                    // its scheme, and none is signed.
                    SourceCollection sourceCollection = video.getSourceCollections().get(DeliveryType.DASH);
                    if (sourceCollection != null) {
                        for (Source source : sourceCollection.getSources()) {
                            if (!TextUtils.isEmpty(source.getUrl())) {
                                sourceDashObject = source;
                                Log.d(TAG, "sourceDashObject.getUrl() = " + sourceDashObject.getUrl());
                                MediaMetadata mediaMetadata = getMediaMetadata();
                                mediaMetadata.putString("imageUrl", Objects.toString(videoObject.getThumbnail(), ""));
                                mediaMetadata.putString("title", videoObject.getName());
                                mediaMetadata.putString("assetName", BrightcovePlayerActivity.convivaAssetNameforChromecast);
                                mediaMetadata.putString("assetID", videoObject.getId());
                                MediaInfo mediaInfo = CastMediaUtil.toMediaInfo(videoObject, sourceDashObject, mediaMetadata, null);

                                loadMediaInfo(mediaInfo);
                                break;
                            }
                        }
                    }
                }
            }

        });

    }

    /**
     * Sends the unsigned URL to the signing endpoint from resources on an IO thread, using the
     * stored video token. The JSON reply is parsed into SignedUrl on the main thread, and the
     * signed URL is cast.
     */
    private void getSignedUrl(final String url, final Video video){

        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Log.d(TAG, "unsigned url= " + url);
                // The unsigned URL is appended as the url parameter of the signing endpoint.
                String signingUrl = mContext.getResources().getString(R.string.prod_url_signing_url) + "url=" + url;
                Map<String, String> headers = new HashMap<>();
                String authString = Credentials.basic("JWT", BrightcovePlayerActivity.videotoken);
                headers.put("Authorization", authString);
                // The header value sent is "JWT " followed by the raw video token.
                Request nrequest = new Request.Builder().url(signingUrl).addHeader("Authorization", "JWT " + BrightcovePlayerActivity.videotoken).build();
                Log.d(TAG, nrequest.toString());
                okhttp3.OkHttpClient client = OkConnectionFactory.getOkHttpClient();

                Response ocres = client.newCall(nrequest).execute();
                // The whole response body is returned as text and later parsed as JSON.
                String signedUrl = ocres.body().string();
                return signedUrl;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed signing request is only logged, so nothing is cast for this
                        // video.
                        Log.e(TAG, "Error getting signed url " + e.getMessage());
                    }

                    @Override
                    public void onNext(String token) {
                        Log.d(TAG, "inside onnnext= " + token);
                        if(token!=null) {
                            Gson gson = new GsonBuilder().create();
                            signedUrl = gson.fromJson(token, SignedUrl.class);
                            Log.d(TAG, "sourceDashObject.getUrl() before :  " + sourceDashObject.getUrl());
                            // Replaces the source's url property in place, so
                            // CastMediaUtil.toMediaInfo below reads the signed URL rather than the
                            // original one.
                            sourceDashObject.getProperties().put("url", signedUrl.url);

                            Log.d(TAG, "sourceDashObject.getUrl() after :  " + sourceDashObject.getUrl());
                            // The metadata matches the unsigned branches, so the receiver gets the
                            // same keys whether or not the URL was signed.
                            MediaMetadata mediaMetadata = getMediaMetadata();
                            mediaMetadata.putString("imageUrl", Objects.toString(videoObject.getThumbnail(), ""));
                            mediaMetadata.putString("title", videoObject.getName());
                            mediaMetadata.putString("assetName", BrightcovePlayerActivity.convivaAssetNameforChromecast);
                            mediaMetadata.putString("assetID", videoObject.getId());
                            MediaInfo mediaInfo = CastMediaUtil.toMediaInfo(videoObject, sourceDashObject, mediaMetadata, null);
                            loadMediaInfo(mediaInfo);
                        }
                    }
                });

    }

    /**
     * Builds the shared base metadata: player identity, match id, the live flag as 1 or 0,
     * carrier, and device identifiers. Callers then add the image, title, asset name and asset id.
     */
    private MediaMetadata getMediaMetadata() {
        final MediaMetadata mMediaMetadata = new MediaMetadata();
        mMediaMetadata.putString("playerName", "Netball Android");
        mMediaMetadata.putString("playerVersion", "6.11.0");
        mMediaMetadata.putString("matchID", BrightcovePlayerActivity.convivaMatchIdforChromecast);
        mMediaMetadata.putInt("isLive", BrightcovePlayerActivity.isLiveforChromecastMetadata ? 1 : 0);
        mMediaMetadata.putString("carrier", CarrierData.getCarrierString());
        // deviceID and viewerID both carry the advertising id, or an empty string when there is
        // none.
        mMediaMetadata.putString("deviceID", TextUtils.isEmpty(AnalyticsManager.advertisingId) ? "" : AnalyticsManager.advertisingId);
        mMediaMetadata.putString("AdobeDeviceID", TMMobile.tmAdobeDeviceID());
        mMediaMetadata.putString("SiebelID", TMMobile.tmGSiebelHashID());
        mMediaMetadata.putString("MUID", TMMobile.tmGetUID());
        mMediaMetadata.putString("playerVendor", "Brightcove");
        String viewerId = "";
        if (!TextUtils.isEmpty(AnalyticsManager.advertisingId)) {
            viewerId = AnalyticsManager.advertisingId;
        }
        mMediaMetadata.putString("viewerID", viewerId);
        // If the app's own package cannot be found, the error is logged and appBuild is left out
        // rather than failing the cast.
        try {
            String version = this.mContext.getPackageManager().getPackageInfo(this.mContext.getPackageName(), 0).versionName;
            mMediaMetadata.putString("appBuild", version);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Error getting package version", e);
        }
        return mMediaMetadata;

    }

}
