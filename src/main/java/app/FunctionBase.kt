package app

/** kotlin.jvm.internal.Lambda under another name (see o.connectToServices); a class of its own because Java files name it too. */
abstract class FunctionBase(arity: Int) : o.connectToServices(arity)
