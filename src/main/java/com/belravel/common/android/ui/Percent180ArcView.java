package com.belravel.common.android.ui;

public class Percent180ArcView {
}
