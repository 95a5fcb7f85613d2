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
import com.belravel.common.android.onboarding.modern.PostOnboardingAction;
import com.belravel.nba.mobile.personalization.PersonalizationWrapperFragment;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the onboarding pages that the user hasn't seen, one after the other, each with its
 * buttons; a button runs the yc:// links of its actions (such as picking the favourite team).
 * Each page shown counts as viewed; after the last one the version counts as seen and the
 * post-onboarding links run.
 */
public class ModernOnboardingActivity extends AppCompatActivity {
    /**
     * Index of the page on screen; it starts at 0 and only Next moves it, one step at a time.
     */
    private int current;
    private TextView title;
    private TextView text;
    private LinearLayout buttons;

    public static Intent createIntent(Context context) {
        return new Intent(context, ModernOnboardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setTextSize(24);
        text = new TextView(this);
        buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        Button next = new Button(this);
        next.setText(R.string.onboarding_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index moves before showPage so that showPage can tell the last page from the
                // end: with three pages, the third press of Next makes current 3, which ends the
                // flow.
                current++;
                showPage();
            }
        });
        layout.addView(title);
        layout.addView(text);
        layout.addView(buttons);
        layout.addView(next);
        setContentView(layout);
        // With zero pages, this first call already finishes the activity.
        showPage();
    }

    private void showPage() {
        ModernOnboardingManager manager = ModernOnboardingManager.getInstance();
        if (current >= manager.getTotalPages()) {
            manager.markAllAsViewed(this);
            manager.viewedVersion(this);
            List<PostOnboardingAction> postActions = manager.getPostActions();
            if (postActions != null) {
                for (PostOnboardingAction action : postActions) {
                    YCUrlResolver.get().resolveUrl(action.getmYcUrl(), this);
                }
            }
            setResult(RESULT_OK);
            finish();
            return;
        }
        Page page = manager.getPageAt(current);
        title.setText(page.getTitle());
        text.setText(page.getText());
        // The previous page's buttons are cleared here, or they would stay below this page's
        // buttons.
        buttons.removeAllViews();
        if (page.getButtons() != null) {
            for (final com.belravel.common.android.onboarding.modern.Button pageButton : page.getButtons()) {
                Button button = new Button(this);
                button.setText(pageButton.getTitle());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        runActions(pageButton.getActions());
                    }
                });
                buttons.addView(button);
            }
        }
        // The page counts as viewed as soon as its content is set, before any of its buttons is
        // pressed.
        manager.viewedPage(this, page.getId());
    }

    private void runActions(List<HashMap<String, String>> actions) {
        if (actions == null) {
            return;
        }
        // The marker is set before the links run, so it is in place while they resolve.
        PersonalizationWrapperFragment.personalizationIDforResolver = "onboarding";
        for (HashMap<String, String> action : actions) {
            // Null entries and entries without a ycUrl key are skipped.
            if (action != null && action.get("ycUrl") != null) {
                YCUrlResolver.get().resolveUrl(action.get("ycUrl"), this);
            }
        }
    }
}
