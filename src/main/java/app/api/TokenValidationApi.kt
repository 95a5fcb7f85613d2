package app.api

import Rd.d_2
import Td.f_2
import Td.t_2

interface TokenValidationApi {
    /**
     * The "token" name is the parameter key sent with this request.
     */
    @f_2("validate")
    fun validateToken(@t_2("token") token: String): d_2<List<String>>
}
