/*
 * Handles MENU_OPEN by opening the app menu in place when the Context is a YinzMenuActivity. Under
 * bottom navigation it opens the more tab; otherwise it opens the drawer_layout drawer from the
 * left. It always returns null, so there is never an Intent to start.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import au.com.netball.R;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;
import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;

public class MenuOpenActionResolver extends AbstractYcUrlResolver {
    @Override
    public Intent resolve(YCUrl url, Context context) {
        try {
            // Any other Context, such as an application context, leaves the menu as it is.
            if (context instanceof YinzMenuActivity) {
                YinzMenuActivity menuActivity = (YinzMenuActivity) context;
                if (ExpandableNavigationMenu.isBottomNav()) {
                    menuActivity.moreTabClicked();
                } else {
                    DrawerLayout drawerLayout = (DrawerLayout) menuActivity.findViewById(R.id.drawer_layout);
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        } catch (Exception e) {
            // A missing drawer_layout, which gives a null view, or a view of another type lands
            // here and is only logged.
            Log.e("Menu", "exception in menu open resolver", e);
        }
        return null;
    }

    @Override
    public String[] getFeatures() {
        String[] strs = {"MENU_OPEN"};
        return strs;
    }
}
