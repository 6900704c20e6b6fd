package common

/** kotlin.Function under another name. */
typealias LambdaFunction<R> = kotlin.Function<R>
