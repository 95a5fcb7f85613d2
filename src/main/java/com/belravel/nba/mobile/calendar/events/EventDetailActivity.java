/*
 * Shows a venue event's id as the whole screen. Callers build the launch intent with createIntent,
 * and onCreate reads the id back from the same extra key.
 */
package com.belravel.nba.mobile.calendar.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The native detail screen of a venue event, opened from its headline page. */
public class EventDetailActivity extends AppCompatActivity {
    /**
     * The key is private, so createIntent is the only way to set it from outside this class; an
     * intent without the extra gives null, and the text view then shows nothing.
     */
    private static final String EXTRA_EVENT_ID = "Event detail activity extra event id";

    public static Intent createIntent(Context context, String eventId) {
        return new Intent(context, EventDetailActivity.class).putExtra(EXTRA_EVENT_ID, eventId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_EVENT_ID));
        setContentView(text);
    }
}
