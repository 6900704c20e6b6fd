package com.calmezo.ui.imagingpanel.di

import com.calmezo.layout.imaging.model.ColorModel
import com.calmezo.layout.imaging.model.FilmLooksModel
import com.calmezo.layout.imaging.model.ToneColorModel
import com.calmezo.layout.imaging.model.ToneMapModel
import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel
import com.calmezo.ui.imagingpanel.viewmodel.FilmLooksViewModel
import com.calmezo.ui.imagingpanel.viewmodel.ToneColorViewModel
import com.calmezo.ui.imagingpanel.viewmodel.ToneMapViewModel
import o.ImagingManager
import o.VideoManager

/** The imaging panel's module: each model is the panel's view model built on the given repositories. */
object ImagingPanelModule {

    fun provideColorModel(imagingManager: ImagingManager): ColorModel = ColorViewModel(imagingManager)

    fun provideFilmLooksModel(imagingManager: ImagingManager, videoManager: VideoManager): FilmLooksModel =
        FilmLooksViewModel(imagingManager, videoManager)

    fun provideToneColorModel(imagingManager: ImagingManager): ToneColorModel = ToneColorViewModel(imagingManager)

    fun provideToneMapModel(imagingManager: ImagingManager, videoManager: VideoManager): ToneMapModel =
        ToneMapViewModel(imagingManager, videoManager)
}
