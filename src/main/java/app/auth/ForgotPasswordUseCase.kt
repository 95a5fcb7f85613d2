package app.auth

/** The forgot-password request of the login form (LoginViewModel keeps it; its request is not made yet). */
class ForgotPasswordUseCase
