package common

/** A live value that TargetApi(value) posts from any thread (o.AdjustLinkResolution's callback under another name). */
typealias EventData<T> = o.AdjustLinkResolution.AdjustLinkResolutionCallback<T>
