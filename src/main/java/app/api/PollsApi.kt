package app.api

/** The polls service, created from the poll Retrofit (BEAN_NAME_RETROFIT_POLL_GSON) to be checked; no call goes through it. */
interface PollsApi
