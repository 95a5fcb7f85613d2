package com.lormeria.bardeen.feature.podcastv2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import app.databinding.EmptyModuleDataBinderMapper;

import databinding.OnboardingBindingImpl;

import xyz.bellalor.baer.R;

/** The data binding mapper of the module com.lormeria.bardeen.feature.podcastv2: the podcast onboarding's layout. */
public class DataBinderMapperImpl extends EmptyModuleDataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.onboarding) {
            return null;
        }
        Object tag = view.getTag();
        if (!"layout/onboarding_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for onboarding is invalid. Received: " + tag);
        }
        return new OnboardingBindingImpl(bindingComponent, view);
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/onboarding_0".equals(tag) ? R.layout.onboarding : 0;
    }
}
