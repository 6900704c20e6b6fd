/*
 * Holds the chosen live analytics position and a pro-feature flag as mutable values, starting at 0
 * and false; a new position simply replaces the index.
 */
package com.calmezo.layout.qam.model

import o.InjectableConstructor
import o.MutableValue
import o.ViewModelBase
import o.mutableValueOf

open class LiveAnalyticsQamModel @InjectableConstructor constructor() : ViewModelBase() {
  open var liveAnalyticsIndex: MutableValue<Int> = mutableValueOf(0)
  var isLiveAnalyticsQamProFeature: MutableValue<Boolean> = mutableValueOf(false)

  /**
   * Any position, negative included, is stored as given.
   */
  open fun onAnalyticsIndexChanged(position: Int) {
    liveAnalyticsIndex.setValue(position)
  }

  open fun onProFeatureClicked() {

  }
}
