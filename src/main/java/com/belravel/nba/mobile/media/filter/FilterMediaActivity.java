/*
 * Screen for filtering a media feed: filter definitions and suggested presets come from the node
 * loaded through LoadingActivity, the current selections live in filterData (filter name to
 * ordered values), and named user presets are snapshots of those selections. Selections survive
 * between visits by Java serialisation to a private file, written in onDestroy and read back in
 * onCreate. User presets are kept in the account's "USER" profile segment under the bucket named
 * by the intent extra when accounts are enabled and this is not the AFL app, or else in the
 * private file preset.json. Results go to the shared FilterMediaDisplayFragment, while
 * FilterMediaPresetFragment calls back through the interface methods to change selections and
 * presets.
 */
package com.belravel.nba.mobile.media.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;

import au.com.netball.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.media.video.data.DeepClone;
import com.belravel.nba.mobile.media.filter.data.MediaFilter;
import com.belravel.nba.mobile.media.filter.data.Preset;
import com.belravel.nba.mobile.util.config.Config;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterMediaActivity extends LoadingActivity implements FilterMediaPresetFragment.SearchVideoInterface, FragmentManager.OnBackStackChangedListener, BelravelAccountManager.AccountRequestListener, FilterMediaDisplayFragment.VideoDisplayInterface {

    public static final String EXTRA_PATH = "extra filter media path";
    /**
     * Name of the private file that holds the serialised filterData between visits.
     */
    public static final String lastFilterSettings = "last_filter_settings";

    private ArrayList<MediaFilter> filters;
    /**
     * A copy-on-write list lets addPreset remove entries while looping over it, because the loop
     * walks a snapshot.
     */
    private CopyOnWriteArrayList<Preset> presets;
    private CopyOnWriteArrayList<Preset> suggestedPresets;
    /**
     * Filter name to its selected values, in the order they were last added; a filter can be left
     * with an empty list after removals.
     */
    private HashMap<String, LinkedList<String>> filterData;
    /**
     * Filled from the loaded node; maps a filter's name to its queryParameter for
     * getQueryParamForName.
     */
    private HashMap<String, String> nameToQueryParam;

    private MenuItem filterButton;
    FileOutputStream outputStream;

    private String mediaPath;
    private FilterMediaPresetFragment videoFilterFragment;

    /**
     * Alternates on each preset button press; the first press passes true to hideShowPresetBar.
     */
    private boolean shouldShow = true;
    private MenuItem presetButton;
    public static String EXTRA_PRESET_BUCKET = "submenu activity extra presetButcket";
    public final String jsonFilename = "preset.json";
    /**
     * Key of this screen's array inside the stored presets JSON object, taken from
     * EXTRA_PRESET_BUCKET.
     */
    private String presetButcket;
    public static String EXTRA_TITLE = "submenu activity extra title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Extras are read before super.onCreate, so mediaPath and the title are set if the base
        // class asks getLoadingUrl during its own creation.
        if (getIntent() != null) {
            Intent intent = getIntent();
            String title = intent.getStringExtra(EXTRA_TITLE);

            if (title != null) setTitle(title);

            presetButcket = intent.getStringExtra(EXTRA_PRESET_BUCKET);

            if (intent.hasExtra(EXTRA_PATH)) {
                mediaPath = intent.getStringExtra(EXTRA_PATH);
            }
        }

        super.onCreate(savedInstanceState);

        filters = new ArrayList<>();
        suggestedPresets = new CopyOnWriteArrayList<>();
        filterData = new HashMap<>();
        nameToQueryParam = new HashMap<>();

        // With accounts, presets come from the stored profile when it already has any; otherwise
        // the "USER" segment is requested and onSuccess parses it later, leaving presets as the
        // empty list from below until then.
        if (BelravelAccountManager.YC_ACCOUNT_ENABLED && !Config.isAFLApp()) {
            if (BelravelAccountManager.getStoredUserProfile() == null || BelravelAccountManager.getStoredUserProfile().getVideoFilterPresets() == null || BelravelAccountManager.getStoredUserProfile().getVideoFilterPresets().isEmpty()){
                DLog.v("JSON", "calling get profile seg");
                BelravelAccountManager.getProfileSegment("USER",this);
            }else {
                parseVideoJson(presetButcket);
            }
        }else{
                // Local mode: a missing preset.json throws FileNotFoundException, which is an
                // IOException and is caught here, leaving presets null for the fallback below.
                try {
                    FileInputStream fis = this.openFileInput(jsonFilename);
                    InputStreamReader isr = new InputStreamReader(fis);
                    BufferedReader bufferedReader = new BufferedReader(isr);
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        sb.append(line);
                    }
                    bufferedReader.close();
                    String json = sb.toString();

                    Gson gson = new Gson();

                    presets = gson.fromJson(json, new TypeToken<CopyOnWriteArrayList<Preset>>() {
                    }.getType());

                } catch (IOException e1) {
                    e1.printStackTrace();
                }

            }


        // Restores the last selections; on the first visit the file is absent, the exception is
        // caught, and filterData stays the empty map made above.
        try {
            FileInputStream fis = this.openFileInput(lastFilterSettings);
            ObjectInputStream ois = new ObjectInputStream(fis);

            filterData = (HashMap<String, LinkedList<String>>) ois.readObject();

            ois.close();

            fis.close();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Also covers an empty preset.json, for which Gson returns null, so the fragment always
        // gets a non-null list here.
        if (presets == null) presets = new CopyOnWriteArrayList<>();

        getSupportFragmentManager().addOnBackStackChangedListener(this);

        FilterMediaDisplayFragment.getInstance().setUserPresets(presets);

    }

    /**
     * The stored value is a JSON object whose keys are bucket names, each holding an array of
     * presets. If the bucket key is absent, getJSONArray throws, the exception is caught and
     * presets keeps its previous list.
     */
    private void parseVideoJson(String bucket) {
        Gson gson = new Gson();

        String rawJson = BelravelAccountManager.getStoredUserProfile().getVideoFilterPresets();

        try {
            JSONObject rawJsonObject = new JSONObject(rawJson);
            JSONArray jsonArray = rawJsonObject.getJSONArray(bucket);

            presets = gson.fromJson(jsonArray.toString(), new TypeToken<CopyOnWriteArrayList<Preset>>() {
            }.getType());
            FilterMediaDisplayFragment.getInstance().setUserPresets(presets);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void populateViews() {
        super.populateViews();

        setContentView(R.layout.filter_video_activity);

        getSupportFragmentManager().beginTransaction().add(R.id.filter_video_fragment_container, FilterMediaDisplayFragment.getInstance()).commit();
    }

    @Override
    protected String getLoadingUrl() {
        // No path extra gives a null URL; otherwise the path is appended to the league's base URL.
        if (mediaPath == null) return null;
        return BaseConfig.getBaseUrl(getOverrideLeagueString()) + mediaPath;
    }

    @Override
    protected void loadWithNode(Node node) {
        super.loadWithNode(node);

        // Each Filter child becomes a MediaFilter; one already present by equals is skipped, so
        // loading the same node again adds no duplicates.
        Node filtersNode = node.getChildWithName("Filters");
        ArrayList<Node> filterNodes = filtersNode.getChildrenWithName("Filter");

        for (Node n : filterNodes) {
            MediaFilter f = new MediaFilter(n);
            if (!filters.contains(f)) {
                filters.add(f);
                nameToQueryParam.put(f.name, f.queryParameter);
            }
        }

        Node presetsNode = node.getChildWithName("SuggestedPresets");
        ArrayList<Node> presetNodes = presetsNode.getChildrenWithName("Preset");

        for (Node n : presetNodes) {
            // A suggested preset is built from its Name attribute and its own Filters child.
            Preset p = new Preset(n.getAttributeWithName("Name"), n.getChildWithName("Filters"));
            if (!suggestedPresets.contains(p)) suggestedPresets.add(p);
        }
    }

    @Override
    protected void populate() {
        super.populate();

        // Pushes the restored selections to the display fragment without popping the back stack,
        // then hands over the suggested presets.
        if (FilterMediaDisplayFragment.getInstance() != null) {
            search(false);
        }

        FilterMediaDisplayFragment.getInstance().setSuggestedPresets(suggestedPresets);
    }

    @Override
    public void search(boolean goBackToRoot) {
        StringBuilder filterString = new StringBuilder();

        for (String key : filterData.keySet()) {
            int number = 1;

            for (String filterText : filterData.get(key)) {
                if (number == 1 && filterString.length() > 0) {
                    filterString.append(", ");
                }
                filterString.append(filterText);

                if (number < filterData.get(key).size()) {
                    filterString.append(", ");
                }
                number++;
            }
        }

        FilterMediaDisplayFragment.getInstance().setData(filterData, filterString.toString());

        if (goBackToRoot) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Keeps each value once and moves a re-added value to the end: adding A to [A, B] removes it
     * and appends it, giving [B, A].
     */
    @Override
    public void filterDataAdd(String filter, String value) {
        if (!filterData.containsKey(filter)) {
            filterData.put(filter, new LinkedList<>());
        } else if (filterData.get(filter).contains(value)){
            filterData.get(filter).remove(value);
        }
        filterData.get(filter).add(value);
    }

    @Override
    public boolean filterDataContains(String filter, String value) {
        if (!filterData.containsKey(filter)) {
            return false;
        } else if (filterData.get(filter).contains(value)){
            return true;
        } else {
            return false;
        }
    }

    /**
     * The filter's list stays in the map even when it becomes empty.
     */
    @Override
    public void filterDataRemove(String filter, String value) {
        if (filterData.containsKey(filter)) {
            filterData.get(filter).remove(value);
        }
    }

    @Override
    public CopyOnWriteArrayList<Preset> getPresets() {
        return presets;
    }

    /**
     * A preset with the same name is replaced rather than duplicated. The selections are
     * deep-cloned so later edits to filterData do not change the saved preset, and filters with no
     * values are dropped from the copy. The full list is then saved either to the profile through
     * updateJson or by overwriting preset.json.
     */
    @Override
    public void addPreset(String name) {
        for (Preset p : presets) {
            if (p.name.equals(name)) {
                presets.remove(p);
            }
        }

        HashMap<String, LinkedList<String>> deepCloneFilterData = DeepClone.deepClone(filterData);

        //Don't need filters with no values so manually check for them and remove
        Iterator<?> it = deepCloneFilterData.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, LinkedList<String>> pair = (Map.Entry<String, LinkedList<String>>) it.next();
            if (pair.getValue().size() == 0) {
                it.remove();
            }
        }

        presets.add(new Preset(name, deepCloneFilterData));
        FilterMediaDisplayFragment.getInstance().setUserPresets(presets);

        if (BelravelAccountManager.YC_ACCOUNT_ENABLED && !Config.isAFLApp()) {
            updateJson();
        }else {
            Gson gson = new Gson();
            String json = gson.toJson(presets);

            try {
                outputStream = this.openFileOutput(jsonFilename, Context.MODE_PRIVATE);
                outputStream.write(json.getBytes());
                outputStream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Index-based; an index outside the list makes the CopyOnWriteArrayList throw
     * IndexOutOfBoundsException before anything is saved.
     */
    @Override
    public void removePreset(int i) {
        presets.remove(i);
        FilterMediaDisplayFragment.getInstance().setUserPresets(presets);
        if (BelravelAccountManager.YC_ACCOUNT_ENABLED && !Config.isAFLApp()) {
            updateJson();
        }else {
            Gson gson = new Gson();
            String json = gson.toJson(presets);

            try {
                outputStream = this.openFileOutput(jsonFilename, Context.MODE_PRIVATE);
                outputStream.write(json.getBytes());
                outputStream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void filterClear() {
        filterData.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_video_activity, menu);

        filterButton = menu.findItem(R.id.filter_button);
        presetButton = menu.findItem(R.id.preset_button);

        Drawable drawable = filterButton.getIcon();
        if (drawable != null) {
            // If we don't mutate the drawable, then all drawable's with this id will have a color
            // filter applied to it.

            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable.mutate(), ContextCompat.getColor(this, R.color.filter_bar_icon_tint));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The preset fragment is built around the current filters and selections and pushed on the
        // back stack only if it is not already added, so repeated presses do not stack copies.
        if (item.getItemId() == R.id.filter_button) {
            videoFilterFragment = FilterMediaPresetFragment.getInstance(filters, filterData);

            if (!videoFilterFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().addToBackStack(null).setCustomAnimations(R.anim.slide_in_right, android.R.anim.slide_out_right).add(R.id.filter_video_fragment_container, videoFilterFragment).commit();
            }
        } else if (item.getItemId() == R.id.preset_button) {
            videoFilterFragment.hideShowPresetBar(shouldShow);
            shouldShow = !shouldShow;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.androidOnBackPressed();
    }

    @Override
    public void onBackStackChanged() {
        //Toggle visibility between the buttons
        filterButton.setVisible(!filterButton.isVisible());
        presetButton.setVisible(!presetButton.isVisible());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // MODE_PRIVATE overwrites the previous file, so only the latest selections are
            // restored by the next onCreate.
            FileOutputStream fos = this.openFileOutput(lastFilterSettings, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);

            oos.writeObject(filterData);

            oos.close();

            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the presets to the "USER" profile segment under "filter_presets". The value holds every
     * stored bucket, with the current bucket's entry replaced by [presets].
     */
    public void updateJson() {
        Gson gson = new Gson();

        String rawJson = BelravelAccountManager.getStoredUserProfile().getVideoFilterPresets();

        try {
            // A profile with no stored presets starts from an empty object, so other buckets are
            // kept and only this one is written.
            JSONObject rawJsonObject = new JSONObject(rawJson != null ? rawJson : "{}");
            rawJsonObject.remove(presetButcket);

            ArrayList<KeyValuePair> kvps = new ArrayList<>();

            // Serialising {bucket: presets} with Gson and reading the array back turns the Preset
            // objects into an org.json array that can be placed in rawJsonObject; for bucket
            // "video" the Gson output is {"video":[...]} and getJSONArray("video") takes the
            // array.
            Map map = new HashMap();
            map.put(presetButcket, presets);

            String json = gson.toJson(map);
            rawJsonObject.put(presetButcket, new JSONObject(json).getJSONArray(presetButcket));

            kvps.add(new KeyValuePair("filter_presets",rawJsonObject.toString()));
            // The outcome arrives later in onSuccess or onFailure with UPDATE_PROFILE_SEGMENT.
            BelravelAccountManager.updateProfileSegment("USER", kvps, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(AccountRequestType type, Object response) {
        switch (type) {
            // Answer to the request made in onCreate; when the profile still has no presets,
            // presets stays the empty list.
            case GET_PROFILE_SEGMENT:
                if (BelravelAccountManager.getStoredUserProfile().getVideoFilterPresets() != null) {
                    parseVideoJson(presetButcket);
                }
                break;
            case UPDATE_PROFILE_SEGMENT:
                DLog.v("JSON", "It worked!");
                break;
            default:
                break;
        }
    }

    /**
     * No failure case takes any action; a failed update leaves the local list changed but the
     * profile as it was.
     */
    @Override
    public void onFailure(AccountRequestType type, int failMode, SSOErrorResponse error_message) {
        switch (type) {
            case UPDATE_PROFILE_SEGMENT:
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        refresh(false, false);
    }

    @Override
    public String getQueryParamForName(String name) {
        // Unknown names give "" rather than null.
        if (nameToQueryParam.containsKey(name)) {
            return nameToQueryParam.get(name);
        } else {
            return "";
        }
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_my_feed;
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_FILTER_MEDIA;
    }
}
