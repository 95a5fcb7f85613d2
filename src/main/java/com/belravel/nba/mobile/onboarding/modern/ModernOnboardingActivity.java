package com.belravel.nba.mobile.onboarding.modern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.netball.R;

import com.belravel.common.android.onboarding.modern.ModernOnboardingManager;
import com.belravel.common.android.onboarding.modern.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the onboarding pages that the user hasn't seen, one after the other; each page shown is
 * recorded as viewed, and after the last one the whole version counts as seen.
 */
public class ModernOnboardingActivity extends AppCompatActivity {
    private List<Page> pages;
    private int current;
    private TextView title;
    private TextView text;

    public static Intent createIntent(Context context) {
        return new Intent(context, ModernOnboardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModernOnboardingManager manager = ModernOnboardingManager.getInstance();
        pages = new ArrayList<>();
        for (int i = 0; i < manager.getTotalPages(); i++) {
            pages.add(manager.getPageAt(i));
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setTextSize(24);
        text = new TextView(this);
        Button next = new Button(this);
        next.setText(R.string.onboarding_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current++;
                showPage();
            }
        });
        layout.addView(title);
        layout.addView(text);
        layout.addView(next);
        setContentView(layout);
        showPage();
    }

    private void showPage() {
        ModernOnboardingManager manager = ModernOnboardingManager.getInstance();
        if (current >= pages.size()) {
            manager.markAllAsViewed(this);
            manager.viewedVersion(this);
            setResult(RESULT_OK);
            finish();
            return;
        }
        Page page = pages.get(current);
        title.setText(page.getTitle());
        text.setText(page.getText());
        manager.viewedPage(this, page.getId());
    }
}
