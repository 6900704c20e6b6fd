/*
 * Builds three content functions once, when the object is first initialized, and hands the same
 * instances out through static getters. Each one starts from a getPopEnterAnim call with an
 * integer key and false. Its content object is then attached through
 * ForegroundServiceStartNotAllowedException, and the result is cast to the function type its
 * getter returns. Two contents take a composer and a flags integer; the third also takes a
 * measure_3p2s80s scope. Each render masks the flags and returns early through OutcomeReceiver
 * when the composer allows it; otherwise it passes its label or icon on to the drawing call.
 */
package o

public object SearchExperimentsSingletons {
    private val titleTextLambda: onRecordingToFileDescriptorStopped<getColor, Int, Unit>
    private val searchIconLambda: onRecordingToFileDescriptorStopped<getColor, Int, Unit>
    private val saveAndExitTextLambda: Function3<measure_3p2s80s, getColor, Int, Unit>

    init {
        // The casts run during object initialization, so a getPopEnterAnim result that does not
        // implement the target function type fails on first access to the object.
        val titleAnim = getPopEnterAnim(885077967, false)
        titleAnim.ForegroundServiceStartNotAllowedException(TitleContent)
        titleTextLambda = titleAnim as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
        val searchAnim = getPopEnterAnim(-360064788, false)
        searchAnim.ForegroundServiceStartNotAllowedException(SearchIconContent)
        searchIconLambda = searchAnim as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
        val saveAnim = getPopEnterAnim(1736515978, false)
        saveAnim.ForegroundServiceStartNotAllowedException(SaveAndExitContent)
        saveAndExitTextLambda = saveAnim as Function3<measure_3p2s80s, getColor, Int, Unit>
    }

    @JvmStatic
    fun titleText(): onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        return titleTextLambda
    }

    @JvmStatic
    fun searchIcon(): onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        return searchIconLambda
    }

    @JvmStatic
    fun saveAndExitText(): Function3<measure_3p2s80s, getColor, Int, Unit> {
        return saveAndExitTextLambda
    }

    /**
     * The scope argument is forwarded to render but never read there; it only gives the object its
     * three-argument shape.
     */
    private object SaveAndExitContent : connectToServices(3), Function3<measure_3p2s80s, getColor, Int, Unit> {
        override fun invoke(scope: measure_3p2s80s, composer: getColor, i: Int): Unit {
            render(scope, composer, i)
            return Unit
        }

        fun render(scope: measure_3p2s80s, composer: getColor, i: Int) {
            // Skip when nothing changed and the composer allows skipping
            if ((i and 81) == 16) {
                // With mask 81, only flags whose masked bits equal exactly 16 reach this check: i
                // = 16 gives 16 and may skip, while i = 17 gives 17 and always renders.
                if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    composer.OutcomeReceiver()
                    return
                }
            }
            // Every optional slot gets null, 0L, 0 or false; 6, 0 and 131070 follow the composer
            // unchanged as the trailing integer arguments.
            setMaxHeight.value(
                "Save and Exit",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                131070)
        }
    }

    private object SearchIconContent : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        override fun invoke(composer: getColor, i: Int): Unit {
            render(composer, i)
            return Unit
        }

        fun render(composer: getColor, i: Int) {
            // Mask 11 keeps bits 0, 1 and 3, so i = 2 or i = 6 passes (6 and 11 = 2), while i = 3
            // gives 3 and always renders.
            if ((i and 11) == 2) {
                if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    composer.OutcomeReceiver()
                    return
                }
            }
            val icons = set.INSTANCE
            // The icon comes from setHorizontalBias.ServiceStartNotAllowedException(set.value()),
            // with "Search" as the string argument and 48 and 12 after the composer.
            setDpMargin.ForegroundServiceStartNotAllowedException(
                setHorizontalBias.ServiceStartNotAllowedException(set.value()),
                "Search",
                null,
                0L,
                composer,
                48,
                12
            )
        }
    }

    private object TitleContent : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        override fun invoke(composer: getColor, i: Int): Unit {
            render(composer, i)
            return Unit
        }

        /**
         * Same skip test as SearchIconContent, then the same setMaxHeight.value call shape as
         * SaveAndExitContent, differing only in the label string.
         */
        fun render(composer: getColor, i: Int) {
            if ((i and 11) == 2) {
                if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    composer.OutcomeReceiver()
                    return
                }
            }
            setMaxHeight.value(
                "Search Experiments",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                131070)
        }
    }
}
