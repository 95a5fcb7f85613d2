/*
 * Keeps the user's saved-for-later media items in memory and mirrors them to the default shared
 * preferences as JSON, with one store for the "SUPER_NETBALL" mode and one for every other mode.
 * getInstance hands out one lazily created instance per store, chosen by the mode at call time,
 * and construction fills that store's map through initSavedMediaItems. Each later read or write
 * also picks its map by the mode at call time, so an instance should only be used while the mode
 * is the one it was created under, since its other map is never filled. Each change rewrites the
 * whole map under the store's key.
 */
package com.belravel.nba.mobile.media.cache;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.DLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavedMediaCache {
    private static final String TAG = "Saved Media Cache";
    private static final String SAVED_MEDIA_ITEMS_SSN = "saved_for_later_media_ssn";
    private static final String SAVED_MEDIA_ITEMS_INTERNATIONAL = "saved_for_later_media_international";


    /**
     * One instance per store; both can exist at the same time, each filled from its own preference
     * key.
     */
    private static SavedMediaCache mInstanceSSN;
    private static SavedMediaCache mInstanceInternational;

    /**
     * Keyed by MediaItem id. Only the map for the mode active at construction is assigned; the
     * other stays null in that instance.
     */
    private Map<String, MediaItem> inputMapSSN;
    private Map<String, MediaItem> inputMapInternational;


    private SavedMediaCache(Context context) {
        if (ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
            String json = PreferenceManager.getDefaultSharedPreferences(context).getString(SAVED_MEDIA_ITEMS_SSN, null);
            inputMapSSN = initSavedMediaItems(context);
        }else{
            String json = PreferenceManager.getDefaultSharedPreferences(context).getString(SAVED_MEDIA_ITEMS_INTERNATIONAL, null);
            inputMapInternational = initSavedMediaItems(context);
        }
    }

    /**
     * Double-checked locking: the outer null test avoids taking the lock once an instance exists,
     * and the inner test stops two threads that both saw null from each creating an instance.
     */
    public static SavedMediaCache getInstance(Context context){
        if (ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")){
            if(mInstanceSSN == null){
                synchronized (SavedMediaCache.class) {
                    if (mInstanceSSN == null) {
                        mInstanceSSN = new SavedMediaCache(context);
                    }
                }
            }
            return mInstanceSSN;

        } else {
            if(mInstanceInternational == null){
                synchronized (SavedMediaCache.class) {
                    if (mInstanceInternational == null) {
                        mInstanceInternational = new SavedMediaCache(context);
                    }
                }
            }
            return mInstanceInternational;
        }

    }

    /**
     * When nothing is stored, the "" default makes Gson return null, which is replaced by an empty
     * map. Malformed JSON is logged and also gives an empty map, so a bad stored value starts the
     * store over instead of failing construction.
     */
    private HashMap<String, MediaItem> initSavedMediaItems(Context context) {
        String savedItems;
        if (ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
            savedItems = PreferenceManager.getDefaultSharedPreferences(context).getString(SAVED_MEDIA_ITEMS_SSN, "");
        }else {
            savedItems = PreferenceManager.getDefaultSharedPreferences(context).getString(SAVED_MEDIA_ITEMS_INTERNATIONAL, "");
        }

        Gson gson = new Gson();

        try {
            HashMap<String, MediaItem> temp = gson.fromJson(savedItems, new TypeToken<HashMap<String, MediaItem>>() {}.getType());

            if (temp == null) {
                temp = new HashMap<>();
            }

            return temp;
        } catch (JsonSyntaxException e) {
            Log.e("SavedMediaCache", "Error retrieving saved media items!");
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    /**
     * Copies the values into a new list, so callers can change the list without touching the
     * cache; the order follows HashMap iteration and is not fixed.
     */
    public List<MediaItem> getSavedMediaList(){
        if (ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")){
            return new ArrayList<>(inputMapSSN.values());
        } else {
            return new ArrayList<>(inputMapInternational.values());
        }

    }

    /**
     * Putting under the item's id replaces any earlier entry with that id, so an item is held
     * once. apply() updates the in-memory preferences at once and writes to disk in the
     * background.
     */
    public void storeSelectedMedia(MediaItem mediaItemToStore, Context context){
        if (ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")){
            inputMapSSN.put(mediaItemToStore.id, mediaItemToStore);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SAVED_MEDIA_ITEMS_SSN, new Gson().toJson(inputMapSSN)).apply();
        } else {
            inputMapInternational.put(mediaItemToStore.id, mediaItemToStore);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SAVED_MEDIA_ITEMS_INTERNATIONAL, new Gson().toJson(inputMapInternational)).apply();
        }

        DLog.v(TAG, "Saved Media Item : " + mediaItemToStore.id);
    }

    /**
     * Removing an id that is not saved leaves the map unchanged, but the map is still serialised
     * and written back.
     */
    public void removeMediaItem(String id, Context context){
        if (ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")){
            inputMapSSN.remove(id);

            DLog.v(TAG, "Deleted Media Item : " + id);

            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SAVED_MEDIA_ITEMS_SSN, new Gson().toJson(inputMapSSN)).apply();
        } else {
            inputMapInternational.remove(id);

            DLog.v(TAG, "Deleted Media Item : " + id);

            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SAVED_MEDIA_ITEMS_INTERNATIONAL, new Gson().toJson(inputMapInternational)).apply();
        }

    }

    /**
     * Answers from the in-memory map only; preferences are not read again.
     */
    public boolean isMediaItemSaved(String id){
        if (ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")){
            return inputMapSSN.containsKey(id);
        }else {
            return inputMapInternational.containsKey(id);
        }
    }
}
