package com.belravel.common.android.radio;

public interface RadioButtonListener {
}
