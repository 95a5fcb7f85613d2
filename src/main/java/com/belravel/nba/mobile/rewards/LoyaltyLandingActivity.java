/*
 * Lists the stored action counts in a plain ListView, one text row per key.
 */
package com.belravel.nba.mobile.rewards;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belravel.common.android.activity.YinzActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The loyalty landing page: each key the user's actions were counted under, with its count. */
public class LoyaltyLandingActivity extends YinzActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> rows = new ArrayList<>();
        // The TreeMap sorts the keys in string order, so each action's plain, GAMEDAY and LIVE
        // counts sit together, e.g. "OPEN_APP: 2" before "OPEN_APP|LIVE: 1".
        for (Map.Entry<String, ?> count : new TreeMap<>(LoyaltyManager.getActionCounts(this)).entrySet()) {
            rows.add(count.getKey() + ": " + count.getValue());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
