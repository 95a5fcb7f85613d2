package app.api

/**
 * The app server's API as the Moshi registrar builds it; no call of it is made yet, the registrar
 * only checks that Retrofit can create it.
 */
interface ServerApi
