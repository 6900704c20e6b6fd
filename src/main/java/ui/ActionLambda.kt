/*
 * Holds a stateless callback that, unless its skip check succeeds, passes
 * TextFieldColors.TargetApi a value built from
 * performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 and
 * canMergeSegments.value(), together with the composer; ComposableLambdas wraps this object as
 * actionLambda.
 */
package ui

import kotlin.jvm.functions.Function3
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.TextFieldColors
import o.canMergeSegments
import o.`prefixColor$material3_release`
import o.getColor
import o.performOptionsMenuClosed

internal object ActionLambda : Function3<`prefixColor$material3_release`, getColor, Int, Unit> {
  override fun invoke(p1: `prefixColor$material3_release`, p2: getColor, p3: Int) {
    val ItemScope = p1
    val composer = p2
    val changed = p3
    action(ItemScope, composer, changed)
  }

  /**
   * The composer call in the check runs only when changed and 0x51 equals 0x10: changed = 0x12
   * gives 0x10 and the composer is asked, while changed = 0x11 gives 0x11 and execution falls
   * through to TargetApi.
   */
  fun action(
    ItemScope: `prefixColor$material3_release`,
    composer: getColor?,
    changed: Int,
  ) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0x51) == 0x10 && composer!!.`Spatializer$OnSpatializerStateChangedListener`()) {
      composer.OutcomeReceiver()
      return
    }
    TextFieldColors.TargetApi(
      `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
        canMergeSegments.value()
      ),
      composer,
      0
    )
  }
}
