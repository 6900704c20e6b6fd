package o

/**
 * kotlin.jvm.internal.Lambda (a function object of the given arity) under an obfuscated name. Files
 * name it without a result type, so it implements no function type itself: each subclass's own
 * function interface gives the types.
 */
abstract class connectToServices(val arity: Int) : java.io.Serializable
