/*
 * Confirmation screen that SportsPassPurchaseFragment shows once the server reports a valid
 * subscription. The factory stores the message in the arguments bundle, which the framework keeps
 * when the fragment is recreated. The continue button finishes the host activity, and one
 * paragraph gets a single white link to the crowd-support page.
 */
package com.belravel.nba.mobile.application.sportspass;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.com.netball.R;

public class SportsPassPurchaseSuccessFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores its message.
     */
    private static final String MESSAGE = "message";

    public static SportsPassPurchaseSuccessFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        SportsPassPurchaseSuccessFragment fragment = new SportsPassPurchaseSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sports_pass_purchase_success, container, false);

        View continueButton = view.findViewById(R.id.button_continue);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity rather than popping a fragment, so the pass
                // flow closes in one step.
                getActivity().finish();
            }
        });

        TextView cultureSupportTextView = (TextView) view.findViewById(R.id.crowd_support_text_view);
        addSpannableText(cultureSupportTextView);

        return view;
    }

    /**
     * Characters 25 to 36 of spannable_text_success (end index 37, exclusive) become a white
     * clickable range that opens the crowd-support URL. These offsets must change whenever that
     * string changes, and setSpan throws if they run past its length.
     */
    private void addSpannableText(TextView termsTextView) {

        Spannable wordToSpan = Spannable.Factory.getInstance().newSpannable(getString(R.string.spannable_text_success));
        wordToSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //Handle what happen when clicking text crowd support
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telstra_crowd_support)));
                startActivity(intent);
            }
        }, 25, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        wordToSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 25, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsTextView.setText(wordToSpan);
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());

    }

}
