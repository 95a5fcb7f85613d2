package com.belravel.common.android.fragment.support;

public class SupportLoadingFragment {
}
