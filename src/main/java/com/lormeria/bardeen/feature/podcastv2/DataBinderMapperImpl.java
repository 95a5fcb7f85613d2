/*
 * Turns a layout id into its generated binding for three layouts, and a root view's tag back into
 * a layout id; getDataBinder and getLayoutId must agree on the same tag strings.
 */
package com.lormeria.bardeen.feature.podcastv2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import app.databinding.EmptyModuleDataBinderMapper;
import app.databinding.FragmentPodcastBindingImpl;

import app.databinding.PodcastPlayerSheetBindingImpl;

import databinding.OnboardingBindingImpl;

import xyz.bellalor.baer.R;

/** The data binding mapper of the module com.lormeria.bardeen.feature.podcastv2: the podcast onboarding's, player sheet's and podcast lists' layouts. */
public class DataBinderMapperImpl extends EmptyModuleDataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The player sheet's binding is built without checking the view's tag, unlike the other
        // two layouts.
        if (layoutId == R.layout.podcast_player_sheet) {
            return new PodcastPlayerSheetBindingImpl(bindingComponent, view);
        }
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_podcast) {
            // The root must carry the tag the layout was compiled with; a view with no tag fails
            // here too, reporting "Received: null".
            if (!"layout/fragment_podcast_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for fragment_podcast is invalid. Received: " + tag);
            }
            return new FragmentPodcastBindingImpl(bindingComponent, view);
        }
        // Any other layout id yields null, meaning this mapper has no binding for that layout.
        if (layoutId != R.layout.onboarding) {
            return null;
        }
        if (!"layout/onboarding_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for onboarding is invalid. Received: " + tag);
        }
        return new OnboardingBindingImpl(bindingComponent, view);
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/podcast_player_sheet_0".equals(tag)) {
            return R.layout.podcast_player_sheet;
        }
        if ("layout/fragment_podcast_0".equals(tag)) {
            return R.layout.fragment_podcast;
        }
        // An unknown or null tag gives 0.
        return "layout/onboarding_0".equals(tag) ? R.layout.onboarding : 0;
    }
}
