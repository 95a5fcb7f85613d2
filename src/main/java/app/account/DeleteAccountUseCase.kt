package app.account

/** Deleting the signed-in account (ProfileViewModel keeps it; no request of it is made yet). */
class DeleteAccountUseCase
