package com.belravel.nba.mobile.media.photos;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A photo gallery, opened with its type, id, name and date as extras; it shows the gallery's name.
 */
public class PhotoThumbsActivity extends AppCompatActivity {
    /** Where a gallery comes from. */
    public enum GalleryType { MEDIA }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(getIntent().getStringExtra("Photo thumbs activity extra name"));
        setContentView(name);
    }
}
