package o

/** kotlin.jvm.internal.Lambda under another name (see connectToServices); a class of its own because Java files name it too. */
abstract class LambdaBase(arity: Int) : connectToServices(arity)
