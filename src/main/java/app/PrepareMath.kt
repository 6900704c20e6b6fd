package app

internal var stateIndex: Int = 1

internal var stateValue: Int = 0

fun scaleOf(internal: ValueSource<Float>): Float {
    // Mixes the shared state counter before and after the lookup; the `% 2` results are unused.
    val value = stateValue
    val i2 = value and 0x61
    // Equals value + 0x61, so a stateValue of 0 sets stateIndex to 97.
    val i = i2 - ((value xor 0x61) or i2).inv() - 1
    // Kotlin's % keeps the dividend's sign, so a negative sum leaves stateIndex negative.
    val i1 = i % 128
    stateIndex = i1
    i % 2
    val f = scaleValue(internal)
    val v = stateValue
    val i2b = (v and 0x59) + (v or 0x59)
    val i3 = i2b % 128
    stateIndex = i3
    i2b % 2
    return f
}

fun pickValue(round: ValueMapping<Int>, f: Float, f1: Float): Int {
    // Mixes the shared state counter before and after the lookup; the `% 2` results are unused.
    val value0 = stateValue
    // Sum without carry plus shifted carries, so this is value0 + 0x53.
    val i = (value0 xor 0x53) + ((value0 and 0x53) shl 1)
    val i1 = i % 128
    stateIndex = i1
    i % 2
    val i2 = combine(round, f, f1)
    val value = stateValue
    // Equals value + 0x2b.
    val i3 = ((value or 0x2b) shl 1) - (value xor 0x2b)
    val i4 = i3 % 128
    stateIndex = i4
    i3 % 2
    return i2
}
