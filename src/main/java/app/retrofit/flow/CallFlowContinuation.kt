/*
 * Runs one Retrofit call inside a flow producer. The call either is enqueued with a callback or is
 * executed on the current thread and its response sent, and the adapter's isBody chooses what is
 * sent.
 */
package app.retrofit.flow

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

internal class CallFlowContinuation(
    private val started: AtomicBoolean,
    private val async: Boolean,
    private val call: Call<Any>,
    private val config: FlowCallAdapter<*>
) {
    suspend fun ProducerScope<Any>.runCall() {
        // Start the call at most once.
        if (started.compareAndSet(false, true)) {
            val isBody = config.isBody
            if (async) {
                call.enqueue(CallbackAdapter(this, isBody))
            } else {
                try {
                    sendResponse(call.execute(), isBody)
                } catch (e: Throwable) {
                    // A failed synchronous execute fails the flow with the original error.
                    close(e)
                }
            }

            // Keeps the producer open until the flow is closed or cancelled, then cancels the
            // call.
            awaitClose { call.cancel() }
        }
    }
}
