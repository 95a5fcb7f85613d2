/*
 * Shows a form for first name, last name, email and a terms checkbox, above terms text with two
 * tappable ranges that open URLs from string resources. On submit the checks run in order and a
 * dialog reports the first one that fails. When all pass, a background Rx call emits a result on
 * the main thread. On success the data-capture flag is set to false and SportsPassPurchaseFragment
 * replaces this fragment in container_main. View bindings are made in onCreateView and released in
 * onDestroyView, together with any pending submit subscription.
 */
package com.belravel.nba.mobile.application.sportspass;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belravel.nba.mobile.application.util.NetballUtils;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DataCaptureFragment extends Fragment {

    @BindView(R.id.email_address)
    EditText mEmailAddressEditText;

    @BindView(R.id.first_name)
    EditText mFirstNameEditText;

    @BindView(R.id.last_name)
    EditText mLastNameEditText;

    @BindView(R.id.terms_checkbox)
    CheckBox mTermCheckBox;

    @BindView(R.id.terms_text_view)
    TextView mTermTextView;

    private Unbinder mUnbinder;
    /**
     * Kept so onDestroyView can cancel a pending submit before its callbacks touch views or the
     * fragment manager.
     */
    private Subscription mSubscription;

    public static DataCaptureFragment newInstance() {
        return new DataCaptureFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_capture, container, false);
        // Binding has to come before addSpannableText, which uses mTermTextView.
        mUnbinder = ButterKnife.bind(this, view);

        addSpannableText(mTermTextView);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();

        // Without this, onNext could run a fragment transaction after the view is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @OnClick(R.id.submit_button)
    void onSubmitClick() {
        // Only emptiness is checked, so " " passes and the email format is never validated. Order
        // decides the dialog: with first name and email both empty, the name dialog shows.
        if (mFirstNameEditText.getText().toString().isEmpty()) {
            showAlertDialog("Invalid Name", "Please input valid name.");
        } else if (mLastNameEditText.getText().toString().isEmpty()) {
            showAlertDialog("Invalid Name", "Please input valid name.");
        } else if (mEmailAddressEditText.getText().toString().isEmpty()) {
            showAlertDialog("Invalid Email", "Please input valid email address.");
        } else if (!mTermCheckBox.isChecked()) {
            showAlertDialog("Terms and Conditions", "Please check to read and agree Terms and Conditions.");
        } else {
            sendDataToBackend(mFirstNameEditText.getText().toString(), mLastNameEditText.getText().toString(), mEmailAddressEditText.getText().toString());
        }
    }

    /**
     * The callable runs on the io scheduler and results arrive on the main thread, so dialogs and
     * fragment transactions in the callbacks are allowed. A second submit overwrites
     * mSubscription.
     */
    private void sendDataToBackend(String firstName, String lastName, String emailAddress) {
        mSubscription = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // No request is made; always reports success
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showAlertDialog("Error", "Something went wrong! Please try again.");
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            // Sets the data-capture flag to false before the form is replaced.
                            NetballUtils.setShouldShowDataCapture(getActivity(), false);
                            // No addToBackStack call, so the back button does not return to this
                            // form.
                            getFragmentManager().beginTransaction().replace(R.id.container_main, SportsPassPurchaseFragment.newInstance()).commit();
                        } else {
                            showAlertDialog("Error", "Something went wrong! Please try again.");
                        }
                    }
                });
    }

    /**
     * Uses getActivity(), so the fragment has to be attached when this is called.
     */
    private void showAlertDialog(String title, String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Span ranges are fixed character offsets into data_capture_text: 29–49 and 123–148, with the
     * end exclusive, which gives 20 and 25 characters. Each range gets a click span and white
     * text. If the string is shorter than 148 characters, setSpan throws, and any change to the
     * wording needs these offsets moved.
     */
    private void addSpannableText(TextView textView) {
        Spannable spans = Spannable.Factory.getInstance().newSpannable(getString(R.string.data_capture_text));

        spans.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse(getString(R.string.telstra_t_c)));
                startActivity(viewIntent);
            }
        }, 29, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spans.setSpan(new ForegroundColorSpan(Color.WHITE), 29, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spans.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse(getString(R.string.telstra_privacy)));
                startActivity(viewIntent);
            }
        }, 123, 148, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spans.setSpan(new ForegroundColorSpan(Color.WHITE), 123, 148, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spans);
        // ClickableSpan receives taps only when LinkMovementMethod is set.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
