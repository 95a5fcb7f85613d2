/*
 * Reports video playback to the Conviva SDK through static state shared by all methods. init
 * builds the Android system interface, settings and the video analytics client, choosing
 * development or production keys from Params. registerMetaDataAndStartSession then assembles
 * content metadata with device, network and caller tags and opens a session. While the session
 * runs, the report methods forward player state, seeks and bitrate, and closeSession ends playback
 * and clears the session reference. Params, built through its Builder, supplies keys, endpoints
 * and viewer identifiers, so init must succeed before the session calls do anything.
 */
package com.belravel.nba.mobile.application.conviva;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.conviva.api.AndroidSystemInterfaceFactory;
import com.conviva.api.ClientSettings;
import com.conviva.api.ContentMetadata;
import com.conviva.api.SystemFactory;
import com.conviva.api.SystemSettings;
import com.conviva.api.system.SystemInterface;
import com.conviva.platforms.android.AndroidMetadataInterface;
import com.conviva.sdk.ConvivaAnalytics;
import com.conviva.sdk.ConvivaSdkConstants;
import com.conviva.sdk.ConvivaVideoAnalytics;
import com.ooyala.android.OoyalaPlayer;

import java.util.HashMap;
import java.util.Map;

public class ConvivaManager {
	
	public static boolean CONVIVA_ENABLED = true;
	
	public static final String METADATA_TAG = "CONVIVA";
	
	private static final String TAG = "CONVIVA";
	/**
	 * Set to true only when the system interface reports itself initialized in init; init, the
	 * session methods and reportError check it before touching the client.
	 */
	public static boolean initialized = false;
	
	/**
	 * -2 marks "no open session"; closeSession and reportError skip their client calls
	 * while it holds this value.
	 */
	private static int sessionId = -2;
	
	/**
	 * Built once in init; startSession hands this same object to playerStateManager, so both
	 * fields name one analytics instance.
	 */
	private static ConvivaVideoAnalytics client;
	private static SystemFactory systemFactory;
    private static OoyalaPlayer player;
	private static ClientSettings clientSettings;
    private static SystemInterface systemInterface;
    private static SystemSettings systemSettings;
    /** The session's video analytics while a session runs; null before the first one and after closeSession. */
    private static ConvivaVideoAnalytics playerStateManager;
    /**
     * Rebuilt on every registerMetaDataAndStartSession call; contentInfo reads it, so startSession
     * and updateMetaData expect a prior registration.
     */
    private static ContentMetadata convivaMetaData;
	/**
	 * Replaced on each init call, even one that fails; registration reads the app name, player
	 * name and identifiers from it.
	 */
	private static Params params;

    /// <summary>
    /// Sets up the Conviva client; returns whether initialization succeeded
    /// </summary>
	public static boolean init(final Context context, Params params) {
		// Params are stored before the interface check, so a failed init still replaces the
		// previous values, while initialized keeps whatever a previous call left in it.
		ConvivaManager.params = params;

        Log.v(METADATA_TAG, "Initializing Conviva");
		// create the interface to the Platform
		systemInterface = AndroidSystemInterfaceFactory.buildSecure(context);
  

		if(systemInterface.isInitialized()) {
			
			// Create SystemSettings
			systemSettings = new SystemSettings();
			systemSettings.logLevel = ConvivaManager.params.testEnvironment ? SystemSettings.LogLevel.DEBUG : SystemSettings.LogLevel.ERROR;
			systemSettings.allowUncaughtExceptions = false;
			
			// create the system factory
			systemFactory = new SystemFactory(systemInterface, systemSettings);
		
			//initialize the clientSettings
			clientSettings = new ClientSettings(ConvivaManager.params.testEnvironment ? ConvivaManager.params.endpoints.devApiKey : ConvivaManager.params.endpoints.prodApiKey);
			// The ClientSettings constructor receives the dev or prod API key, which is later read
			// back as customerKey for ConvivaAnalytics.init.
			clientSettings.heartbeatInterval = 5;
			clientSettings.gatewayUrl = 	(ConvivaManager.params.testEnvironment ? ConvivaManager.params.endpoints.devEndpoint : ConvivaManager.params.endpoints.prodEndpoint);
			// The analytics SDK takes its settings as a map, so the gateway URL and heartbeat are
			// copied from clientSettings to keep both in agreement.
			Map<String, Object> settings = new HashMap<>();
			settings.put(ConvivaSdkConstants.GATEWAY_URL, clientSettings.gatewayUrl);
			settings.put(ConvivaSdkConstants.HEARTBEAT_INTERVAL, clientSettings.heartbeatInterval);
			settings.put(ConvivaSdkConstants.LOG_LEVEL, ConvivaManager.params.testEnvironment ? ConvivaSdkConstants.LogLevel.DEBUG : ConvivaSdkConstants.LogLevel.ERROR);
			ConvivaAnalytics.init(context, clientSettings.customerKey, settings, systemInterface);
			client = ConvivaAnalytics.buildVideoAnalytics(context);
			initialized = true;
		}
        return initialized;
	}
	
	/**
	 * Runs only after a successful init. It builds fresh metadata and a custom tag map, opens a
	 * session, then sends the duration and player framework. Any exception inside is logged and
	 * dropped, so the caller never sees a failure.
	 */
	public static void registerMetaDataAndStartSession(final Context activity, final String assetName, final String assetId,  final int duration, final boolean isLive, Map<String, String> customMetaData){
		Log.v(METADATA_TAG,"called registerMetaDataAndStartSession");
		if (initialized && client != null) {
            try {
                final Map<String, String> customMeta = new HashMap<String,String>();
                convivaMetaData = new ContentMetadata();
                // This local shadows the static field of the same name, which is why the static
                // metadata is reached through the ConvivaManager prefix below.
                final AndroidMetadataInterface convivaMetaData = new AndroidMetadataInterface(activity);

                ConvivaManager.convivaMetaData.assetName = assetName;
                customMeta.put("assetID",assetId);
                customMeta.put("CDN", "INHOUSE");

                if( isLive  ) {
                    ConvivaManager.convivaMetaData.streamType = ContentMetadata.StreamType.LIVE;
                }
                else {
                    ConvivaManager.convivaMetaData.streamType = ContentMetadata.StreamType.VOD;
                }
                ConvivaManager.convivaMetaData.applicationName = params.appName;
                customMeta.put("c3.pt", "Android");
                customMeta.put("c3.player.name", params.playerName);
                customMeta.put("c3.device.type" , "MOBILE");
                customMeta.put("Device Type" , "MOBILE");
                // A null or empty advertisingId becomes "", so viewerId is never null; the
                // deviceID tag below follows the same rule.
                ConvivaManager.convivaMetaData.viewerId = TextUtils.isEmpty(params.advertisingId) ? "" : params.advertisingId;

                customMeta.put("c3.device.brand", convivaMetaData.getDeviceBrand());
                customMeta.put("c3.device.manufacturer", convivaMetaData.getDeviceManufacturer());
                customMeta.put("c3.device.model", convivaMetaData.getDeviceModel());
                customMeta.put("c3.pt.os.ver", convivaMetaData.getOperatingSystemVersion());

                // Caller tags go in after the built-in ones, so a caller key such as "c3.pt"
                // replaces the built-in value; keys put later, like streamProtocol, override the
                // caller's.
                if (customMetaData != null)
                    customMeta.putAll(customMetaData);
                else Log.v(METADATA_TAG, "Unable to append media item metadata because it was null");


                customMeta.put("streamProtocol", "HLS");

                // Stays "UNKNOWN" with no active network or none connecting; Wi-Fi gives "WiFi",
                // mobile gives the subtype name such as "LTE", and any other network type keeps
                // "UNKNOWN".
                String connectionType = "UNKNOWN";
                ConnectivityManager cm =
                        (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null &&
                        activeNetwork.isConnectedOrConnecting();

                if (isConnected){
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI){
                        connectionType = "WiFi";
                    }else{
                        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE){
                            ConnectivityManager mgr = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo netInfo = mgr.getActiveNetworkInfo();
                            String subType = netInfo.getSubtypeName();
                            connectionType = subType;
                        }
                    }
                }

                customMeta.put("connectionType", connectionType);
                // String params not set through the Builder are null here; HashMap stores the null
                // values as they are.
                customMeta.put("carrier", params.carrierString);
                customMeta.put("deviceID", TextUtils.isEmpty(params.advertisingId) ? "" : params.advertisingId);
                customMeta.put("playerVendor", "Ooyala");
                customMeta.put("playerVersion", params.ooyalaPlayerVersion);
                customMeta.put("OmnitureID", params.adobeUserId);

                // build() refuses a null adobe, so these three getters are called on every
                // registration.
                customMeta.put("AdobeDeviceID", params.adobe.getTMDeviceId());
                customMeta.put("MUID", params.adobe.getTMUID());
                customMeta.put("SiebelID", params.adobe.getTMSeibelId());

                // A missing package only logs the error; the appBuild tag is then left out, and
                // the session still starts.
                try {
                    customMeta.put("appBuild", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e(METADATA_TAG, "Error getting package version", e);
                }

                ConvivaManager.convivaMetaData.custom = customMeta;
                // startSession reads the static convivaMetaData, so custom must be assigned before
                // this call; the session's duration and player are reported right after.
                ConvivaManager.startSession();
                // The duration is passed through unchanged here, while updateMetaData divides its
                // argument by 1000 before storing it.
                Map<String, Object> durationInfo = new HashMap<>();
                durationInfo.put(ConvivaSdkConstants.DURATION, duration);
                ConvivaManager.playerStateManager.setContentInfo(durationInfo);
                Map<String, Object> playerInfo = new HashMap<>();
                playerInfo.put(ConvivaSdkConstants.FRAMEWORK_NAME, "Ooyala Android");
                playerInfo.put(ConvivaSdkConstants.FRAMEWORK_VERSION, params.ooyalaPlayerVersion);
                ConvivaManager.playerStateManager.setPlayerInfo(playerInfo);

            } catch (Exception e) {
                Log.e(METADATA_TAG, "Error starting Conviva startSession", e);
            }
        }
	}
	
	/**
	 * Reports playback requested with the current content map, then sets sessionId to 0, which
	 * closeSession and reportError treat as an open session. convivaMetaData must already be set,
	 * since contentInfo reads it.
	 */
	public static void startSession(){
		if(!initialized)
			return;
		
		try{
			Log.v(METADATA_TAG,"called startSession");
			client.reportPlaybackRequested(contentInfo());
			ConvivaManager.sessionId = 0;
            // The video analytics take the player's states for the session that playback opened.
            playerStateManager = client;

		}catch(Exception e){
			Log.e(METADATA_TAG,"Error starting Conviva startSession",e);
		}
	}
	
	/**
	 * Sends the bitrate through the session's analytics, records the stream URL and, for non-live
	 * content, the duration, then resends the whole content map. It relies on a session started by
	 * registration.
	 */
	public static void updateMetaData(final String mediaUrl, final int bitRate, final int duration, final boolean isLive){
		if(!initialized)
			return;
		
		try{
			Log.v(METADATA_TAG,"called updateMetaData");
			playerStateManager.reportPlaybackMetric(ConvivaSdkConstants.PLAYBACK.BITRATE, bitRate);
			ConvivaManager.convivaMetaData.streamUrl = mediaUrl;
			if (!isLive){
				// Integer division: a duration of 90500 is stored as 90. For live streams the
				// previous value stays, and contentInfo adds DURATION only when it is positive.
				ConvivaManager.convivaMetaData.duration = duration / 1000;
			}
			// The full map, custom tags included, is sent again so that the new URL and duration
			// reach the SDK together with the existing tags.
			client.setContentInfo(contentInfo());
		}catch(Exception e){
			Log.e(METADATA_TAG,"Error updating conviva meta data",e);
		}
	}
	
	public static void closeSession(){
		Log.v(METADATA_TAG,"called closeSession");
		
		// Without a successful init there is no client, so the session markers are left untouched.
		if(!initialized || client == null){
			Log.v(METADATA_TAG,"Unable to close startSession because init failed");
			return;
		}

		try{
            // Cleanup is skipped when no session is open.
            if (client != null && sessionId != -2){
			    client.reportPlaybackEnded();
            }
            // Resetting after the end report means a second close sends nothing to the SDK, and
            // the report methods stop forwarding once playerStateManager is null.
            sessionId = -2;
            playerStateManager = null;
		}catch(Exception e){
			Log.e(METADATA_TAG,"Error closing Conviva startSession",e);
		}		
	}
	
	/**
	 * Every error is reported as FATAL and only while a session is open; otherwise the call only
	 * logs.
	 */
	public static void reportError(String error){
		Log.v(METADATA_TAG,"called reportError");
		if(initialized && client != null && ConvivaManager.sessionId != -2){
			try {
				client.reportPlaybackError(error, ConvivaSdkConstants.ErrorSeverity.FATAL);
			} catch (Exception e) {
				Log.e(METADATA_TAG,"Error reporting player error to Conviva",e);
			}
		}	
	}
	
	/**
	 * Each state report depends only on playerStateManager being non-null, which holds between a
	 * startSession after a successful init and closeSession.
	 */
	public static void reportBuffering(){
		Log.v(METADATA_TAG,"called reportBuffering");
		try{
			if(playerStateManager != null)
				playerStateManager.reportPlaybackMetric(ConvivaSdkConstants.PLAYBACK.PLAYER_STATE, ConvivaSdkConstants.PlayerState.BUFFERING);
		}
		catch(Exception e){
			Log.e(METADATA_TAG,"Error reporting player state to conviva",e);
		}
	}
	
	/**
	 * Same guard as reportBuffering; it sends the STOPPED player state.
	 */
	public static void reportStopped(){
		Log.v(METADATA_TAG,"called reportStopped");
		try{
			if(playerStateManager != null)
				playerStateManager.reportPlaybackMetric(ConvivaSdkConstants.PLAYBACK.PLAYER_STATE, ConvivaSdkConstants.PlayerState.STOPPED);
		}
		catch(Exception e){
			Log.e(METADATA_TAG,"Error reporting player state to conviva",e);
		}
	}
	
	/**
	 * Sends PLAYING; before a session starts or after it closes, only the log line runs.
	 */
	public static void reportPlay(){
		Log.v(METADATA_TAG,"called reportPlay");
		try{
			if(playerStateManager != null)
				playerStateManager.reportPlaybackMetric(ConvivaSdkConstants.PLAYBACK.PLAYER_STATE, ConvivaSdkConstants.PlayerState.PLAYING);
		}
		catch(Exception e){
			Log.e(METADATA_TAG,"Error reporting player state to conviva",e);
		}
	}
	
	/**
	 * Sends PAUSED under the same session guard; SDK exceptions are logged, not rethrown.
	 */
	public static void reportPause(){
		Log.v(METADATA_TAG,"called reportPause");
		try{
			if(playerStateManager != null)
				playerStateManager.reportPlaybackMetric(ConvivaSdkConstants.PLAYBACK.PLAYER_STATE, ConvivaSdkConstants.PlayerState.PAUSED);
		}
		catch(Exception e){
			Log.e(METADATA_TAG,"Error reporting player state to conviva",e);
		}
	}
	
	/**
	 * seekTO is sent unchanged as the SEEK_STARTED value, in whatever unit the caller uses; the
	 * log line runs only inside a session.
	 */
	public static void reportSeekStart(int seekTO) {
		try{
			if(playerStateManager != null) {
				Log.v(METADATA_TAG,"called reportSeekStart to " + seekTO);
				playerStateManager.reportPlaybackMetric(ConvivaSdkConstants.PLAYBACK.SEEK_STARTED, seekTO);
			}
		}
		catch(Exception e){
			Log.e(METADATA_TAG,"Error reporting player state to conviva",e);
		}
	}

	/**
	 * SEEK_ENDED takes no value; it closes the seek that reportSeekStart opened.
	 */
	public static void reportSeekEnd() {
		try{
			if(playerStateManager != null) {
				Log.v(METADATA_TAG,"called reportSeekEnd");
				playerStateManager.reportPlaybackMetric(ConvivaSdkConstants.PLAYBACK.SEEK_ENDED);
			}
		}
		catch(Exception e){
			Log.e(METADATA_TAG,"Error reporting player state to conviva",e);
		}
	}
	/**
	 * Uses the same BITRATE metric as updateMetaData, so whichever call comes last sets the
	 * reported bitrate.
	 */
	public static void reportBitrateChange(int bps) {
		try{
			if(playerStateManager != null) {
				Log.v(METADATA_TAG,"called reportBitrateChange");
				playerStateManager.reportPlaybackMetric(ConvivaSdkConstants.PLAYBACK.BITRATE, bps);
			}
		}
		catch(Exception e){
			Log.e(METADATA_TAG,"Error reporting player state to conviva",e);
		}
	}

    /** The content metadata as the video analytics take it: the known keys, then the custom tags. */
    private static Map<String, Object> contentInfo() {
        // Custom tags are put in first, so a custom entry using a known key's name is replaced by
        // the known value; IS_LIVE becomes true for a LIVE stream type and false for VOD.
        Map<String, Object> info = new HashMap<String, Object>();
        if (convivaMetaData.custom != null) {
            info.putAll(convivaMetaData.custom);
        }
        info.put(ConvivaSdkConstants.ASSET_NAME, convivaMetaData.assetName);
        info.put(ConvivaSdkConstants.IS_LIVE, convivaMetaData.streamType == ContentMetadata.StreamType.LIVE);
        info.put(ConvivaSdkConstants.PLAYER_NAME, convivaMetaData.applicationName);
        info.put(ConvivaSdkConstants.VIEWER_ID, convivaMetaData.viewerId);
        if (convivaMetaData.streamUrl != null) {
            info.put(ConvivaSdkConstants.STREAM_URL, convivaMetaData.streamUrl);
        }
        if (convivaMetaData.duration > 0) {
            info.put(ConvivaSdkConstants.DURATION, convivaMetaData.duration);
        }
        return info;
    }

    /** The player whose playback the states describe. */
    public static void setPlayer(OoyalaPlayer player) { ConvivaManager.player = player;}

    /**
     * Supplies three identifiers that registration reads on each call and adds as the
     * AdobeDeviceID, MUID and SiebelID tags.
     */
    public static abstract class AdobeValues {
        public abstract String getTMDeviceId();
        public abstract String getTMUID();
        public abstract String getTMSeibelId();
    }

    /**
     * Immutable settings holder whose private constructor means it can only be built through
     * Builder.
     */
    public static class Params {
        public final String carrierString;
        public final String advertisingId;
        public final String ooyalaPlayerVersion;
        public final String adobeUserId;
        public final boolean testEnvironment;
        public final String appName;
        public final String playerName;
        public final Endpoints endpoints;
        public final AdobeValues adobe;

        private Params(final String carrierString, final String advertisingId, final String ooyalaPlayerVersion,
                       final String adobeUserId, final String appName, final String playerName, boolean testEnvironment,
                       final Endpoints endpoints, final AdobeValues adobe) {
            this.carrierString = carrierString;
            this.advertisingId = advertisingId;
            this.ooyalaPlayerVersion = ooyalaPlayerVersion;
            this.adobeUserId = adobeUserId;
            this.testEnvironment = testEnvironment;
            this.appName = appName;
            this.playerName = playerName;
            this.endpoints = endpoints;
            this.adobe = adobe;
        }

        public static class Builder {
            /**
             * Slots 0 to 5 hold carrier, advertising id, player version, user id, app name and
             * player name, in the order build passes them to the constructor.
             */
            String[] vals = new String[9];
            /**
             * Defaults to false, which makes init use the production key and endpoint.
             */
            boolean test;
            Endpoints endpoints;
            AdobeValues adobe;

            public Builder carrier(final String v) {
                vals[0] = v;
                return this;
            }

            public Builder advertisingId(final String v) {
                vals[1] = v;
                return this;
            }

            public Builder ooyalaPlayer(final String v) {
                vals[2] = v;
                return this;
            }

            public Builder adobeUser(final String v) {
                vals[3] = v;
                return this;
            }

            public Builder adobeValues(final AdobeValues v) {
                this.adobe = v;
                return this;
            }

            public Builder appName(final String v) {
                vals[4] = v;
                return this;
            }

            public Builder playerName(final String v) {
                vals[5] = v;
                return this;
            }

            public Builder testEnv(boolean val) {
                this.test = val;
                return this;
            }

            /**
             * The argument order is prod key, prod endpoint, dev key, dev endpoint; a swap would
             * silently send data to the other gateway.
             */
            public Builder withEndpoints(final String prodApiKey, final String prodEndpoint, final String devApiKey, final String devEndpoint) {
                this.endpoints = new Endpoints(prodApiKey, prodEndpoint, devApiKey, devEndpoint);
                return this;
            }

            /**
             * Endpoints and adobe values are mandatory and fail fast here; the string fields may
             * stay null.
             */
            public Params build() {
                if (this.endpoints == null) {
                    throw new IllegalArgumentException("Endpoints not set for Conviva manager");
                }
                if (adobe == null) {
                    throw new IllegalArgumentException("adobe values not provided for Conviva manager");
                }
                return new Params(vals[0], vals[1], vals[2], vals[3], vals[4], vals[5], test, endpoints, adobe);
            }
        }

        /**
         * init picks the dev key and endpoint when testEnvironment is true, otherwise the prod
         * pair.
         */
        public static class Endpoints {

            public final String prodApiKey;
            public final String prodEndpoint;
            public final String devApiKey;
            public final String devEndpoint;

            public Endpoints(final String prodApiKey, final String prodEndpoint, final String devApiKey, final String devEndpoint) {
                this.prodApiKey = prodApiKey;
                this.prodEndpoint = prodEndpoint;
                this.devApiKey = devApiKey;
                this.devEndpoint = devEndpoint;
            }
        }
    }
}
