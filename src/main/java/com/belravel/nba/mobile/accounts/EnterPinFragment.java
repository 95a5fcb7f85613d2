/*
 * Shows the PIN entry step of a password recovery flow. It displays a description taken from a
 * serialized LoyaltyConfigData, or a fallback message, and takes a PIN typed by the user. The
 * request button accepts only a six-character PIN and passes it to the host
 * YCForgotPasswordActivity as the ENTER_RECOVERY_PIN step; otherwise it shows an error popup. The
 * config travels in the fragment arguments and is saved again under the same key, so it survives
 * recreation.
 */
package com.belravel.nba.mobile.accounts;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import au.com.netball.R;

import com.belravel.common.android.util.Popup;
import com.belravel.nba.mobile.accounts.data.ForgotPasswordData;
import com.belravel.nba.mobile.rewards.LoyaltyConfigData;

public class EnterPinFragment extends Fragment{

    public static boolean DEBUG = false;
    /**
     * The same key is used both for the creation arguments and for the saved instance state.
     */
    public static final String ARGUMENT_CONFIG = "LoginFragment config";

    private EditText pinEdit;
    private TextView description;

    private View buttonRequest;

    private YCForgotPasswordActivity listener;
    private LoyaltyConfigData config;

    public static EnterPinFragment newInstance(LoyaltyConfigData config) {
        EnterPinFragment f = new EnterPinFragment();

        // Supply the config as an argument.
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_CONFIG, config);
        f.setArguments(args);

        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // After recreation, saved state takes precedence over the arguments. Both hold the config
        // under ARGUMENT_CONFIG, so either path restores it.
        if (savedInstanceState != null) {

            config = (LoyaltyConfigData) savedInstanceState.getSerializable(ARGUMENT_CONFIG);
        } else {

            Bundle args = getArguments();
            config = (LoyaltyConfigData) args.getSerializable(ARGUMENT_CONFIG);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARGUMENT_CONFIG, config);
    }

    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //Inflate the layout to host the dynamic content.
        View v = inflater.inflate(R.layout.yc_enter_pin_fragment, container, false);
        description = (TextView) v.findViewById(R.id.description);

        pinEdit = (EditText)v.findViewById(R.id.input_pin);
        pinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        pinEdit.setOnEditorActionListener(null);
        buttonRequest = v.findViewById(R.id.request_button);
        TextView buttonText = (TextView) buttonRequest.findViewById(R.id.button_text);
        buttonText.setText("REQUEST PASSWORD RESET");
        buttonRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The activity stored in onAttach also serves as the Context for the error popup.
                if (validate())
                    requestValidateReset();
                else
                    Popup.popup(listener, "Invalid PIN", "Enter a valid 6 digit PIN");
            }
        });

        setButtonEnabled(buttonRequest,true);

        return v;
    }


    // helpers for setting button state.
    private void setButtonEnabled(View button, boolean isEnabled){

        button.setEnabled(isEnabled);
        ((TextView)button.findViewById(R.id.button_text)).setEnabled(isEnabled);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity is a
        // YCForgotPasswordActivity. If not, it throws an exception
        try {
            // Keeping the host as a YCForgotPasswordActivity lets the fragment report completed
            // steps directly. A host of any other type fails at attach time.
            listener = (YCForgotPasswordActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement forgot password");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so description and pinEdit already exist. A null config, for
        // example when the arguments carried none, shows the built-in text.
        description.setText((config != null) ?
                config.description :
                "An email has been sent with your recovery PIN.  Enter the PIN here to reset your password." );

        pinEdit.requestFocus();
    }



    private void requestValidateReset() {

        String reset = pinEdit.getText().toString();

        ForgotPasswordData data = new ForgotPasswordData();
        data.setUserPinEntry(reset);
        // The step enum tells the activity which recovery step has finished, and the PIN travels
        // with it in data.
        listener.onStepCompleted(YCForgotPasswordActivity.RecoveryState.ENTER_RECOVERY_PIN, data);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to the activity.
        listener = null;
    }

    public boolean validate() {
        // Checks the length only: both "123456" and "12ab56" pass, since nothing here requires
        // digits.
        return (pinEdit.getText().toString().length() == 6);
    }
}
