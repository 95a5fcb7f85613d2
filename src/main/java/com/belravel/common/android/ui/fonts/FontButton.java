package com.belravel.common.android.ui.fonts;

public class FontButton {
}
