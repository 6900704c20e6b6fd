package o

/** kotlin.jvm.internal.FunctionAdapter (a SAM wrapper that hands out the function it wraps) under the name the observer wrappers give it. */
typealias DelegatingFunction = kotlin.jvm.internal.FunctionAdapter
