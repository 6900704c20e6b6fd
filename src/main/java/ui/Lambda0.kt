package ui

/** kotlin.jvm.functions.Function0 under another name; a fun interface, as files build it from a lambda. */
fun interface Lambda0<out R> : Function0<R>
