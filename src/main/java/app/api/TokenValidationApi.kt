/*
 * Retrofit call that sends a token as a query parameter and returns a list of strings.
 */
package app.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TokenValidationApi {
    @GET("validate")
    fun validateToken(@Query("token") token: String): Call<List<String>>
}
