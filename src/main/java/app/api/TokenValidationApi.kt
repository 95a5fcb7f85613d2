package app.api

import retrofit2.Call as d_2
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

interface TokenValidationApi {
    /**
     * The "token" name is the parameter key sent with this request.
     */
    @f_2("validate")
    fun validateToken(@t_2("token") token: String): d_2<List<String>>
}
