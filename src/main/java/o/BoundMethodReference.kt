package o

/** kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference) under another name. */
typealias BoundMethodReference = kotlin.jvm.internal.FunctionReferenceImpl
