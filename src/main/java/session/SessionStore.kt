package session

/** The signed-in user's stored session (login token, user id, reset token), under the name the screens use. */
typealias SessionStore = app.profile.UserProfileRepository
