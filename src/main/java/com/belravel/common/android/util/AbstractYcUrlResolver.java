package com.belravel.common.android.util;

import android.content.Context;
import android.content.Intent;

/** Turns the links of the features it names ({@code yc://feature/NAME}) into the intent of their screen. */
public abstract class AbstractYcUrlResolver {

    public abstract String[] getFeatures();

    public abstract Intent resolve(YCUrl url, Context context);
}
