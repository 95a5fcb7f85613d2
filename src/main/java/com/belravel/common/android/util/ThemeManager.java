/*
 * Tells whether a theme id is dark by scanning the Theme nodes of the "themes" config; the first
 * matching node decides, and no match means not dark.
 */
package com.belravel.common.android.util;

import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;

/** The program's themes, from the "themes" config: {@code <Themes><Theme Id="1" Dark="true"/></Themes>}. */
public class ThemeManager {

    public static boolean darkThemed(int urlId) {
        for (Node theme : ConfigLoader.retrieveConfig("themes").getChildrenWithName("Theme")) {
            // The id is compared as text, so an Id of "01" does not match 1.
            if (String.valueOf(urlId).equals(theme.getAttributeWithName("Id"))) {
                return theme.getBooleanAttributeWithName("Dark");
            }
        }
        return false;
    }
}
