package app.api

import Rd.w_2
import Td.o_2
import Td.s_2

interface VideoClickApi {
    /**
     * The name given to videoId must match the {videoId} path placeholder.
     */
    @o_2("v1/videoclick/{videoId}")
    suspend fun postVideoClick(@s_2("videoId") videoId: String): w_2<String>

}
