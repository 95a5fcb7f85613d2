package com.belravel.netballfacepaintar;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Unity engine's player activity (the AR face-paint scene), which is not rebuilt
 * here. It shows which scene and face-paint set the program asked for, from the player
 * preferences that the program writes before starting it.
 */
public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences settings = getSharedPreferences(getPackageName() + ".v2.playerprefs", MODE_PRIVATE);
        TextView scene = new TextView(this);
        scene.setGravity(Gravity.CENTER);
        scene.setBackgroundColor(Color.rgb(0x1d, 0x1d, 0x4f));
        scene.setTextColor(Color.WHITE);
        scene.setText("Face paint scene " + settings.getInt("scene_id", 0) + "\n" + settings.getString("facepaint_url", ""));
        setContentView(scene);
    }
}
