package com.calmezo.ui.imagingpanel.viewmodel

import kotlinx.coroutines.flow.Flow
import o.setSelectionOverride

/** The gamma curve stream, as ToneMapViewModel's collectSelectionOverride reads it. */
internal fun setSelectionOverride.RatingCompat(): Flow<Int> = gammaCurve()

/** The handler of ToneMapViewModel's own collector: each value refreshes the points. */
internal fun ToneMapValueHandler(model: ToneMapViewModel, completion: Any?): suspend (Any?) -> Unit = { model.refreshPoints() }
