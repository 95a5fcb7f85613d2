package app.profile

/** A login token that needs renewal, with the stored user id and the id the server validated the token for. */
data class RenewedToken(val token: String, val uid: String, val validatedUid: String)
