package app.retrofit.flow

import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** Hands an asynchronous call's result to the flow's producer. */
internal class CallbackAdapter(
    private val scope: ProducerScope<Any>,
    private val isBody: Boolean
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        scope.sendResponse(response, isBody)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        scope.close(t)
    }
}

/**
 * Emits the response (or, for a body flow, its body) and ends the flow; a body flow fails with
 * HttpException on an unsuccessful response or a missing body.
 */
internal fun ProducerScope<Any>.sendResponse(response: Response<Any>, isBody: Boolean) {
    if (!isBody) {
        trySend(response)
        close()
        return
    }
    val body = response.body()
    if (response.isSuccessful && body != null) {
        trySend(body)
        close()
    } else {
        close(HttpException(response))
    }
}
