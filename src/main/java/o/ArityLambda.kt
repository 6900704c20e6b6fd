package o

/** kotlin.jvm.internal.Lambda under another name (see connectToServices); a class of its own because Java files name it too. */
abstract class ArityLambda(arity: Int) : connectToServices(arity)
