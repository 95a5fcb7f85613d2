package network

import retrofit2.Response

/**
 * A server call's result: Retrofit's own response, whose body is the payload.
 */
typealias ApiResult<T> = Response<T>

val <T> ApiResult<T>.payload: T?
    get() = body()
