package app.feature.login;

import android.content.Context;

import com.lormeria.shamir.feature.auth.ui.login.AbstractLoginViewModel;

import usecase.ForgotPasswordUseCase;
import app.data.UserDataStore;
import app.logging.Logger;

/**
 * Login screen view model built on AbstractLoginViewModel. It keeps the forgot-password use case
 * and user repository passed in, and both overridden actions, login and forgot password, only log
 * an info message and return without using either dependency.
 */
public final class LoginViewModel extends AbstractLoginViewModel {

    public final ForgotPasswordUseCase forgotPasswordUseCase;

    public final UserDataStore userRepository;

    public LoginViewModel(Context context, ForgotPasswordUseCase forgotPassworUseCase, UserDataStore userRepository) {
        super();
        this.forgotPasswordUseCase = forgotPassworUseCase;
        this.userRepository = userRepository;
    }

    @Override // com.lormeria.shamir.feature.auth.ui.login.AbstractLoginViewModel
    public void loginAsync() {
        Logger.instance.info("loginAsync not yet implemented", new Object[0]);
    }

    @Override // com.lormeria.shamir.feature.auth.ui.login.AbstractLoginViewModel
    public void forgotPasswordAsync() {
        Logger.instance.info("forgotPasswordAsync not yet implemented", new Object[0]);
    }
}
