package com.belravel.common.android.ui.menu.side;

import com.belravel.common.android.ui.menu.NavigationMenuEntry;

/** The rows that a menu screen lists. */
public class SideNavigationMenu {

    /** A menu entry shown as a header, an image or an item row. */
    public static class MenuRow {
        public enum RowType { HEADER, IMAGE, ITEM }

        public final NavigationMenuEntry entry;
        public final RowType row_type;

        public MenuRow(NavigationMenuEntry entry, RowType rowType) {
            this.entry = entry;
            this.row_type = rowType;
        }
    }
}
