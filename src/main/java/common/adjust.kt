package common

/** A live value that starts with a value and backs a property (o.AdjustLinkResolution's callback). */
typealias adjust<T> = o.AdjustLinkResolution.AdjustLinkResolutionCallback<T>
