package common

/** A live value that TargetApi(value) posts from any thread (o.getContentPosition under another name). */
typealias Slot<T> = o.getContentPosition<T>
