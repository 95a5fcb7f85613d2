package com.belravel.common.android.radio;

public class RadioData {
}
