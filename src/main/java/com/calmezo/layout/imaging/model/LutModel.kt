/*
 * Keeps Compose-observable state for LUT handling on top of BaseLutModel: a default flag and the
 * LutInfo chosen for options, with base callbacks routed to setBurnIn or to that state.
 */
package com.calmezo.layout.imaging.model

import shared.BaseLutModel
import javax.inject.Inject as InjectedConstructor
import core.LutInfo
import androidx.compose.runtime.MutableState as StateHolder
import androidx.compose.runtime.mutableStateOf as stateHolderOf

open class LutModel @InjectedConstructor constructor() : BaseLutModel() {

  /**
   * Starts true; reads of isDefault during composition are tracked, so assigning it triggers
   * recomposition.
   */
  private val isDefaultState: StateHolder<Boolean> = stateHolderOf(value = true)

  /**
   * Holds a fresh LutInfo() both at start and after onCloseLutOptions.
   */
  private val lutToApplyOptionsState = stateHolderOf(value = LutInfo())

  var isDefault: Boolean
    get() = isDefaultState.value

    set(value) {
      isDefaultState.value = value
    }

  override fun isLutManagementSupported(): Boolean = true

  var lutToApplyOptions: LutInfo
    get() = lutToApplyOptionsState.value

    set(value) {
      lutToApplyOptionsState.value = value
    }

  /**
   * Reset clears only burn-in; isDefault and lutToApplyOptions keep their values.
   */
  override fun onResetClicked() {
    setBurnIn(false)
  }

  override fun onBurnInChanged(isChecked: Boolean) {
    setBurnIn(isChecked)
  }

  override fun onLutOptionsClicked(lutInfo: LutInfo) {
    lutToApplyOptions = lutInfo
  }

  override fun onCloseLutOptions() {
    lutToApplyOptions = LutInfo()
  }

  // Not handled by this model.
  override fun onRemoveLutClicked(lutInfo: LutInfo) {
  }

  // Not handled by this model.
  override fun onReplaceLutClicked(lutInfo: LutInfo) {
  }

  companion object
}
