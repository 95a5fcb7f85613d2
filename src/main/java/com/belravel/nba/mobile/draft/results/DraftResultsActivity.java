package com.belravel.nba.mobile.draft.results;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.netball.R;

/** The draft results screen that the home headline's draft page opens. */
public class DraftResultsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.draft_results_title);
        setContentView(title);
    }
}
