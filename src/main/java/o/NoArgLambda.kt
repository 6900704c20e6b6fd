package o

/** kotlin's Function0 under the name the sample-extras suppliers implement. */
typealias NoArgLambda<R> = () -> R
