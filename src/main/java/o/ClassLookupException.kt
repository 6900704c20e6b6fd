/*
 * Provides one shared cancellation exception whose fillInStackTrace skips frame capture: it
 * rebuilds a class name from a private byte table, loads it with Class.forName and sets an empty
 * array of that class as the stack trace.
 */
package o

internal class ClassLookupException private constructor() : java.util.concurrent.CancellationException() {
    override fun fillInStackTrace(): Throwable {
        val data = encodedBytes
        // Byte 16 of the table sets the first character, the starting read index and the name
        // length all at once.
        val seed = data[16].toInt()
        var current = seed * 4 + 106
        var index = 4 - seed * 4
        val length = 27 - seed * 2
        val nameBytes = ByteArray(length)
        val last = length - 1
        var position = 0
        // Rebuilds a class name byte by byte from the table and uses it for an empty stack trace
        while (true) {
            nameBytes[position] = current.toByte()
            if (position == last) {
                stackTrace = java.lang.reflect.Array.newInstance(Class.forName(String(nameBytes, Charsets.ISO_8859_1)), 0) as Array<StackTraceElement>
                return this
            }
            position++
            val step = data[index]
            index++
            current = current + step + 2
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf(4, 119, -96, 27, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -21, 0, 6, -25, 28, -19, 0, 0, -34, 37, -9, 6, -10, 7, 4)
        @JvmField
        val INSTANCE: ClassLookupException = ClassLookupException()
        const val CODE: Int = 89
    }
}
