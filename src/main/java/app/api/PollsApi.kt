package app.api

/**
 * The polls API on the BEAN_NAME_RETROFIT_POLL_GSON Retrofit; no call of it is made yet, the
 * registrar only checks that Retrofit can create it.
 */
interface PollsApi
