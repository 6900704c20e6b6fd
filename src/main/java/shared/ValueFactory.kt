package shared

/** kotlin.jvm.functions.Function0 under another name; a class of its own because Java files name it too. */
interface ValueFactory<out R> : Function0<R>
