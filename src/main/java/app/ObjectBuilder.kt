package app

/** The properties of a script object as V8ObjectEntryCollector gathers them, by key. */
class ObjectBuilder {
    val properties: MutableMap<String, Any?> = LinkedHashMap()
}
