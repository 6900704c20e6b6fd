/*
 * Creates non-daemon, normal-priority threads named after a given prefix, a pool number and a
 * thread number. The pool counter lives in the companion object, so every factory instance draws
 * from it. Each instance has its own thread counter that starts at 1. With a security manager, the
 * threads join its thread group. Otherwise the group comes from a thread returned by a no-argument
 * static method, found through reflection with class and method names rebuilt from a byte table.
 */
package o

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(name: String) : ThreadFactory {
    private val threadNumber: AtomicInteger
    private val group: ThreadGroup
    private val namePrefix: String

    companion object {
        const val ID: Int = 103
        private val ENCODED: ByteArray =
            byteArrayOf(79, -14, -45, 43, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1)
        private val poolNumber: AtomicInteger = AtomicInteger(1)

        /**
         * Rebuilds a string from [ENCODED] and stores it in the first slot of [out].
         */
        private fun decode(lengthStep: Int, offsetStep: Int, seed: Byte, out: Array<Any?>) {
            val table = ENCODED
            // The result holds 16 - 3*lengthStep chars and reads table entries starting at
            // offsetStep*12 + 4. For example, (1, 0) gives 13 chars from entries 4 to 15, and (0,
            // 1) gives 16 chars from entries 16 to 30, the last entry of the table.
            val length = 16 - lengthStep * 3
            var index = offsetStep * 12 + 4
            var current = seed * 7 + 99
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    // Each byte is widened as an unsigned value from 0 to 255 before it becomes a
                    // char, so negative bytes map to chars above 127.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                current = current + table[index] + 2
                index++
            }
        }
    }

    init {
        val securityManager: SecurityManager? = System.getSecurityManager()
        val threadGroup: ThreadGroup
        if (securityManager != null) {
            threadGroup = securityManager.threadGroup
        } else {
            // Without a security manager, the group comes from a thread obtained through reflection.
            val thread = try {
                val typeName = arrayOfNulls<Any>(1)
                decode(0, 1, 1, typeName)
                val type = Class.forName(typeName[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decode(1, 0, 0, methodName)
                type.getMethod(methodName[0] as String).invoke(null) as Thread
            } catch (e: Throwable) {
                // Throwing the cause unwraps exceptions raised inside the invoked method. Errors
                // without a cause, such as a missing class, are rethrown as they are.
                throw e.cause ?: e
            }
            threadGroup = thread.threadGroup!!
        }
        this.group = threadGroup
        val sb = StringBuilder()
        sb.append(name)
        sb.append("_pl_")
        // A factory built with the name "io" gets the prefix "io_pl_1_td_" if it is the first
        // factory, so its first thread is named "io_pl_1_td_1".
        sb.append(poolNumber.getAndIncrement())
        sb.append("_td_")
        this.namePrefix = sb.toString()
        this.threadNumber = AtomicInteger(1)
    }

    override fun newThread(runnable: Runnable): Thread {
        val sb: StringBuilder = StringBuilder()
        sb.append(namePrefix)
        sb.append(threadNumber.getAndIncrement())
        // A stack size of 0 asks for the default stack size.
        val thread: Thread = Thread(group, runnable, sb.toString(), 0)
        if (thread.isDaemon()) {
            thread.setDaemon(false)
        }
        // Both checks force plain threads with priority 5, the normal priority, whatever the group
        // would otherwise pass on.
        if (thread.getPriority() != 5) {
            thread.setPriority(5)
        }
        return thread
    }
}
