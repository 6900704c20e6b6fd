package o

/** A live value that TargetApi(value) posts from any thread (getContentPosition under another name). */
typealias buildAndGetAttributionPackage<T> = getContentPosition<T>
