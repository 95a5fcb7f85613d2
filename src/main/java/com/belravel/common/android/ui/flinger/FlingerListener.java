package com.belravel.common.android.ui.flinger;

/** Follows the pages of a {@link HorizontalFlingerLayout}. */
public interface FlingerListener {
    void onChildCountChanged(int numberOfChildren, int selectedChild);

    void onSelectedChildChanged(int selectedChild);

    void onFlingerClicked();
}
