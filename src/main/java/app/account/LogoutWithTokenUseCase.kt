package app.account

/** Logging the signed-in user out with their token (ProfileViewModel keeps it; no request of it is made yet). */
class LogoutWithTokenUseCase
