package com.belravel.common.android.ui.recycler;

public class Bindable {
}
