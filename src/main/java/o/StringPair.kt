/*
 * Holds two strings fixed at construction and returns them through first() and second(). Each read
 * also updates two companion counters shared by all instances.
 */
package o

class StringPair(first: String, second: String) {
    private val first: String
    private val second: String

    fun first(): String {
        // Shared call counter; an even step aborts with a NullPointerException.
        val i = counter + 125
        flag = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>).size
        }
        return first
    }

    init {
        this.first = first
        this.second = second
    }

    fun second(): String {
        val size = flag + 47
        counter = size % 128
        val result: String = this.second
        if (size % 2 != 0) {
            (null as Array<Any>).size
        }
        // flag is derived from the counter written just above. With flag 1, counter becomes 48 and
        // flag becomes (48+85)%128 = 5.
        flag = (counter + 85) % 128
        return result
    }

    companion object {
        private var flag = 1
        private var counter = 0
    }
}
