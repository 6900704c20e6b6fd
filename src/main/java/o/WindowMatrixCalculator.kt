/*
 * Builds, in a caller's float array, the transform from a view's local coordinates to window
 * coordinates. The entry method first passes the array to onActivityResumed. mapToWindow then
 * recurses up to the topmost View ancestor and, on the way back down, adds each level's scroll,
 * offset and own matrix, so outer levels come first. Each step is built in the shared matrixValues
 * scratch array and then merged into the result.
 */
package o

import android.graphics.Matrix
import android.view.View

class WindowMatrixCalculator : putBinder {
    /**
     * Reused by every call, so calls on one instance must not overlap.
     */
    private val locationBuffer = IntArray(size = 2)

    private val matrixValues: FloatArray = onActivityResumed.ForegroundServiceStartNotAllowedException()

    override fun ForegroundServiceStartNotAllowedException(target: View, matrixValues: FloatArray) {
        onActivityResumed.ForegroundServiceStartNotAllowedException(matrixValues)

        mapToWindow(view = target, values = matrixValues)
    }

    private fun mapToWindow(view: View, values: FloatArray) {
        val parent = view.parent

        // A parent that is not a View marks the top of the chain, where getLocationInWindow
        // supplies the window offset instead of left and top.
        if (parent is View) {
            mapToWindow(view = parent, values = values)
            // For example, left 10 with scrollX 4 moves x by 10 - 4 = 6.
            translate(
                values = values,
                dx = -view.scrollX.toFloat(),
                dy = -view.scrollY.toFloat()
            )
            translate(
                values = values,
                dx = view.left.toFloat(),
                dy = view.top.toFloat()
            )
        } else {
            val location = locationBuffer
            view.getLocationInWindow(location)
            translate(
                values = values,
                dx = -view.scrollX.toFloat(),
                dy = -view.scrollY.toFloat()
            )
            translate(
                values = values,
                dx = location[0].toFloat(),
                dy = location[1].toFloat()
            )
        }

        val matrix = view.matrix

        // An identity matrix would leave values unchanged, so it is skipped.
        if (!matrix.isIdentity) {
            applyMatrix(
                values = values,
                matrix = matrix
            )
        }
    }

    private fun applyMatrix(values: FloatArray, matrix: Matrix) {
        onFragmentDetached.value(matrixValues, matrix)
        startWrite.TargetApi(values, matrixValues)
    }

    private fun translate(
        values: FloatArray,
        dx: Float,
        dy: Float
    ) {
        onActivityResumed.ForegroundServiceStartNotAllowedException(matrixValues)
        onActivityResumed.value(matrixValues, dx, dy)
        startWrite.TargetApi(values, matrixValues)
    }
}
