package o

/**
 * Function reference that forwards an Int argument to
 * [SubscriptionIndexTarget.onSubscriptionIndexSelected] on the bound receiver.
 */
internal class IndexSelectedReference(arg: Any?) : RemoteActivityViewModel(1, arg, SubscriptionIndexTarget::class.java, "onSubscriptionIndexSelected", "onSubscriptionIndexSelected(I)V", 0), SingleArgFunction<Any?, Any> {

    companion object {
        private var sequence = 1
        private var lastValue = 0
    }

    fun onIndexSelected(i: Int) {
        val i1 = sequence
        val i2 = i1 and 0x55
        val i3 = (i1 or 0x55) and i2.inv()
        val i4 = i2 shl 1
        // (a and b) + (a or b) equals a + b, so this computes sequence + 0x55; with sequence 1,
        // lastValue becomes 86.
        val i5 = (i3 and i4) + (i3 or i4)
        lastValue = i5 % 128
        (receiver as SubscriptionIndexTarget).onSubscriptionIndexSelected(i)
        val i8 = lastValue + 121
        // From sequence 1, i8 is 207, sequence becomes 79, and the odd i8 skips the throw.
        sequence = i8 % 128
        // Throws a NullPointerException when the counter comes out even.
        if (i8 % 2 == 0) {
            null!!.hashCode()
        }
    }

    override fun invoke(arg: Any?): Any {
        val i1 = sequence + 115
        lastValue = i1 % 128
        val number = (arg as Number)
        onIndexSelected(number.intValue())
        // Throws a NullPointerException when the counter comes out odd.
        if (i1 % 2 != 0) {
            (null as Array<*>).size
        }
        val i3 = sequence
        // Same identity: sequence + 0x11, reduced below 128.
        val i4 = (i3 and 0x11) + (i3 or 0x11)
        lastValue = i4 % 128
        return UnitValue
    }
}
