/*
 * Maps Android layout resource ids and view tags to data-binding classes for seventeen layouts.
 * getDataBinder converts a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small internal code,
 * checks the root view's tag against the one string expected for that layout, and builds the
 * matching *BindingImpl. getLayoutId does the reverse lookup from tag string to resource id.
 * convertBrIdToString turns numeric binding-variable ids into their names. The two static tables
 * and the switch must list the same layouts with the same tag strings, or lookups silently return
 * null or 0.
 */
package com.belravel.nba.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.databinding.ActivityOnboardingBindingImpl;
import com.belravel.nba.mobileapp.databinding.AflPlayerBioBindingImpl;
import com.belravel.nba.mobileapp.databinding.AflPlayerCardBindingImpl;
import com.belravel.nba.mobileapp.databinding.AflPlayerMediaFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.AflPlayerStatsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.BasicPlayerHeaderViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.BasicPlayerViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoPersonalizationCellBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoPersonalizationSelectionBindingImpl;
import com.belravel.nba.mobileapp.databinding.LeadersPlayerViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.MediaCarouselCardBindingImpl;
import com.belravel.nba.mobileapp.databinding.PushMediaActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.SquadListActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.StatHeaderBindingImpl;
import com.belravel.nba.mobileapp.databinding.StatTextBindingImpl;
import com.belravel.nba.mobileapp.databinding.StatTextHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way; all lookups read static tables
 * filled once at class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 17 and must stay positive, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_AFLPLAYERBIO = 2;

  private static final int LAYOUT_AFLPLAYERCARD = 3;

  private static final int LAYOUT_AFLPLAYERMEDIAFRAGMENT = 4;

  private static final int LAYOUT_AFLPLAYERSTATSFRAGMENT = 5;

  private static final int LAYOUT_BASICPLAYERHEADERVIEW = 6;

  private static final int LAYOUT_BASICPLAYERVIEW = 7;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 8;

  private static final int LAYOUT_LAYOUTSSOPERSONALIZATIONCELL = 9;

  private static final int LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION = 10;

  private static final int LAYOUT_LEADERSPLAYERVIEW = 11;

  private static final int LAYOUT_MEDIACAROUSELCARD = 12;

  private static final int LAYOUT_PUSHMEDIAACTIVITY = 13;

  private static final int LAYOUT_SQUADLISTACTIVITY = 14;

  private static final int LAYOUT_STATHEADER = 15;

  private static final int LAYOUT_STATTEXT = 16;

  private static final int LAYOUT_STATTEXTHEADER = 17;

  /**
   * Capacity 17 matches the number of put calls below; a new layout needs an entry here, a new
   * code constant, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are R.layout resource ids, values are the internal codes used by the switch in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afl_player_bio, LAYOUT_AFLPLAYERBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afl_player_card, LAYOUT_AFLPLAYERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afl_player_media_fragment, LAYOUT_AFLPLAYERMEDIAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afl_player_stats_fragment, LAYOUT_AFLPLAYERSTATSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_player_header_view, LAYOUT_BASICPLAYERHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_player_view, LAYOUT_BASICPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_personalization_cell, LAYOUT_LAYOUTSSOPERSONALIZATIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_personalization_selection, LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaders_player_view, LAYOUT_LEADERSPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_carousel_card, LAYOUT_MEDIACAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_media_activity, LAYOUT_PUSHMEDIAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.squad_list_activity, LAYOUT_SQUADLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stat_header, LAYOUT_STATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stat_text, LAYOUT_STATTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stat_text_header, LAYOUT_STATTEXTHEADER);
  }

  /**
   * Builds the binding for a single-root layout, returning null when layoutId is not one of the
   * seventeen and throwing when the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, so the caller must supply the layout's
      // inflated root, not a child.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error rather than a null result, so callers
      // cannot confuse it with an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; equals on a String literal means a tag of any
      // other type, or a differently spelled string, falls through to the
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYONBOARDING: {
          // Example: layoutId R.layout.stat_text gives code 16, so only the tag
          // "layout/stat_text_0" yields a StatTextBindingImpl; any other tag throws with that tag
          // in the message.
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_AFLPLAYERBIO: {
          if ("layout/afl_player_bio_0".equals(tag)) {
            return new AflPlayerBioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for afl_player_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_AFLPLAYERCARD: {
          if ("layout/afl_player_card_0".equals(tag)) {
            return new AflPlayerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for afl_player_card is invalid. Received: " + tag);
        }
        case  LAYOUT_AFLPLAYERMEDIAFRAGMENT: {
          if ("layout/afl_player_media_fragment_0".equals(tag)) {
            return new AflPlayerMediaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for afl_player_media_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AFLPLAYERSTATSFRAGMENT: {
          if ("layout/afl_player_stats_fragment_0".equals(tag)) {
            return new AflPlayerStatsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for afl_player_stats_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPLAYERHEADERVIEW: {
          if ("layout/basic_player_header_view_0".equals(tag)) {
            return new BasicPlayerHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_player_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPLAYERVIEW: {
          if ("layout/basic_player_view_0".equals(tag)) {
            return new BasicPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
          if ("layout/fragment_onboarding_page_0".equals(tag)) {
            return new FragmentOnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSSOPERSONALIZATIONCELL: {
          if ("layout/layout_sso_personalization_cell_0".equals(tag)) {
            return new LayoutSsoPersonalizationCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sso_personalization_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION: {
          if ("layout/layout_sso_personalization_selection_0".equals(tag)) {
            return new LayoutSsoPersonalizationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sso_personalization_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERSPLAYERVIEW: {
          if ("layout/leaders_player_view_0".equals(tag)) {
            return new LeadersPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leaders_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIACAROUSELCARD: {
          if ("layout/media_carousel_card_0".equals(tag)) {
            return new MediaCarouselCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_carousel_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHMEDIAACTIVITY: {
          if ("layout/push_media_activity_0".equals(tag)) {
            return new PushMediaActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_media_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SQUADLISTACTIVITY: {
          if ("layout/squad_list_activity_0".equals(tag)) {
            return new SquadListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for squad_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STATHEADER: {
          if ("layout/stat_header_0".equals(tag)) {
            return new StatHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stat_header is invalid. Received: " + tag);
        }
        case  LAYOUT_STATTEXT: {
          if ("layout/stat_text_0".equals(tag)) {
            return new StatTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stat_text is invalid. Received: " + tag);
        }
        case  LAYOUT_STATTEXTHEADER: {
          if ("layout/stat_text_header_0".equals(tag)) {
            return new StatTextHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stat_text_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every case above either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a known layout with an untagged first root throws instead of
      // returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes every path returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the table in getDataBinder: turns a root tag string into its R.layout id, with 0
   * meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly instead of being passed to the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing; returning tmpVal alone for an unknown tag would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, or null for any id outside 0 to 6, since
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list each call, holding the base adapters mapper from the androidx
   * data-binding library, so its bindings are consulted alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class shares the simple name
    // DataBinderMapperImpl with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class; the JVM initializes it, and so fills sKeys, only on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is reserved for "_all"; ids 1 to 6 are the variable names in alphabetical order, and
      // each id must match the number used by the binding classes.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "page");
      sKeys.put(3, "player");
      sKeys.put(4, "slide");
      sKeys.put(5, "stat");
      sKeys.put(6, "style");
    }
  }

  /**
   * Nested holder class initialized on the first call to getLayoutId; its keys must be the same
   * strings the switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each tag maps back to the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps forward, so
      // the two tables stay inverse to each other for all seventeen layouts.
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/afl_player_bio_0", R.layout.afl_player_bio);
      sKeys.put("layout/afl_player_card_0", R.layout.afl_player_card);
      sKeys.put("layout/afl_player_media_fragment_0", R.layout.afl_player_media_fragment);
      sKeys.put("layout/afl_player_stats_fragment_0", R.layout.afl_player_stats_fragment);
      sKeys.put("layout/basic_player_header_view_0", R.layout.basic_player_header_view);
      sKeys.put("layout/basic_player_view_0", R.layout.basic_player_view);
      sKeys.put("layout/fragment_onboarding_page_0", R.layout.fragment_onboarding_page);
      sKeys.put("layout/layout_sso_personalization_cell_0", R.layout.layout_sso_personalization_cell);
      sKeys.put("layout/layout_sso_personalization_selection_0", R.layout.layout_sso_personalization_selection);
      sKeys.put("layout/leaders_player_view_0", R.layout.leaders_player_view);
      sKeys.put("layout/media_carousel_card_0", R.layout.media_carousel_card);
      sKeys.put("layout/push_media_activity_0", R.layout.push_media_activity);
      sKeys.put("layout/squad_list_activity_0", R.layout.squad_list_activity);
      sKeys.put("layout/stat_header_0", R.layout.stat_header);
      sKeys.put("layout/stat_text_0", R.layout.stat_text);
      sKeys.put("layout/stat_text_header_0", R.layout.stat_text_header);
    }
  }
}
