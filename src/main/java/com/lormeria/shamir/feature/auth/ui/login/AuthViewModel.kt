package com.lormeria.shamir.feature.auth.ui.login

/** The sign-in screen's model, the login form's model as Koin hands it out (app.di7.AuthModule). */
typealias AuthViewModel = AbstractLoginViewModel
