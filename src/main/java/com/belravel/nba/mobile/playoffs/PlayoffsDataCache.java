/*
 * Keeps one parsed playoffs data set per cache instance and fans it out to registered listeners.
 * Registering delivers cached data at once, or starts a load. The load callback parses the XML
 * root into PlayoffsData, stores it and notifies every listener registered at that time.
 */
package com.belravel.nba.mobile.playoffs;

import android.app.Application;

import au.com.netball.R;

import com.belravel.common.android.fragment.DataSupportLoader;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

public class PlayoffsDataCache {
    PlayoffsData data;
    Application application;
    DataSupportLoader loader;
    ArrayList<PlayoffsDataListener>listeners = new ArrayList<PlayoffsDataListener>();

    public PlayoffsDataCache(Application int_application){

        application = int_application;

    }

    public void registerForPlayoffsDataCallback(PlayoffsDataListener listener){
    	DLog.v("PLAYOFFS", "in registerForPlayoffsDataCallback");
        // The contains check stops a listener that registers again from being notified twice per
        // load.
        if (!listeners.contains(listener)){
            listeners.add(listener);
        }

        if (data != null){
            listener.onPlayoffsDataReceived(data);
        }
        else {
            // Each registration while data is still null builds a new loader, so several calls
            // before the first load completes start several loads.
            loadPlayoffsData();
        }
    }

    /**
     * Listeners are dropped but the cached data stays, so the next registration is answered
     * immediately.
     */
    public void clearListeners(){
        listeners.clear();
    }

    private void loadPlayoffsData(){

    	DLog.v("PLAYOFFS", "in loadPlayoffsData");
        loader = new DataSupportLoader(2,application){

            @Override
            protected boolean loadRequired() {
                // Once data is set, the loader reports that no load is needed.
                return (PlayoffsDataCache.this.data == null);
            }

            @Override
            protected int getLoadingPath() {
                return R.string.LOADING_PATH_PLAYOFFS;
            }

        };

        loader.dispatchLoad(new DataSupportLoader.LoadFunctionWrapper() {
            @Override
            public void loadCallback(Node root) {
                data = new PlayoffsData(root);

                for (PlayoffsDataListener listener : listeners){
                    listener.onPlayoffsDataReceived(data);
                }
            }

            @Override
            public void loadJSONCallback(String data) {

            }

            @Override
            public void populateCallback() {

            }
        },false);

    }

    public interface PlayoffsDataListener {
        public void onPlayoffsDataReceived(PlayoffsData data);
    }
}
