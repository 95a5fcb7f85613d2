/*
 * Fetches the onboarding configuration from a server, keeps it in one shared instance and answers
 * queries about its pages, styles and actions. init adds the app version to the shared query
 * parameters, then downloads and parses the config on an IO thread and stores it on the main
 * thread, so lookups give null, 0 or false until that finishes. What the user has seen lives in
 * private SharedPreferences as a comma separated list of page ids and a last viewed version.
 * viewedVersion and markAllAsViewed write that state, and reloadConfig reads the version back for
 * hasOnBoardingPagesToShow.
 */
package com.belravel.common.android.onboarding.modern;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.onboarding.OnboardingPage;
import com.belravel.common.android.onboarding.interfaces.OnboardingConfig;
import com.belravel.common.android.util.DLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModernOnboardingManager implements OnboardingConfig {

    private ModernOnboardingConfig config;
    private static ModernOnboardingManager instance;
    /**
     * Last config version the user saw, read from VIEWED_VERSION with a default of 0, so before
     * viewedVersion has run any positive config version counts as new.
     */
    private static float lastShownVersion = 0;
    private static boolean mHasOnboardingPagestoShow;


    /**
     * Nothing is requested until the Observable is subscribed, and each subscription runs the
     * request again. A non-2xx response yields null, while a network or parse failure is thrown
     * and reaches onError.
     */
    private static Observable<ModernOnboardingConfig> getOnboardingConfigObservable(final String config_server_url){
        return Observable.fromCallable(new Callable<ModernOnboardingConfig>() {
            @Override
            public ModernOnboardingConfig call() throws Exception {
                OkHttpClient client = OkConnectionFactory.getOkHttpClient();
                Gson gson = new Gson();

                String uri = config_server_url + "/Config/Onboarding";
                uri = ConnectionFactory.addQueryParameters(uri, ConnectionFactory.DEFAULT_PARAMETERS);

                Request request = new Request.Builder().url(uri).build();
                Response response = client.newCall(request).execute();
                try {
                    if(response.isSuccessful()) {
                        return gson.fromJson(response.body().charStream(), ModernOnboardingConfig.class);
                    }
                    return null;
                } finally {
                    // Closing in finally releases the connection on both the success path and the
                    // null path, after Gson has finished reading the body stream.
                    response.close();
                }
            }
        });
    }

    /**
     * Puts this package's versionName under app_version in the shared DEFAULT_PARAMETERS map that
     * addQueryParameters appends below; if the package lookup fails, an empty string is stored.
     */
    public static void getAppVersion(Context context){
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            DLog.e("Error getting package name", e);
        }
        ConnectionFactory.DEFAULT_PARAMETERS.put("app_version", versionName);
    }

    /**
     * A second call keeps the existing instance but starts a new download, whose result replaces
     * the stored config.
     */
    public static void init(final Context context, String config_server_url){
        getAppVersion(context);
        if(instance == null){
            instance = new ModernOnboardingManager();
        }
        // Network work runs on the IO scheduler and onNext runs on the main thread, so
        // instance.config is only replaced on the main thread.
        getOnboardingConfigObservable(config_server_url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ModernOnboardingConfig>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ModernOnboardingConfig config) {
                        // A null config comes from a failed HTTP status and is ignored, so an
                        // earlier config stays in place; the viewed version is reread at the same
                        // time.
                        if(config != null) {
                            SharedPreferences prefs = getSharedPreferences(context);
                            lastShownVersion = prefs.getFloat(VIEWED_VERSION, 0);
                            instance.config = config;
                        }
                    }
                });
    }

    /**
     * Rereads only the stored viewed version, not the server config; calling it after
     * viewedVersion makes hasOnBoardingPagesToShow return false for that same config version.
     */
    public static void reloadConfig(Context context){
        SharedPreferences prefs = getSharedPreferences(context);
        lastShownVersion = prefs.getFloat(VIEWED_VERSION, 0);
    }

    /**
     * Clears the flag, then sets it when any page id of instance.config is missing from the stored
     * viewed list; ids found there are taken out of the page list.
     */
    private static void filterPages(Context context, ModernOnboardingConfig config){

        List<String> pages = loadViewedPages(getSharedPreferences(context));
        mHasOnboardingPagestoShow = false;

        for(Page page : instance.config.getPages()) {
            if(pages.contains(page.getId())) {
                instance.config.getPages().remove(page);
            } else {
                mHasOnboardingPagestoShow = true;
            }
        }
    }


    private static final String SHARED_PREFS_NAME="ModernOnboardingSharedPrefs";
    private static final String VIEWED_PAGES = "ModernOnboardingConfig.VIEWED_PAGES";
    private static final String VIEWED_VERSION = "ModernOnboardingConfig.VIEWED_VERSION";

    private static SharedPreferences getSharedPreferences(Context context){
        return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Splits the stored string on commas, so "a,b" gives [a, b]; copying into an ArrayList lets
     * callers add to it, which the fixed-size Arrays.asList would reject. A missing key gives an
     * empty list.
     */
    private static List<String> loadViewedPages(SharedPreferences sharedPreferences){
        String pageIds = sharedPreferences.getString(VIEWED_PAGES, null);
        List<String> pages;
        if(pageIds != null){
            String[] pagesArray = pageIds.split(",");
             pages = new ArrayList<>(Arrays.asList(pagesArray));
        } else {
            pages = new ArrayList<>();
        }
        return pages;
    }

    /**
     * Rewrites the whole list as each stored id plus a comma, then the new id, so a stored "a,b"
     * with pageId "c" becomes "a,b,c"; an id already present is appended again.
     */
    public void viewedPage(Context context, String pageId){
        List<String> pages = loadViewedPages(getSharedPreferences(context));
        StringBuilder builder = new StringBuilder();
        //Viewed page ids are stored as a comma separated list
        for(String _pageId : pages){
            builder.append(_pageId).append(",");
        }
        builder.append(pageId);
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(VIEWED_PAGES, builder.toString());
        editor.apply();
    }

    /**
     * Reads instance.config, so a config must already be loaded; a null version writes nothing.
     */
    public void viewedVersion(Context context){
        if(instance.config.getVersion() != null) {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.putFloat(VIEWED_VERSION, instance.config.getVersion().floatValue());
            editor.apply();
        }
    }

    /**
     * A missing list and an empty list both give null, so callers need only a null check.
     */
    public List<PostOnboardingAction> getPostActions(){
        if(instance.config != null && instance.config.getmPostOnboardingActions() != null
                && !instance.config.getmPostOnboardingActions().isEmpty()){
            return instance.config.getmPostOnboardingActions();
        }
        return null;
    }

    /**
     * Adds every current page id to the stored ones and saves them joined by commas; ids that are
     * already stored stay in the list and are not deduplicated.
     */
    public void markAllAsViewed(Context context){
        mHasOnboardingPagestoShow = false;
        List<String>pageIds = loadViewedPages(getSharedPreferences(context));
        for(Page page : config.getPages()){
            pageIds.add(page.getId());
        }
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(VIEWED_PAGES, TextUtils.join(",", pageIds));
        editor.apply();
    }

    public static ModernOnboardingManager getInstance() {
        return instance;
    }

    /**
     * Matches the id PRIMARY exactly, with case, and returns the first match or null.
     */
    public Style getPrimaryStyle(){
        if(config != null && config.getStyles() != null) {
            for(Style style : config.getStyles()){
                if(style.getId().equals("PRIMARY")){
                    return style;
                }
            }
        }
        return null;
    }

    public int getTotalPages(){
        if(config != null && config.getPages() != null) {
            return config.getPages().size();
        }
        return 0;
    }

    /**
     * Expects a loaded config and an index in 0..getTotalPages()-1.
     */
    public Page getPageAt(int index) {
        return config.getPages().get(index);
    }

    public Page getPage(String pageId)
    {
        if(config != null && config.getPages() != null) {
            for(Page page : config.getPages()){
                if(page.getId().equals(pageId)){
                    return page;
                }
            }
        }
        return null;
    }

    /**
     * Compares the page's style value with each style id; the first match wins, and null means
     * none.
     */
    public Style getStyleForPage(Page page)
    {
        if(config != null && config.getStyles() != null) {
            for(Style style : config.getStyles()){
                if(style.getId().equals(page.getStyle())){
                    return style;
                }
            }
        }
        return null;
    }

    public Style getUnselectedStyleForButton(Button button)
    {
        if(config != null && config.getStyles() != null) {
            for(Style style : config.getStyles()){
                if(style.getId().equals(button.getUnselectedStyle())){
                    return style;
                }
            }
        }
        return null;
    }

    /**
     * True only when a config is loaded, its version is above lastShownVersion and it has pages;
     * e.g. version 2.0 against a stored 1.5 shows pages, but against a stored 2.0 it does not.
     */
    @Override
    public boolean hasOnBoardingPagesToShow() {
        return  config != null
                && config.getVersion() != null && config.getVersion().floatValue() > lastShownVersion
                && config.getPages() != null
                && config.getPages().size() > 0;
    }

    @Override
    public boolean hasPage(OnboardingPage.PageActionType pageActionType) {
        if(config != null && config.getPages() != null){
            for(Page page : config.getPages()){
                if(page.getActions() != null){
                    for(HashMap<String, String > hash : page.getActions()){
                        if(hash != null){
                            for(String key : hash.keySet()){
                                if(key.equals("action") && hash.get(key).equalsIgnoreCase(pageActionType.toString())){
                                    return true;
                                }
                            }
                        }
                    }
                }
                if(page.getButtons() != null){
                    for(com.belravel.common.android.onboarding.modern.Button button : page.getButtons()){
                        if(button.getActions() != null)
                        for(HashMap<String, String> hash : button.getActions()){
                            if(hash != null){
                                for(String key : hash.keySet()){
                                    if(key.equals("action") && hash.get(key).equalsIgnoreCase(pageActionType.toString())){
                                        return true;
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Precondition: the page list is non-empty, because get(0) on an empty list throws.
     */
    public Page getFirstPage() {
        if(config != null && config.getPages() != null){
            return config.getPages().get(0);
        }
        return null;
    }

    /**
     * Returns the position of page by equals within the current list, or -1 when it is absent or
     * no config is loaded.
     */
    public int getPageNumberForPage(Page page) {
        if(config != null && config.getPages() != null){
            for(int i=0; i<config.getPages().size();i++){
                if(config.getPages().get(i).equals(page)){
                    return i;
                }
            }
        }
        return -1;
    }
}
