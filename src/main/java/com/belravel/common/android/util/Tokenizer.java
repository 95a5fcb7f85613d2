/*
 * Turns a comma-separated string into a list of its items.
 */
package com.belravel.common.android.util;

import java.util.ArrayList;

/** Splits a comma-separated list into its trimmed, non-empty items. */
public class Tokenizer {
    public static ArrayList<String> tokenizeString(String list) {
        ArrayList<String> tokens = new ArrayList<>();
        if (list != null) {
            for (String token : list.split(",")) {
                // Blank items, as in "a,,b" or "a, ,b", are dropped, and a null list gives an
                // empty result.
                if (!token.trim().isEmpty()) {
                    tokens.add(token.trim());
                }
            }
        }
        return tokens;
    }
}
