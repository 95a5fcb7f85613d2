package com.belravel.common.android.ui.tabs;

public class SlidingTabLayout {
}
