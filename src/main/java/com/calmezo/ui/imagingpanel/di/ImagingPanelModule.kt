/*
 * Builds each imaging panel page model by constructing its view model directly and returning it as
 * the model interface. Nothing is cached, so each call yields a new instance. Only the film looks,
 * LUT and tone map models also receive the VideoManager.
 */
package com.calmezo.ui.imagingpanel.di

import com.calmezo.layout.imaging.model.ColorModel
import com.calmezo.layout.imaging.model.FilmLooksModel
import com.calmezo.layout.imaging.model.LutModel
import com.calmezo.layout.imaging.model.ToneColorModel
import com.calmezo.layout.imaging.model.ToneMapModel
import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel
import com.calmezo.ui.imagingpanel.viewmodel.FilmLooksViewModel
import com.calmezo.ui.imagingpanel.viewmodel.LutViewModel
import com.calmezo.ui.imagingpanel.viewmodel.ToneColorViewModel
import com.calmezo.ui.imagingpanel.viewmodel.ToneMapViewModel
import core.ApplicationHolder
import kotlinx.coroutines.CoroutineDispatcher
import o.ImagingManager
import o.VideoManager

/** The imaging panel's module: each model is the panel's view model built on the given repositories. */
object ImagingPanelModule {

    /**
     * Colour depends on the imaging manager alone, which it is handed unchanged.
     */
    fun provideColorModel(imagingManager: ImagingManager): ColorModel = ColorViewModel(imagingManager)

    /**
     * Both managers pass straight into the constructor, imaging manager first.
     */
    fun provideFilmLooksModel(imagingManager: ImagingManager, videoManager: VideoManager): FilmLooksModel =
        FilmLooksViewModel(imagingManager, videoManager)

    /** Not handed the Application: it comes from ApplicationHolder, as QamModule's LUT model's does. */
    fun provideLutModel(defaultDispatcher: CoroutineDispatcher, imagingManager: ImagingManager,
                        videoManager: VideoManager): LutModel =
        LutViewModel(ApplicationHolder.application, defaultDispatcher, imagingManager, videoManager)

    /**
     * Like colour, tone and colour needs only the imaging manager.
     */
    fun provideToneColorModel(imagingManager: ImagingManager): ToneColorModel = ToneColorViewModel(imagingManager)

    /**
     * Takes the same two managers as film looks, in the same order.
     */
    fun provideToneMapModel(imagingManager: ImagingManager, videoManager: VideoManager): ToneMapModel =
        ToneMapViewModel(imagingManager, videoManager)
}
