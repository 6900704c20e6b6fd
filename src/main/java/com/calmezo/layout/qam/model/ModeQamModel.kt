/*
 * Keeps the selected mode position and a pro-feature flag as mutable values, starting at 0 and
 * false.
 */
package com.calmezo.layout.qam.model

import o.InjectableConstructor
import o.MutableValue
import o.ViewModelBase
import o.mutableValueOf

open class ModeQamModel @InjectableConstructor constructor() : ViewModelBase() {
  open var modeIndex: MutableValue<Int> = mutableValueOf(0)
  val isModeQamProFeature: MutableValue<Boolean> = mutableValueOf(false)

  /**
   * Any position is stored as given, with no range check.
   */
  open fun onModeIndexChanged(position: Int) {
    modeIndex.setValue(position)
  }

  open fun onProFeatureClicked() {

  }


}
