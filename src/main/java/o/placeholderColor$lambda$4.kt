package o

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** The measure policy of a Box with no content (TextFieldColors): the smallest size allowed, nothing placed. */
object `placeholderColor$lambda$4` : getWindow {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}
