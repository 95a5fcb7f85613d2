/*
 * Builds the LoginViewModel that AuthModule registers under AbstractLoginViewModel, from the
 * Android Context, a ForgotPasswordUseCase and a UserDataStore in the scope. The declared return
 * type is the abstract one, so the definition key and the concrete class can differ.
 */
package app.di7;

import android.content.Context;

import com.lormeria.shamir.feature.auth.ui.login.AbstractLoginViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.feature.login.LoginViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.data.UserDataStore;

import usecase.ForgotPasswordUseCase;

public final class LoginViewModelFactory extends Lambda implements Function2 {

  public static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();

  public LoginViewModelFactory() {
    super(2);
  }

  public final AbstractLoginViewModel create(Scope viewModel, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    Object context = viewModel.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    // Resolving ForgotPasswordUseCase runs RepositoryFactory, which resolves SessionUseCase
    // through GatewayFactory, which resolves SessionTokenApi through AuthRetrofitFactory. One view
    // model request therefore walks three further factories.
    Object forgotPasswordUseCase = viewModel.get(Reflection.getOrCreateKotlinClass(ForgotPasswordUseCase.class), null, null);
    // The lookups run left to right: Context, then the use case, then the data store inside the
    // constructor call.
    return new LoginViewModel((Context) context, (ForgotPasswordUseCase) forgotPasswordUseCase, (UserDataStore) viewModel.get(Reflection.getOrCreateKotlinClass(UserDataStore.class), null, null));
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
