package o

/** A bound member reference (Kotlin's FunctionReferenceImpl: arity, receiver, owner, name, signature, flags). */
typealias BoundMemberReference = kotlin.jvm.internal.FunctionReferenceImpl

/** What a no-argument member reference is: a function giving its result (Unit). */
typealias SwitchToAnalytics = () -> Any?
