/*
 * Collects keyed points that each hold three floats, then fits a curve through them. Callers use
 * addPoint for every point and then call finish. finish sorts keys and value rows together, drops
 * repeated keys, scales keys into curve times and stores the CurveFitter result in spline. shape
 * gives subclasses a periodic wave chosen by type, which addPoint raises to the largest mode it
 * sees.
 */
package o

import java.text.DecimalFormat
import java.text.Format

abstract class WaveformCurve {
    var spline: CurveFitter? = null
    var time: Long = 0
    var label: String? = null
    /**
     * Count of filled slots in keys and values, which both start with room for 10 points.
     */
    private var pointCount = 0
    var type = 0
    private var keys = IntArray(10)
    private var values: Array<FloatArray> = Array(10) {
        FloatArray(3)
    }
    var scratch: FloatArray = FloatArray(3)
    var isDirty = false
    var fallback = Float.NaN

    override fun toString(): String {
        var output = label
        // Values print with at most two decimals, so 3.14159 shows as 3.14. A null label prints as
        // null.
        val form: Format = DecimalFormat("##.##")
        for (a in 0 until pointCount) {
            output = (output + "[") + keys[a] + " , " + values[a].joinToString(" , ") {
                form.format(it)
            } + "] "
        }
        return output.toString()
    }

    fun assignLabel(label: String?) {
        this.label = label
    }

    /**
     * Evaluates the wave shape selected by [type] at [time].
     */
    protected fun shape(time: Float): Float {
        return when (type) {
            // time counts cycles because 6.2831855 is 2π, so time 0.25 gives sin(π/2) = 1.
            SIN -> Math.sin((time * 6.2831855f).toDouble()).toFloat()
            // Only the sign of time matters here: negative gives -1, zero gives 0 and positive
            // gives 1.
            SQUARE -> Math.signum(time * 6.2831855f)
            REVERSE_SAWTOOTH -> 1 - Math.abs(time)
            // Ramps from -1 to 1 once per unit of time: time 0.25 gives 1.5 % 2 - 1 = 0.5.
            SAWTOOTH -> (time * 2 + 1) % 2 - 1
            // The negated sawtooth, so time 0.25 gives 1 - 1.5 = -0.5.
            TRIANGLE -> 1 - (time * 2 + 1) % 2
            BOUNCE -> {
                // Rises twice per unit: time 0 gives 0, time 0.25 gives 1 and time 0.5 gives 0
                // again.
                val x = 1 - Math.abs(time * 4 % 4 - 2)
                1 - x * x
            }
            COS -> Math.cos((time * 6.2831855f).toDouble()).toFloat()
            else -> Math.sin((time * 6.2831855f).toDouble()).toFloat()
        }
    }

    fun assignTime(time: Long) {
        this.time = time
    }

    open fun addPoint(
        position: Int,
        value1: Float,
        value2: Float,
        mode: Int,
        value3: Float
    ) {
        keys[pointCount] = position
        values[pointCount][0] = value1
        values[pointCount][1] = value2
        values[pointCount][2] = value3
        // addPoint only ever raises type, so the highest mode among the added points wins.
        type = Math.max(type, mode)
        pointCount++
    }

    /**
     * Call once all the points have been added
     * will generate curve fit.
     */
    open fun finish(arcMode: Int) {
        // With no points, spline keeps its previous value, which starts as null.
        if (pointCount == 0) {
            System.err.println("Error no points added to $label")
            return
        }
        val table = keys
        val points = values
        // An explicit stack of index ranges drives an iterative quicksort instead of recursion.
        val stack = IntArray(keys.size + 10)
        var top = 0
        stack[top++] = pointCount - 1
        stack[top++] = 0
        while (top > 0) {
            // Pops low first and then high, the reverse of the push order.
            val a = stack[--top]
            val b = stack[--top]
            if (a < b) {
                // Partitions around the last key in the range. Each key swap is mirrored on the
                // values rows so every key stays with its three floats.
                val pivot = table[b]
                var ll = a
                var hh = ll
                while (ll < b) {
                    if (table[ll] <= pivot) {
                        val tmp = table[hh]
                        table[hh] = table[ll]
                        table[ll] = tmp
                        val tmpLL = points[hh]
                        points[hh] = points[ll]
                        points[ll] = tmpLL
                        hh++
                    }
                    ll++
                }
                val tmp = table[hh]
                table[hh] = table[b]
                table[b] = tmp
                val tmpPts = points[hh]
                points[hh] = points[b]
                points[b] = tmpPts
                // Both sides of the pivot are pushed; empty ranges are popped later and skipped by
                // the a < b test.
                stack[top++] = hh - 1
                stack[top++] = a
                stack[top++] = b
                stack[top++] = hh + 1
            }
        }
        // Counts distinct keys in the now sorted table, so keys 0, 0, 50, 100 give 3.
        var curve_length = 1
        for (i in 1 until pointCount) {
            if (keys[i - 1] != keys[i]) {
                curve_length++
            }
        }
        if (curve_length == 0) {
            curve_length = 1
        }
        val curve_time = DoubleArray(curve_length)
        val curve_points = Array(curve_length) { DoubleArray(3) }
        var k = 0
        for (i in 0 until pointCount) {
            // Of equal keys, only the first row in sorted order is kept.
            if (i > 0 && table[i] == table[i - 1]) {
                continue
            }
            // Keys are scaled by 0.01, so key 50 becomes curve time 0.5.
            curve_time[k] = table[i] * 0.01
            curve_points[k][0] = points[i][0].toDouble()
            curve_points[k][1] = points[i][1].toDouble()
            curve_points[k][2] = points[i][2].toDouble()
            k++
        }
        // arcMode is passed to CurveFitter.value unchanged.
        spline = CurveFitter.value(arcMode, curve_time, curve_points)
    }

    /**
     * These are the type codes that shape switches on; higher codes win in addPoint's max.
     */
    companion object {
        private const val SIN = 0
        private const val SQUARE = 1
        private const val REVERSE_SAWTOOTH = 2
        private const val SAWTOOTH = 3
        private const val TRIANGLE = 4
        private const val COS = 5
        private const val BOUNCE = 6
    }
}
