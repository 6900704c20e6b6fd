package o

import android.graphics.Matrix
import android.view.View

class ViewCoordinateMapper : putBinder {

    private val matrix = Matrix()
    private val location = IntArray(2)

    override fun ForegroundServiceStartNotAllowedException(sourceView: View, pointXY: FloatArray) {
        matrix.reset()
        sourceView.transformMatrixToGlobal(matrix)

        // Climb to the topmost View; a parent that is not a View ends the loop.
        var root: View = sourceView
        while (root.parent is View) {
            root = root.parent as View
        }
        root.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]

        root.getLocationInWindow(location)
        // Window minus screen position turns screen coordinates into window coordinates: a root at
        // screen (0,100) and window (0,0) shifts points by -100 in y.
        matrix.postTranslate((location[0] - viewX).toFloat(), (location[1] - viewY).toFloat())
        onFragmentDetached.value(pointXY, matrix)
    }
}
