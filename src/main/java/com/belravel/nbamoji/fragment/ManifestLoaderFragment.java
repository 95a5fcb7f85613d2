/*
 * A headless fragment whose host activity must implement TaskCallbacks, because onAttach casts the
 * context to it. onCreate starts a single background fetch of the manifest URL from the arguments,
 * parses it with Gson and posts the result to the main thread. The result is delivered only if an
 * activity is attached at that moment. onDetach clears the callback, so a result that arrives
 * between activities is dropped instead of being sent to a gone one.
 */
package com.belravel.nbamoji.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.belravel.nbamoji.EmojiManifest;
import com.belravel.nbamoji.utils.NetworkUtils;
import com.google.gson.Gson;

/**
 * Headless fragment that fetches the emoji manifest once, off the main thread, and hands it to
 * its activity. It is retained, so the load survives the activity being recreated.
 */
public class ManifestLoaderFragment extends Fragment {
    private static final String TAG = "ManifestLoaderFragment";
    private static final String ARG_URL = "manifest url";

    public interface TaskCallbacks {
        void onPostExecute(EmojiManifest result);
    }

    /**
     * The attached activity, or null while detached. It is read only on the main thread at
     * delivery.
     */
    private TaskCallbacks callbacks;

    public static ManifestLoaderFragment newInstance(String manifestURL) {
        ManifestLoaderFragment fragment = new ManifestLoaderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, manifestURL);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement TaskCallbacks. It runs again on
        // every attach, so a recreated activity receives later results.
        callbacks = (TaskCallbacks) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and its one running fetch, across activity recreation. onCreate is
        // not called again then, so no second fetch starts.
        setRetainInstance(true);
        final String url = getArguments().getString(ARG_URL);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final EmojiManifest manifest = new Gson().fromJson(NetworkUtils.get(url), EmojiManifest.class);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked on the main thread when the result is delivered, so it
                            // reaches only the activity attached at that time. A null manifest
                            // from an empty body is skipped.
                            if (callbacks != null && manifest != null) {
                                callbacks.onPostExecute(manifest);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Failures are only logged, and the activity gets no callback at all.
                    Log.w(TAG, "emoji manifest not loaded from " + url, e);
                }
            }
        }).start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }
}
