package usecase

/**
 * Asks for a password reset within the user's session.
 */
class ForgotPasswordUseCase(private val sessionUseCase: SessionUseCase)
