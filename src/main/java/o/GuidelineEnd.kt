/*
 * Reads motion durations from MotionDurations once, during object initialization, and stores each
 * in a val exposed as a static for Java callers. Later reads return these stored values without
 * calling the provider again. Field numbers and provider numbers match only up to duration13.
 */
package o

object GuidelineEnd {
    @JvmStatic
    val duration01: Long = MotionDurations.duration01()

    @JvmStatic
    val duration02: Long = MotionDurations.duration02()

    @JvmStatic
    val duration03: Long = MotionDurations.duration03()

    @JvmStatic
    val duration04: Long = MotionDurations.duration04()

    @JvmStatic
    val duration05: Long = MotionDurations.duration05()

    @JvmStatic
    val duration06: Long = MotionDurations.duration06()

    @JvmStatic
    val duration07: Long = MotionDurations.duration07()

    @JvmStatic
    val duration08: Long = MotionDurations.duration08()

    @JvmStatic
    val duration09: Long = MotionDurations.duration09()

    @JvmStatic
    val duration10: Long = MotionDurations.duration10()

    @JvmStatic
    val duration11: Long = MotionDurations.duration11()

    @JvmStatic
    val duration12: Long = MotionDurations.duration12()

    @JvmStatic
    val duration13: Long = MotionDurations.duration13()

    /**
     * Repeats duration07's value; from here each field reads the provider numbered one below its
     * own name.
     */
    @JvmStatic
    val duration14: Long = MotionDurations.duration07()

    /**
     * Reads duration14, one behind this field's number.
     */
    @JvmStatic
    val duration15: Long = MotionDurations.duration14()

    @JvmStatic
    val duration16: Long = MotionDurations.duration15()

    @JvmStatic
    val duration17: Long = MotionDurations.duration16()

    @JvmStatic
    val duration18: Long = MotionDurations.duration17()

    @JvmStatic
    val duration19: Long = MotionDurations.duration18()

    @JvmStatic
    val duration20: Long = MotionDurations.duration19()

    @JvmStatic
    val duration21: Long = MotionDurations.duration20()

    @JvmStatic
    val duration22: Long = MotionDurations.duration21()

    @JvmStatic
    val duration23: Long = MotionDurations.duration22()

    @JvmStatic
    val duration24: Long = MotionDurations.duration23()

    /**
     * Repeats duration01's value; each field after this reads the provider numbered two below its
     * own name.
     */
    @JvmStatic
    val duration25: Long = MotionDurations.duration01()

    @JvmStatic
    val duration26: Long = MotionDurations.duration24()

    @JvmStatic
    val duration27: Long = MotionDurations.duration25()

    @JvmStatic
    val duration28: Long = MotionDurations.duration26()
}
