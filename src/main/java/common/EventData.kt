package common

/** A live value that TargetApi(value) posts from any thread (o.getContentPosition under another name). */
typealias EventData<T> = o.getContentPosition<T>
