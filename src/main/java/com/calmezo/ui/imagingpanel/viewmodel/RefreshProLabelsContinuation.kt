/*
 * Reads the pro features from the view model's ramen and refreshes their label visibility with the
 * received flag.
 */
package com.calmezo.ui.imagingpanel.viewmodel

internal class RefreshProLabelsContinuation(
  private val value: ImagingPanelViewModel
) : suspend (Boolean) -> Unit {

  override suspend fun invoke(visible: Boolean) {
    val ramen = value.ramen
    val labels = ramen.proFeatures()
    value.refreshProLabelsVisibility(labels, visible)
  }

}
