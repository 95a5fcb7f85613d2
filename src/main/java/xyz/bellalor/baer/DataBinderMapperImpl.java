/*
 * Builds the data binding objects for this module's five layouts. getLayoutId turns a tag string
 * into a layout id, INTERNAL_LAYOUT_ID_LOOKUP turns that layout id into an index from 1 to 5, and
 * getDataBinder uses the index to choose a binding class once the root view's tag matches. Layouts
 * of other modules give null here and are left to the mappers that collectDependencies returns.
 * The five layouts must stay in step across the lookup table, getLayoutId and the switch in
 * getDataBinder.
 */
package xyz.bellalor.baer;

import app.databinding.ActiveAudioBinding;
import app.databinding.ComposeFrameBindingImpl;
import app.databinding.ComposeHostBindingImpl;
import app.databinding.ComposeItemBindingImpl;
import app.databinding.MainLayoutBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray returns 0 for a missing key, and getDataBinder reads 0 as a layout from
     * another module, so the indexes must start at 1.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        // These indexes are the case labels in getDataBinder; changing one here requires the same
        // change there.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baer_active_audio, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_teams_instructions, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_items_debug_mode, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_notifications, 5);
    }

    /** The layout of a binding tag such as "layout/activity_landing_0", or 0 for another module's. */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The tag must match exactly. For example, "layout/fragment_push_notifications_0" gives
        // R.layout.fragment_push_notifications, but the same text without the "_0" suffix gives 0.
        switch (tag) {
            case "layout/activity_landing_0":
                return R.layout.activity_landing;
            case "layout/fragment_baer_active_audio_0":
                return R.layout.fragment_baer_active_audio;
            case "layout/fragment_follow_teams_instructions_0":
                return R.layout.fragment_follow_teams_instructions;
            case "layout/fragment_onboarding_items_debug_mode_0":
                return R.layout.fragment_onboarding_items_debug_mode;
            case "layout/fragment_push_notifications_0":
                return R.layout.fragment_push_notifications;
            default:
                return 0;
        }
    }

    /** The binding variables' names, by the ids that the bindings' setVariable takes. */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        // Ids 1 and 2 are not registered, so convertBrIdToString returns null for them, as
        // SparseArray.get does for any missing key.
        BR_NAMES.put(0, "_all");
        BR_NAMES.put(3, "viewModel");
        BR_NAMES.put(4, "presenter");
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }

    @Override
    public List collectDependencies() {
        // The capacity equals the twenty mappers added below. A new instance of each is created on
        // every call.
        ArrayList arrayList = new ArrayList(20);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.bardeen.core.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.bardeen.feature.audio.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.bardeen.feature.media.download.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.bardeen.feature.news.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.bardeen.feature.podcastv2.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.bardeen.feature.today.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.eratosthenes.feature.geolocation.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.faraday.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.faraday.view.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.fourier.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.fourier.chromecast.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.maxwell.core.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.shamir.feature.auth.DataBinderMapperImpl());
        arrayList.add(new xyz.bellalor.baer.core_data.DataBinderMapperImpl());
        arrayList.add(new xyz.bellalor.baer.core_ui.DataBinderMapperImpl());
        arrayList.add(new xyz.bellalor.baer.feature.audio.DataBinderMapperImpl());
        arrayList.add(new xyz.bellalor.baer.feature.bardeen.DataBinderMapperImpl());
        arrayList.add(new xyz.bellalor.baer.feature.today.DataBinderMapperImpl());
        arrayList.add(new xyz.bellalor.baer.feature_settings.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.activity_landing gives index 1, while a layout from another module
        // is absent, gives 0, and makes this method return null.
        int internalLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalLayoutId <= 0) {
            return null;
        }
        // Once a layout is known to be this module's, an untagged root view cannot be matched, so
        // the method throws rather than returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (internalLayoutId) {
            case 1:
                // Only the exact "_0" tag builds the binding; any other tag on this layout throws,
                // and the message names the tag received.
                if ("layout/activity_landing_0".equals(tag)) {
                    return new MainLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
            case 2:
                if ("layout/fragment_baer_active_audio_0".equals(tag)) {
                    return new ActiveAudioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baer_active_audio is invalid. Received: " + tag);
            case 3:
                if ("layout/fragment_follow_teams_instructions_0".equals(tag)) {
                    return new ComposeHostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_follow_teams_instructions is invalid. Received: " + tag);
            case 4:
                if ("layout/fragment_onboarding_items_debug_mode_0".equals(tag)) {
                    return new ComposeFrameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_items_debug_mode is invalid. Received: " + tag);
            case 5:
                if ("layout/fragment_push_notifications_0".equals(tag)) {
                    return new ComposeItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_push_notifications is invalid. Received: " + tag);
            // Reached only if the lookup table gains an index that has no case here.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This method throws only when the first of several views belongs to this module's layout
        // and has no tag. No views, a layout from another module, or a tagged first view all
        // return null, so no binding is ever built from several views.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
