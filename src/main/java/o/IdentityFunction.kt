/*
 * Returns its integer argument unchanged, either through invoke as a one-argument function or by
 * calling identity directly. Each entry point rewrites suppressState from value. invoke throws if
 * the sum it computes last is even. Since value is never assigned after its initializer, that sum
 * is always 0 + 0x5f = 95, so the argument comes back.
 */
package o

object IdentityFunction : connectToServices(1), Function1<Any?, Any?> {

    // Counters scrambled on every call; an unexpected parity makes the call fail.
    private var value = 0

    private var suppressState = 1

    init {
        // The masking steps reduce to value + 0x49. With value at 0, suppressState becomes 73,
        // which is odd, so initialization completes.
        val v1 = value
        val v2 = v1 and 0x49
        val v3 = v1 xor 0x49
        val v4 = v3 or v2
        val v5 = v2 xor v4
        val v6 = v4 and v2
        val v7 = v6 shl 1
        val v8 = v5 + v7
        suppressState = v8 % 128
        if (v8 % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun identity(i: Int): Int? {
        val v1 = value
        val v2 = v1 + 98
        val v3 = v2 or -1
        val v4 = v3 shl 1
        val v5 = v2.inv()
        val v6 = v4 - v5
        suppressState = v6 % 128

        val v7 = value
        val v8 = v7 + 18
        val v9 = (v8 and 0.inv()) + (v8 or -1)
        suppressState = v9 % 128

        return i
    }

    override fun invoke(p1: Any?): Any? {
        val v1 = value
        val v2 = v1 xor 0xb
        val v3 = v1 and 0xb
        val v4 = v3 or v2
        val v5 = v4 shl 1
        val v6 = -v2
        val v7 = v5 and v6
        val v8 = v5 or v6
        val v9 = v7 + v8
        suppressState = v9 % 128

        // A null or non-Number argument makes this cast throw, and toInt narrows a Long or Double.
        val v10 = identity((p1 as Number).toInt())
        val v11 = value
        val v12 = v11 and 0x5f
        val v13 = v11 xor 0x5f
        val v14 = v13 or v12
        val v15 = v12 xor v14
        val v16 = v14 and v12
        val v17 = v16 shl 1
        val v18 = v15 + v17
        suppressState = v18 % 128
        return if (v18 % 2 == 0) {
            throw NullPointerException()
        } else {
            v10
        }
    }
}
