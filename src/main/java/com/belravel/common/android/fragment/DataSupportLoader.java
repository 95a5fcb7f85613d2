package com.belravel.common.android.fragment;

public class DataSupportLoader {
}
