package profile

/**
 * The user profile API on the camel-case Retrofit (BEAN_RETROFIT_CAMEL_CASE_GSON).
 */
interface ProfileApi
