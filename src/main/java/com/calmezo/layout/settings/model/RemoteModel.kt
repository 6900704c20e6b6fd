package com.calmezo.layout.settings.model

import androidx.lifecycle.ViewModel

/**
 * The remote settings: the link of this phone with another, as the settings screens and the
 * injection graph know it. [com.calmezo.remote.RemoteViewModel] is the one that runs.
 */
abstract class RemoteModel : ViewModel()
