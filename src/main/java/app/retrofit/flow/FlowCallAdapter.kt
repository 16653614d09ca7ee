package app.retrofit.flow

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Adapts a call to a cold Flow that runs it once when collected and emits the body (isBody) or
 * the whole Response.
 */
class FlowCallAdapter<T>(
    private val responseType: Type,
    private val async: Boolean,
    val isBody: Boolean
) : CallAdapter<T, Flow<Any>> {

    override fun responseType(): Type = responseType

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<T>): Flow<Any> {
        val started = AtomicBoolean(false)
        return callbackFlow {
            with(CallFlowContinuation(started, async, call as Call<Any>, this@FlowCallAdapter)) { runCall() }
        }
    }
}
