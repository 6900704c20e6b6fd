package com.calmezo.layout.qam.model

import o.GammaCurve
import o.ServiceStartNotAllowedException
import o.V8ValueWeakSet
import o.getPlaylistMetadata
import o.getValue
import o.isRound
import o.setValue

/**
 * All members are open with defaults, so a subclass can swap the curve list or the selection;
 * index 0 matches the first entry, NATURAL, only while the default list is kept.
 */
open class GammaCurveQamModel @V8ValueWeakSet constructor() : getPlaylistMetadata() {

    /**
     * Index of the currently applied gamma curve in the available options.
     */
    open var gammaCurveIndex: isRound<Int> = ServiceStartNotAllowedException(0)

    /**
     * Change the currently selected gamma curve.
     */
    open fun onGammaCurveIndexChanged(position: Int) {
        // The position is stored as given and read as an index into availableCurves.
        gammaCurveIndex.ServiceStartNotAllowedException(position)
    }

    /**
     * All the available gamma curves exposed to app.
     */
    open var availableCurves: isRound<List<GammaCurve>> = ServiceStartNotAllowedException(
        listOf(
            GammaCurve.NATURAL,
            GammaCurve.NATIVE,
            GammaCurve.FLAT,
            GammaCurve.DYNAMIC,
            GammaCurve.LOG
        )
    )

    /**
     * Is this item a pro feature.
     */
    var isGammaCurveQamProFeature: isRound<Boolean> = ServiceStartNotAllowedException(false)

    /**
     * Id of the text to show in the banner, -1 when none is set.
     */
    var bannerTextId: Int by ServiceStartNotAllowedException(-1)

    /**
     * Does nothing here; subclasses supply the action.
     */
    open fun onBannerClicked() {
    }

    open fun onProFeatureClicked() {
    }
}
