package com.belravel.common.android.ui.flinger;

public interface FlingerListener {
}
