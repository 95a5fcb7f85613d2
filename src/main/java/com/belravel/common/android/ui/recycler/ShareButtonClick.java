package com.belravel.common.android.ui.recycler;

public interface ShareButtonClick {
}
