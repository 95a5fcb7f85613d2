package com.lormeria.shamir.feature.auth.ui.login

import androidx.lifecycle.ViewModel

/** The login form's model as Koin hands it out (app.di7.AuthModule): starts the login and forgot-password requests. */
abstract class AbstractLoginViewModel : ViewModel() {

    abstract fun loginAsync()

    abstract fun forgotPasswordAsync()
}
