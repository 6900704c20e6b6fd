package com.calmezo.ui.main

import androidx.lifecycle.ViewModel

/**
 * The view model of the main screen's top medallion, as the graph builds it (no arguments). Its
 * state is kept by MainFragmentViewModel (topMedallionVisibilityLiveData); no caller reads a
 * member of this one.
 */
class MedallionViewModel : ViewModel()
