package app

/** kotlin.jvm.functions.Function3 under another name; a class of its own because Java files name it too. */
interface ThreeArgFunction<in P1, in P2, in P3, out R> : Function3<P1, P2, P3, R>
