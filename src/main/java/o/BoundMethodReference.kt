package o

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function references (arity, receiver, owner class, name, signature, flags) under the names their subclasses use. */
typealias BoundMethodReference = FunctionReferenceImpl
typealias BoundFunctionReference = FunctionReferenceImpl
typealias BoundReference = FunctionReferenceImpl
typealias FunctionReferenceBase = FunctionReferenceImpl
