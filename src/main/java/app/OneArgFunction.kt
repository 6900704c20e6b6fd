package app

/** kotlin.jvm.functions.Function1 under another name; a class of its own because Java files name it too. */
interface OneArgFunction<in P1, out R> : Function1<P1, R>
