package com.belravel.nba.mobile.media.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;

import au.com.netball.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.media.data.MediaData;
import com.belravel.nba.mobile.media.data.MediaGroup;
import com.belravel.nba.mobile.media.video.data.DeepClone;
import com.belravel.nba.mobile.media.video.data.VideoFilter;
import com.belravel.nba.mobile.media.video.data.VideoKeyValuePair;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the media list narrowed by filters. The current selection is filterData, which maps each
 * filter key to its selected values. Named presets of that selection are kept in the user profile
 * under the bucket key passed in EXTRA_PRESET_BUCKET.
 */
public class FilterVideoActivity extends LoadingActivity implements FilterVideoFilterFragment.SearchVideoInterface, FragmentManager.OnBackStackChangedListener, BelravelAccountManager.AccountRequestListener, FilterVideoDisplayFragment.VideoRefreshListener {

    public static final String lastFilterSettings = "last_filter_settings";
    public static String EXTRA_PRESET_BUCKET = "submenu activity extra presetButcket";
    public static String EXTRA_TITLE = "submenu activity extra title";
    private MediaData data;
    private ArrayList<VideoFilter> filters;
    private ArrayList<MediaItem> filteredItems;
    private FilterVideoFilterFragment videoFilterFragment;
    private boolean shouldShow = true;
    private MenuItem filterButton;
    private MenuItem presetButton;
    private Comparator<MediaItem> comparator;

    /**
     * A key whose list is empty places no restriction in search. The map is written to a file in
     * onDestroy and read back in onCreate.
     */
    private HashMap<String, LinkedList<String>> filterData;
    private ArrayList<VideoKeyValuePair<HashMap<String, LinkedList<String>>>> presets;
    private String presetButcket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        filters = new ArrayList<>();
        filteredItems = new ArrayList<>();
        presets = new ArrayList<>();
        filterData = new HashMap<>();


        if (getIntent() != null) {
            Intent callingIntent = getIntent();
            String title = callingIntent.getStringExtra(EXTRA_TITLE);
            if (title != null){
                setTitle(title);
            }

            presetButcket = callingIntent.getStringExtra(EXTRA_PRESET_BUCKET);

        }

        // Presets are read from the stored profile. If none are stored, the USER segment is
        // fetched first, and parsing waits for onSuccess.
        if (BelravelAccountManager.getStoredUserProfile().getVideoFilterPresets() == null || BelravelAccountManager.getStoredUserProfile().getVideoFilterPresets().isEmpty()){
            DLog.v("JSON","calling get profile seg");
            BelravelAccountManager.getProfileSegment("USER", this);
        } else {
            parseVideoJson(presetButcket);
        }
        //populate our map from last time
        FileInputStream fis = null;
        try {
            // On the first visit the file does not exist. The exception is only logged, and
            // filterData stays the empty map created above.
            fis = openFileInput(lastFilterSettings);
            ObjectInputStream in = new ObjectInputStream(fis);
            // This is an unchecked cast of whatever onDestroy last wrote.
            filterData = (HashMap) in.readObject();
            in.close();
            fis.close();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        this.getSupportFragmentManager().addOnBackStackChangedListener(this);


        // Orders items newest first by dateObject when both items have a dateObject. Items
        // without one are placed after those with one.
        comparator= new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem o1, MediaItem o2) {
                if(o1.dateObject != null && o2.dateObject != null) {
                    return o2.dateObject.compareTo(o1.dateObject);
                }else{
                    return o1.dateObject == null ? (o2.dateObject == null ? 0 : 1) : -1;
                }
            }
        };

    }

    //sets the presets object from the string
    private void parseVideoJson(String presetKey) {
        // The profile value is a JSON object keyed by preset bucket. The array under presetKey
        // becomes the presets list. If the key is absent or the value is not a JSON object,
        // getJSONArray or the constructor throws JSONException, which is logged, and presets keeps
        // its previous value.
        String videoFilterPresets = BelravelAccountManager.getStoredUserProfile().getVideoFilterPresets();
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(videoFilterPresets);
            Type listType = new TypeToken<ArrayList<VideoKeyValuePair<HashMap<String, LinkedList<String>>>>>(){}.getType();
            presets = new Gson().fromJson(jsonObj.getJSONArray(presetKey).toString(), listType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void populateViews() {
        super.populateViews();

        this.setContentView(R.layout.filter_video_activity);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.filter_video_fragment_container, FilterVideoDisplayFragment.getInstance())
                .commit();
    }

    @Override
    protected void loadWithNode(Node dataNode) {
        super.loadWithNode(dataNode);

        // Each Filter child of Filters becomes a VideoFilter, handed to the filter fragment when
        // it opens.
        for(Node node : dataNode.getChildWithName("Filters").getChildrenWithName("Filter")){
            this.filters.add(new VideoFilter(node));
        }

        data = new MediaData(dataNode);
    }

    @Override
    protected void populate() {
        super.populate();

        // getInstance creates the fragment on demand, so this check always passes.
        if(FilterVideoDisplayFragment.getInstance() != null) {
            search(false);
        }
    }

    @Override
    public void search(boolean shouldPopBackStack) {
        // An item is kept only if, for every key with at least one selected value, its filterItems
        // list for that key holds at least one of those values. Keys are combined with AND, and
        // values within one key with OR. An empty map keeps every item. For example, {team:[A,B],
        // type:[Highlights]} keeps an item tagged team B and type Highlights, and drops one tagged
        // team C.
        filteredItems.clear();
        Iterator<MediaGroup> groupIterator = data.iterator();
        while (groupIterator.hasNext()) {
            f1:
            for(MediaItem item : groupIterator.next()){
                //determine whether or not to add the item in the fragment selection
                //look at the filter data, if any are not found, skip the item
                f2:
                for(String fk : filterData.keySet()){
                    if(filterData.get(fk).size() == 0){
                        continue;
                    }
                    //check whether the item has this filter key
                    if(item.filterItems.containsKey(fk)){
                        //check for all selected values
                        for(String vk : filterData.get(fk)){
                            //if the item has the filter key and contains one of the selected keys
                            if(item.filterItems.get(fk).contains(vk)){
                                //contains a valid key-value pair match; move on to the next filter key
                                continue f2;
                            }

                        }
                    }
                    //here when the item lacks the filter key or all its selected values, not included; continue
                    continue f1;
                }
                //include item as it has passed through every selected filter key-value
                filteredItems.add(item);
            }
        }

        Collections.sort(filteredItems, comparator);

        // Within one key, values are joined with ", ". Keys are also separated by ", ", and key
        // order follows HashMap iteration. For example, {team:[A,B], type:[X]} yields either "A,
        // B, X" or "X, A, B".
        StringBuilder builder = new StringBuilder();
        for (String fk : filterData.keySet()) {
            if (builder.length() > 0 && !filterData.get(fk).isEmpty()) {
                builder.append(", ");
            }
            int counter = 1;
            for (String vk : filterData.get(fk)) {
                builder.append(vk);
                if (counter < filterData.get(fk).size()) {
                    builder.append(", ");
                }
                counter ++;
            }
        }

        FilterVideoDisplayFragment frag = FilterVideoDisplayFragment.getInstance();
        frag.setData(filteredItems.toArray(new MediaItem[filteredItems.size()]), builder.toString());

        // Removes the filter fragment that onOptionsItemSelected pushed onto the back stack.
        if(shouldPopBackStack){
            getSupportFragmentManager().popBackStack();
        }

    }

    @Override
    public void filterDataAdd(String filterKey, String value) {
        // Removing an equal value before appending keeps each value once and moves a re-added
        // value to the end of its list.
        if(!filterData.containsKey(filterKey)) {
            filterData.put(filterKey, new LinkedList<String>());
        } else {
            if (filterData.get(filterKey).contains(value)) {
                filterData.get(filterKey).remove(value);
            }
        }
        filterData.get(filterKey).add(value);
    }

    @Override
    public boolean filterDataContains(String filterKey, String value) {
        if(!filterData.containsKey(filterKey)){
            return false;
        }

        if(filterData.get(filterKey).contains(value)){
            return true;
        }

        return false;
    }

    @Override
    public void filterDataRemove(String filterKey, String value) {
        // Unknown keys are ignored. A list emptied here stays in the map, and search skips it.
        if(filterData.containsKey(filterKey)){
            filterData.get(filterKey).remove(value);
        }
    }

    @Override
    public ArrayList<VideoKeyValuePair<HashMap<String, LinkedList<String>>>> getPresets() {
        return presets;
    }

    //needs to save the filters of the current state
    //passes on the name to the fragment that is generated
    @Override
    public void addPreset(String name) {
        //need to make sure there isn't a duplicate with the same name
        Iterator<VideoKeyValuePair<HashMap<String, LinkedList<String>>>> presetIterator = presets.iterator();
        // Every preset with this name is removed, so at most one preset per name remains, and a
        // re-saved preset ends up last.
        while (presetIterator.hasNext()) {
            if (presetIterator.next().getKey().equals(name)){
                //just remove and we'll add another at the end
                presetIterator.remove();
            }
        }
        HashMap toAdd = DeepClone.deepClone(filterData); //deep clone needed or it replaces older presets in array

        //check to see if there are any empty lists in filter data and remove them
        Iterator it = toAdd.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            if (((LinkedList)pair.getValue()).size() == 0){
                it.remove();
            }
        }

        VideoKeyValuePair<HashMap<String, LinkedList<String>>> jsonPair = new VideoKeyValuePair<>(name, toAdd);
        presets.add(jsonPair);
        // The whole preset list for this bucket is sent to the account after every change.
        updateJson();
    }

    //removes the pair with this position
    @Override
    public void removePreset(int position) {
        // position indexes the list returned by getPresets. An index out of range throws
        // IndexOutOfBoundsException.
        presets.remove(position);
        updateJson();
    }

    //removes everything in the mapping
    @Override
    public void filterClear() {
        filterData.clear();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.filter_video_activity, menu);

        filterButton = menu.findItem(R.id.filter_button);
        presetButton = menu.findItem(R.id.preset_button);

        String string = getResources().getString(R.string.filter_video_clear);

        SpannableString ss = new SpannableString(string);
        // The clear title is tinted team_secondary over its full length.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.team_secondary)), 0, ss.length(), 0);

        presetButton.setTitle(ss);


        Drawable filterDrawable = filterButton.getIcon();

        if (filterDrawable != null) {
            // Wrapping and mutating lets the tint apply to this icon alone, not to the drawable
            // state shared by other uses of the same resource.
            filterDrawable = DrawableCompat.wrap(filterDrawable);
            DrawableCompat.setTint(filterDrawable.mutate(), ContextCompat.getColor(this, R.color.primary_text));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter_button) {
            // A new filter fragment receives the current filters and the live filterData map. It
            // is put on the back stack, so Back or search(true) removes it.
            videoFilterFragment = FilterVideoFilterFragment.getInstance(filters, filterData);
            this.getSupportFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(R.anim.slide_in_right, android.R.anim.slide_out_right)
                    .add(R.id.filter_video_fragment_container, videoFilterFragment)
                    .commit();
        } else if (item.getItemId() == R.id.preset_button) {
            // videoFilterFragment is set only once the filter button has been pressed.
            videoFilterFragment.clear();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        this.androidOnBackPressed();
    }

    @Override
    public void onBackStackChanged() {
        // Each back stack change flips both buttons, so their states depend on pushes and pops
        // staying paired.
        filterButton.setVisible(!filterButton.isVisible());
        presetButton.setVisible(!presetButton.isVisible());
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_FILTER_VIDEO;
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_tagged_media;
    }

    // when this is destroyed, make sure to save our HashMap of filters selected
    // so we can automatically select them when we return to the activity
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //saving the last filter settings to a file
        try {
            // MODE_PRIVATE overwrites the previous file with the current selection.
            FileOutputStream fos  = openFileOutput(lastFilterSettings, Context.MODE_PRIVATE);
            ObjectOutputStream out = new ObjectOutputStream(fos);
            out.writeObject(filterData);
            out.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    //for keeping the presets in sync with the account
    public void updateJson(){
        Gson gson = new Gson();
        ArrayList<KeyValuePair> temp = new ArrayList<>();

        String videoFilterPresets = BelravelAccountManager.getStoredUserProfile().getVideoFilterPresets();

        JSONObject jsonObj = null;

        try {
            jsonObj = new JSONObject(videoFilterPresets != null ? videoFilterPresets : "{}");
            jsonObj.remove(presetButcket); //remove the old value stored
            HashMap<String, ArrayList<VideoKeyValuePair<HashMap<String, LinkedList<String>>>>> toAdd = new HashMap<>();
            toAdd.put(presetButcket,presets);

            // The filter_presets value sent is the stored object of all buckets, with the
            // presetButcket entry replaced by the presets list.
            String video_filter_presets = gson.toJson(toAdd);
            jsonObj.put(presetButcket, new JSONObject(video_filter_presets).getJSONArray(presetButcket));

            temp.add(new KeyValuePair("filter_presets",jsonObj.toString()));

            BelravelAccountManager.updateProfileSegment("USER", temp, this);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(AccountRequestType accountrequestType, Object obj) {
        switch (accountrequestType) {
            // This runs only after the fetch started in onCreate returns. Presets are parsed only
            // if the profile now holds a value.
            case GET_PROFILE_SEGMENT:
                //parses the stored presets for this bucket
                if(BelravelAccountManager.getStoredUserProfile().getVideoFilterPresets() != null){
                    parseVideoJson(presetButcket);
                }
                break;
            case UPDATE_PROFILE_SEGMENT:
                DLog.v("JSON","It worked!");
                break;

            default: //do nothing here
        }
    }

    @Override
    public void onFailure(AccountRequestType accountrequestType, int i, SSOErrorResponse ssoErrorResponse) {
        // Failures are ignored, and presets stays as it was; after a failed fetch it is the empty
        // list from onCreate.
        switch (accountrequestType) {
            case GET_PROFILE_SEGMENT:
                break;
            case UPDATE_PROFILE_SEGMENT:
                break;
            default: //do nothing here
        }
    }

    @Override
    public void onRefresh() {
        // Reached from a pull-to-refresh in the display fragment.
        this.refresh(false, false);
    }
}
