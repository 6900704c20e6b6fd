/*
 * Forwards each call's arguments unchanged to another method of the same arity, while stepping two
 * shared counters read and written in alternation. Most entry points read one counter, add a
 * constant through bitwise identities and store the result modulo 128 in the other. After the
 * forwarded call they read the other counter, add a second constant and write it back. The parity
 * of the stepped value picks the branch, and since the counters live in the singleton, each call
 * changes what later calls see.
 */
package o

object addCheckpoint {

    // Call counters kept modulo 128; the parity of each new value picks the branch taken.
    private var ForegroundServiceStartNotAllowedException: Int = 1
    private var counter: Int = 0

    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(
        state: `OutlinedTextFieldDefaults$DecorationBox$2`,
        position: getStreamPositionUsForAd,
        navigation: Function0<Unit>,
        tint: getColor,
        index: Int
    ) {
        val current = counter
        // The and/or pair sums to counter plus 13; counter 4 gives 17, stored in the other field.
        val next = (current and 13) + (current or 13)
        ForegroundServiceStartNotAllowedException = next % 128
        toString(state, position, navigation, tint, index)
        val latest = counter
        val merged = latest or 9
        // Reduces to counter plus 9: with counter 4, merged is 13 and the xor term is 13, so 26 -
        // 12 - 1 = 13; an odd result returns here.
        val sum = (merged shl 1) - (-((latest and 9).inv() and merged)).inv() - 1
        ForegroundServiceStartNotAllowedException = sum % 128
        if (sum % 2 != 0) {
            return
        }
        (null as Array<Any>?)!!.size
    }

    @JvmStatic
    fun ServiceStartNotAllowedException(
        state: `OutlinedTextFieldDefaults$DecorationBox$2`,
        position: getStreamPositionUsForAd,
        navigation: Function0<Unit>,
        tint: getColor,
        index: Int
    ) {
        val current = ForegroundServiceStartNotAllowedException
        val shared = current and 107
        // Masking the union with the complement of the overlap yields the xor, so next is the
        // other counter plus 107; 30 becomes 137 and is stored as 9.
        val next = ((current or 107) and shared.inv()) + (shared shl 1)
        counter = next % 128
        TypeReference(state, position, navigation, tint, index)
        val latest = counter
        // Equals counter plus 103, because the and and the or of the same operands add up to their
        // sum.
        val sum = (latest and 104) + (latest or 104) - 1
        ForegroundServiceStartNotAllowedException = sum % 128
    }

    @JvmStatic
    fun SuppressLint(
        state: `OutlinedTextFieldDefaults$DecorationBox$2`,
        position: getStreamPositionUsForAd,
        navigation: Function0<Unit>,
        tint: getColor,
        index: Int
    ) {
        // Adds 121 in one step; the two branches both forward the same arguments.
        val next = ForegroundServiceStartNotAllowedException + 122 - 1
        counter = next % 128
        if (next % 2 != 0) {
            containsTypeVariable(state, position, navigation, tint, index)
            (null as Any?)!!.hashCode()
        } else {
            containsTypeVariable(state, position, navigation, tint, index)
        }
        val latest = counter
        val shared = latest and 85
        val merged = (latest xor 85) or shared
        // Both terms collapse to the and and the or with 85, so sum is counter plus 85.
        val sum = (shared and merged) + (merged or shared)
        ForegroundServiceStartNotAllowedException = sum % 128
        if (sum % 2 == 0) {
            11 / 0
        }
    }

    @JvmStatic
    fun SuppressLint(
        menu: performOptionsMenuClosed,
        tint: getColor,
        index: Int,
        extra: Int
    ) {
        val current = counter
        val stepped = (current xor 32) + ((current and 32) shl 1)
        // stepped.inv() is -stepped - 1 and the shifted term adds 2 * stepped, so next is counter
        // plus 31 overall.
        val next = stepped.inv() + ((stepped and 0.inv()) shl 1)
        ForegroundServiceStartNotAllowedException = next % 128
        if (next % 2 == 0) {
            // Calls a four-argument overload with the menu, not the five-argument method above.
            ForegroundServiceStartNotAllowedException(menu, tint, index, extra)
            (null as Any?)!!.hashCode()
        } else {
            ForegroundServiceStartNotAllowedException(menu, tint, index, extra)
        }
        val latest = ForegroundServiceStartNotAllowedException
        val shared = latest and 27
        val merged = -(-((latest xor 27) or shared))
        // merged is counter or 27, so sum is counter plus 27; an even sum returns.
        val sum = (shared xor merged) + ((merged and shared) shl 1)
        counter = sum % 128
        if (sum % 2 == 0) {
            return
        }
        (null as Array<Any>?)!!.size
    }

    @JvmStatic
    fun TargetApi(
        state: `OutlinedTextFieldDefaults$DecorationBox$2`,
        position: getStreamPositionUsForAd,
        navigation: Function0<Unit>,
        tint: getColor,
        index: Int
    ) {
        val current = counter
        val doubled = ((current xor 47) or (current and 47)) shl 1
        val negated = -((current.inv() and 47) or (current and 47.inv()))
        // The xor-plus-shifted-and form is ordinary addition, so next is twice (counter or 47)
        // minus (counter xor 47), which is counter plus 47.
        val next = (doubled xor negated) + ((negated and doubled) shl 1)
        ForegroundServiceStartNotAllowedException = next % 128
        if (next % 2 == 0) {
            createSpecializedTypeReference(state, position, navigation, tint, index)
            96 / 0
            return
        }
        createSpecializedTypeReference(state, position, navigation, tint, index)
    }

    @JvmStatic
    fun TargetApi(
        menu: performOptionsMenuClosed,
        position: getStreamPositionUsForAd,
        navigation: Function0<Unit>,
        tint: getColor,
        index: Int,
        extra: Int
    ) {
        val current = ForegroundServiceStartNotAllowedException
        val shared = current and 47
        // Sums the and and the or with 47, giving counter plus 47.
        val next = shared + ((current xor 47) or shared)
        counter = next % 128
        ForegroundServiceStartNotAllowedException(menu, position, navigation, tint, index, extra)
        val latest = counter
        val common = latest and 119
        val rest = (latest or 119) and common.inv()
        val doubled = common shl 1
        // Twice the or minus the xor of rest and doubled is their sum, so the result is counter
        // plus 119; counter 10 gives 129, stored as 1.
        val sum = ((rest or doubled) shl 1) - (rest xor doubled)
        ForegroundServiceStartNotAllowedException = sum % 128
    }

    @JvmStatic
    fun getArrayClass(
        state: `OutlinedTextFieldDefaults$DecorationBox$2`,
        position: getStreamPositionUsForAd,
        navigation: Function0<Unit>,
        tint: getColor,
        index: Int
    ) {
        val current = counter
        val shared = current and 39
        // Counter plus 39, so the branch taken flips with the parity of counter.
        val next = ((current or 39) and shared.inv()) + (shared shl 1)
        ForegroundServiceStartNotAllowedException = next % 128
        if (next % 2 == 0) {
            equals(state, position, navigation, tint, index)
            (null as Any?)!!.hashCode()
        } else {
            equals(state, position, navigation, tint, index)
        }
    }

    @JvmStatic
    fun value(
        state: `OutlinedTextFieldDefaults$DecorationBox$2`,
        position: getStreamPositionUsForAd,
        navigation: Function0<Unit>,
        tint: getColor,
        index: Int
    ) {
        val current = ForegroundServiceStartNotAllowedException
        // The double negation cancels and subtracting the inverse adds it back plus one, so next
        // is counter plus 9; 0 gives 9, an odd value.
        val next = ((current and 9.inv()) or (current.inv() and 9)) - (-(-((current and 9) shl 1))).inv() - 1
        counter = next % 128
        if (next % 2 == 0) {
            // An even step calls getComponentType and returns directly.
            getComponentType(state, position, navigation, tint, index)
            return
        }
        getComponentType(state, position, navigation, tint, index)
        (null as Any?)!!.hashCode()
    }
}
