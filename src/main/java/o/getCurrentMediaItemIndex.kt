package o

/** A live value that TargetApi(value) posts from any thread (getContentPosition under another name). */
typealias getCurrentMediaItemIndex<T> = getContentPosition<T>
