package com.belravel.common.android.ui.flinger;

public class HorizontalFlingerLayout {
}
