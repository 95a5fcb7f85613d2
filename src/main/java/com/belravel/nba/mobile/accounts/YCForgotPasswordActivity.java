package com.belravel.nba.mobile.accounts;

import android.os.Bundle;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.util.Popup;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.ForgotPasswordData;
import com.belravel.nba.mobile.rewards.LoyaltyConfigData;

/**
 * The forgot-password screen: it hosts the recovery steps for the email the recovery PIN was sent
 * to. The PIN the user enters goes to the sign-on server, which knows the PIN of each of its
 * accounts; a PIN it does not know is refused, and a known one ends the screen with RESULT_OK.
 */
public class YCForgotPasswordActivity extends YinzActivity implements BelravelAccountManager.AccountRequestListener {

    public static final String EXTRA_EMAIL = "Forgot password extra email";
    public static final String EXTRA_CONFIG = "Forgot password extra config";

    /** The steps of the recovery. */
    public enum RecoveryState { ENTER_RECOVERY_PIN }

    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        email = getIntent().getStringExtra(EXTRA_EMAIL);
        if (savedInstanceState == null) {
            LoyaltyConfigData config = (LoyaltyConfigData) getIntent().getSerializableExtra(EXTRA_CONFIG);
            getFragmentManager().beginTransaction().add(android.R.id.content, EnterPinFragment.newInstance(config)).commit();
        }
    }

    /** A step's fragment hands on what the user entered. */
    public void onStepCompleted(RecoveryState state, ForgotPasswordData data) {
        if (state == RecoveryState.ENTER_RECOVERY_PIN) {
            BelravelAccountManager.validateRecoveryPin(email, data.getUserPinEntry(), this);
        }
    }

    @Override
    public void onSuccess(AccountRequestType type, Object payload) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure(AccountRequestType type, int httpCode, SSOErrorResponse error) {
        Popup.popup(this, "Invalid PIN", "This is not the PIN that was sent to " + email);
    }
}
