package app.api

/** The content server's service, created from the default Retrofit to be checked; no call goes through it. */
interface ServerApi
