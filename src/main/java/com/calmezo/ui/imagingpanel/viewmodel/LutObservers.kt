package com.calmezo.ui.imagingpanel.viewmodel

import core.Lut

/** Each change of the imaging repository's LUT slots rebuilds the page's list (collectLutUpdates). */
@Suppress("UNCHECKED_CAST")
internal fun LutViewModel.onLutUpdated(luts: Any?) = refreshLutList(luts as List<Lut>)
