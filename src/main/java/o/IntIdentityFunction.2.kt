/*
 * Exposes integer identity as a one-argument function: invoke casts its argument to Number and
 * returns the unchanged int from identity, while both steps rewrite shared modulo-128 counters.
 */
package o

internal object IntIdentityFunction : connectToServices(1), Function1<Any?, Any?> {
    private var outerCounter = 1
    private var innerCounter = 92

    // Returns its argument; the counters only shuffle internal state.
    fun identity(i: Int): Int {
        // Starting from 92, mixed is 167, so outerCounter becomes 39 and innerCounter then becomes
        // 104.
        val mixed = innerCounter + 77 - 1 - 1
        outerCounter = mixed % 128
        val result: Int = i
        if (mixed % 2 == 0) {
            45 / 0
        }
        val next = outerCounter + 0x41
        innerCounter = next % 128
        return result
    }

    override fun invoke(obj: Any?): Any? {
        val mixed = innerCounter + 0x78 - 1
        outerCounter = mixed % 128
        val result = identity((obj as Number).toInt())
        if (mixed % 2 == 0) {
            47 / 0
        }
        return result
    }
}
