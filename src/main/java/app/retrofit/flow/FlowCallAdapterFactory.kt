/*
 * Gives Retrofit a FlowCallAdapter for each service method that returns Flow. For any other return
 * type it returns null, so that Retrofit tries its next factory.
 */
package app.retrofit.flow

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

class FlowCallAdapterFactory(private val async: Boolean) : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        // This cast assumes a parameterized Flow. For Flow<Response<User>>, observableType starts
        // as Response<User>.
        var observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        var isBody = false
        val rawObservableType = getRawType(observableType)
        // Flow<Response<T>> emits whole responses; any other Flow<T> emits bodies.
        if (rawObservableType == Response::class.java) {
            // Unwraps Response<User> to User, the type the converter must parse, and leaves isBody
            // false.
            observableType = getParameterUpperBound(0, observableType as ParameterizedType)
        } else {
            isBody = true
        }
        return FlowCallAdapter<Any>(observableType, async, isBody)
    }

}
