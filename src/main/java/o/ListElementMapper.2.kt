package o

class ListElementMapper(private val list: List<*>) : connectToServices(1), Function1<Any?, Any?> {
    // Reads the element at the index; the result itself is not handed back.
    fun value(i: Int): Any? {
        list[i]
        return null
    }

    override fun invoke(index: Any?): Any? {
        // Non-Number indexes throw ClassCastException; 2.9 becomes index 2.
        return value((index as Number).toInt())
    }
}
