/*
 * A sealed hierarchy of singleton cases. Each of the first three objects derives a private counter
 * from a private seed in its initializer, which runs once, on first access of that object. Close
 * also acts as a restore-view action.
 */
package o

public sealed class ConstantsHolder {

    public object Primary : ConstantsHolder() {
        private var seed = 0

        private var counter = 1

        // 内部カウンタを更新する（他への影響はない）
        init {
            val base = seed
            val common = base and 0x43
            val doubled = (base xor 0x43 or common) shl 1
            val negated = -((base or 0x43) and common.inv())
            // With seed 0, doubled is 134 and negated is -67, and this expression yields their
            // sum, so sum and counter are 67.
            val sum = ((doubled or negated) shl 1) - (negated xor doubled)
            counter = sum % 128
            val parity = sum % 2
        }
    }

    public object Secondary : ConstantsHolder() {
        private var seed = 1

        private var counter = 0

        // 内部カウンタを更新し、値が奇数ならNullPointerExceptionを投げる
        init {
            val base = seed
            // With seed 1 this is 34 - 17 - 1 = 16, which is even, so the branch below is not
            // taken.
            val sum = ((base or 0x10) shl 1) - (base xor 0x10) - 1
            counter = sum % 128
            if (sum % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }
    }

    public object Tertiary : ConstantsHolder() {
        private var seed = 0

        private var counter = 1

        // 内部カウンタを更新する（他への影響はない）
        init {
            val base = seed
            val common = base and 0x2f
            val merged = -(-(base xor 0x2f or common))
            // With seed 0, common is 0 and merged is 0x2f, so sum and counter are 47.
            val sum = (common and merged) + (merged or common)
            counter = sum % 128
            val parity = sum % 2
        }
    }

    /** The restore screen's request to close. */
    public object Close : ConstantsHolder(), common.RestoreViewAction
}
