package com.belravel.common.android.loading;

public class LoadingActivity {
}
