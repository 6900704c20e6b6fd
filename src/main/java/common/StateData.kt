package common

/** A live value that TargetApi(value) posts from any thread (o.getContentPosition under another name). */
typealias StateData<T> = o.getContentPosition<T>
