package common

/** A live value that TargetApi(value) posts from any thread (o.AdjustLinkResolution's callback under another name). */
typealias StateData<T> = o.AdjustLinkResolution.AdjustLinkResolutionCallback<T>
