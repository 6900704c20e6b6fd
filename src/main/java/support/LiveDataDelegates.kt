package support

import o.AdjustLinkResolution.AdjustLinkResolutionCallback

/** Live values that also serve as property delegates, as the remote's data holders declare them. */
object LiveDataDelegates {

    /** A live value with a starting value; reading or writing the delegated property reads or sets it. */
    open class LiveDataProperty<T>(value: T) : AdjustLinkResolutionCallback<T>(value)
}
