/*
 * Holds fixed arrays of Android platform attribute IDs, one array for each kind of animation,
 * animated vector drawable or interpolator element. Each array is built once, when the object is
 * first accessed. @JvmStatic exposes each array to Java callers as a static getter.
 */
package o

/**
 * 动画、动画矢量图与插值器所用的属性 ID 数组
 */
object AttrIds {
    /**
     * These are mutable IntArray instances shared by every caller, so writing into one changes it
     * for all later readers.
     */
    @JvmStatic
    val animatedVectorDrawable: IntArray = intArrayOf(android.R.attr.drawable)
    @JvmStatic
    val animatedVectorDrawableTarget: IntArray = intArrayOf(android.R.attr.name, android.R.attr.animation)
    /**
     * Entry order is fixed, so each ID's index stays the same: duration is at index 1 and
     * valueType at index 7.
     */
    @JvmStatic
    val animator: IntArray = intArrayOf(android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startOffset, android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType)
    @JvmStatic
    val animatorSet: IntArray = intArrayOf(android.R.attr.ordering)
    @JvmStatic
    val propertyAnimator: IntArray = intArrayOf(android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType, android.R.attr.propertyName)
    @JvmStatic
    val keyframe: IntArray = intArrayOf(android.R.attr.value, android.R.attr.interpolator, android.R.attr.valueType, android.R.attr.fraction)
    @JvmStatic
    val propertyValuesHolder: IntArray = intArrayOf(android.R.attr.propertyName, android.R.attr.pathData, android.R.attr.propertyXName, android.R.attr.propertyYName)
    @JvmStatic
    val anticipateOvershootInterpolator: IntArray = intArrayOf(android.R.attr.tension, android.R.attr.extraTension, )
    @JvmStatic
    val accelerateInterpolator: IntArray = intArrayOf(android.R.attr.factor, )
    @JvmStatic
    val decelerateInterpolator: IntArray = intArrayOf(android.R.attr.factor, )
    @JvmStatic
    val cycleInterpolator: IntArray = intArrayOf(android.R.attr.cycles, )
    @JvmStatic
    val tensionInterpolator: IntArray = intArrayOf(android.R.attr.tension, )
    @JvmStatic
    val pathInterpolator: IntArray = intArrayOf(android.R.attr.controlX1, android.R.attr.controlY1, android.R.attr.controlX2, android.R.attr.controlY2, android.R.attr.pathData)
}
