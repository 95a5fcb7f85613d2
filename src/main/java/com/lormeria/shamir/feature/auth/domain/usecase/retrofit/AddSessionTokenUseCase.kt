/*
 * Adds an x-access-token header to each outgoing OkHttp request and forwards it along the chain.
 * The logged-in flag and the session token are each read once, as the first value of a
 * UserProfileRepository flow, inside runSuspending. When the user is logged out, or no token is
 * stored, a fixed placeholder string is sent instead. Failures from proceeding are split:
 * IOExceptions are rethrown, and any other exception becomes a 401 response built locally.
 */
package com.lormeria.shamir.feature.auth.domain.usecase.retrofit

import kotlinx.coroutines.flow.first
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import app.profile.UserProfileRepository
import timber.log.Timber
import app.auth.BlockingRunner

class AddSessionTokenUseCase(
    userProfileRepository: UserProfileRepository
) : BlockingRunner() {

    companion object

    open class NotLoggedInException(
        message: String = "Default message"
    ) : RuntimeException(message)

    private suspend fun addSessionToken(chain: Interceptor.Chain): Request {
        /**
         * Only a first value equal to true counts as logged in; false or null take the logged-out
         * branch.
         */
        val loggedIn = userProfileRepository.loggedInFlow().first() == true

        if (loggedIn) {
            val sessionToken = userProfileRepository.sessionTokenFlow().first()
            // A missing token falls back to a placeholder, so the header is set in this branch too
            // and the !! below cannot throw.
            val token: String? = when {
                sessionToken != null -> sessionToken
                else -> "Not logged in"
            }

            return chain.request().newBuilder().apply {
                header("x-access-token", token!!)
            }.build()
        } else {
            return chain.request().newBuilder().apply {
                val token: String? = when {
                    else -> "Invalid token"
                }
                header("x-access-token", token!!)
            }.build()
        }
    }

    fun intercept(chain: Interceptor.Chain): Response {
        return runSuspending {
            val updateRequest = addSessionToken(chain)

            // I/O failures from proceed propagate; any other exception is turned into a local
            // 401 response instead of propagating.
            try {
                chain.proceed(updateRequest)
            } catch (exception: Exception) {
                Timber.e(exception, "While processing interceptor Chain call: %s", chain.request().toString())
                // The log call comes before the type check, so rethrown IOExceptions are logged as
                // well.
                if (exception is IOException) throw exception

                // A failed call is answered with a local 401 response
                Response.Builder()
                    .code(401)
                    .message("Request timeout")
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .header("content-type", "application/json")
                    .body(
                        "response-status-code: 401\ncontent-type: application/json".toResponseBody()
                    )
                    .build()
            }
        }
    }

    private val userProfileRepository: UserProfileRepository = userProfileRepository
}
