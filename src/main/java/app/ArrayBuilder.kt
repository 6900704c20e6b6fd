package app

/** The items of a script array as V8ArrayItemCollector gathers them, in order. */
class ArrayBuilder {
    val items: MutableList<Any?> = ArrayList()
}
