package com.belravel.common.android.ui;

public class ProgressSpinner {
}
