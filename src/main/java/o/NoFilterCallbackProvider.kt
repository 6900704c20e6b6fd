/*
 * Factory function object: each invocation returns a new LiveData holder set to the NO_FILTER
 * analytics mode, so two calls never share one holder.
 */
package o

import androidx.lifecycle.MutableLiveData as ValueHolder
import com.calmezo.protobuf.communication.analytics.LiveAnalyticsMessageOuterClass.LiveAnalyticsMessage

internal object NoFilterCallbackProvider : () -> ValueHolder<LiveAnalyticsMessage.AnalyticsMode> {
    override fun invoke(): ValueHolder<LiveAnalyticsMessage.AnalyticsMode> {
        return ValueHolder(LiveAnalyticsMessage.AnalyticsMode.NO_FILTER)
    }
}
