package o

/** kotlin.jvm.functions.Function0 under another name; a class of its own because Java files name it too. */
interface NoArgFunction<out R> : Function0<R>
