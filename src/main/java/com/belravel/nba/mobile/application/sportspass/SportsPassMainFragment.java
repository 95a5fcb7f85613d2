/*
 * Presents the pass offer screen, records an analytics state each time its view is built, and
 * sends the user onward. The purchase button swaps in either a data-capture step or the purchase
 * screen, depending on NetballUtils.shouldShowDataCapture. The other button swaps in
 * OnePlaceFragment. Both replace whatever is in container_main and push onto the back stack, so
 * Back returns here. A terms paragraph gets two white, clickable ranges that open external links.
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

import com.telstra.tm.android.TMMobile;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.application.sportspass.oneplace.OnePlaceFragment;
import com.belravel.nba.mobile.application.util.NetballUtils;

public class SportsPassMainFragment extends Fragment {

    /**
     * Takes no arguments and sets no bundle; everything the screen shows is built in onCreateView.
     */
    public static SportsPassMainFragment newInstance() {
        SportsPassMainFragment fragment = new SportsPassMainFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sports_pass_main, container, false);
        //Analytics
        TMMobile.tmTrackState("live pass:offer", BelravelAccountManager.isUserAuthenticated(),null);
        view.findViewById(R.id.button_purchase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The data-capture check runs on every tap rather than once at creation, so a
                // change in its result takes effect the next time the button is pressed.
                Fragment fragment = NetballUtils.shouldShowDataCapture(getActivity()) ? DataCaptureFragment.newInstance() : SportsPassPurchaseFragment.newInstance();
                // addToBackStack(null) lets Back undo this replacement and bring the offer screen
                // back; without it the swap could not be reversed.
                getFragmentManager().beginTransaction()
                        .replace(R.id.container_main, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });

        View telstraCustButton = view.findViewById(R.id.button_telstra_customer);
        telstraCustButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnePlaceFragment fragment = OnePlaceFragment.newInstance();
                getFragmentManager().beginTransaction()
                        .replace(R.id.container_main, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });

        //add the terms and conditions text whose links open in a viewer
        TextView termsTextView = (TextView) view.findViewById(R.id.spannable_text_view);
        addSpannableText(termsTextView);

        return view;
    }

    /**
     * The offsets 39–53 and 67–84 are character indices into the spannable_text resource, with the
     * end index exclusive, so they cover 14 and 17 characters. If that string is edited or
     * translated without updating them, the links land on the wrong words. An end past the
     * string's length makes setSpan throw.
     */
    private void addSpannableText(TextView termsTextView) {

        Spannable wordToSpan = Spannable.Factory.getInstance().newSpannable(getString(R.string.spannable_text));
        wordToSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //Handle what happen when clicking text terms
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telstra_t_c)));
                startActivity(intent);
            }
        }, 39, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour span uses exactly the same range as the clickable span, so the white text is
        // exactly the tappable text.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 39, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        wordToSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //Handle what happen when clicking text privacy
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telstra_privacy)));
                startActivity(intent);
            }
        }, 67, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        wordToSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 67, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsTextView.setText(wordToSpan);
        // LinkMovementMethod is what delivers touches to the ClickableSpans; without it the text
        // still renders but taps do nothing.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }



}
