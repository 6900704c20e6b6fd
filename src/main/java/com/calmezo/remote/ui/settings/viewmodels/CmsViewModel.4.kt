package com.calmezo.remote.ui.settings.viewmodels

import com.calmezo.layout.settings.model.CmsModel
import o.`PanelSingleCommandOuterClass$1`
import o.getCurrentMediaItemIndex
import o.isRound

class CmsViewModel : CmsModel() {
    companion object {
        // Counters stepped by every getter; their parity decides which branch is taken.
        private var toggleState = 1
        private var toggleCount = 0
    }

    private val _externalStorageChangedFlow: `PanelSingleCommandOuterClass$1`<Int>
    private val _isCmsFrameIoProFeature: isRound<Boolean>
    private val _isCmsCmsProFeature: isRound<Boolean>
    private val _safStorageLocationDialogLd: getCurrentMediaItemIndex<Boolean>

    val externalStorageChangedFlow: `PanelSingleCommandOuterClass$1`<Int>
        get() {
            val i = toggleState
            // Equals toggleState + 61. Only toggleCount is written from it, and the parity on the
            // next line is discarded.
            val i2 = ((i or 61) and (i and 61).inv()) + ((i and 61) shl 1)
            toggleCount = i2 % 128
            i2 % 2
            val r2 = _externalStorageChangedFlow
            val i4 = toggleState + 73
            toggleCount = i4 % 128
            // Returns only when toggleState + 73 is even, that is, when toggleState is odd. With
            // the initial 1, the sum is 74 and the flow is returned.
            return if (i4 % 2 == 0) {
                r2
            } else {
                throw NullPointerException()
            }
        }
    val safStorageLocationDialogLd: getCurrentMediaItemIndex<Boolean>
        get() {
            val i0 = toggleCount
            // Equals toggleCount + 31. An even sum throws, so toggleCount must be even; the
            // initial 0 gives 31.
            val i = ((i0 or 31) shl 1) - (i0 xor 31)
            toggleState = i % 128
            val r2 = _safStorageLocationDialogLd
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val i3 = toggleCount
            // Equals toggleCount + 45, reduced modulo 128.
            toggleState = ((i3 xor 46) + ((i3 and 46) shl 1) - 1) % 128
            return r2
        }
    val isCmsFrameIoProFeature: isRound<Boolean>
        get() {
            val i0 = toggleState
            // Equals toggleState + 123. It throws unless toggleState is even.
            val i = (i0 and 123) + ((i0 xor 123) or (i0 and 123))
            toggleCount = i % 128
            val r2 = _isCmsFrameIoProFeature
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val i3 = toggleCount
            // Equals toggleCount + 73.
            val i6 = ((i3 or 73) shl 1) - (i3 xor 73)
            toggleState = i6 % 128
            return if (i6 % 2 != 0) {
                r2
            } else {
                throw NullPointerException()
            }
        }
    val isCmsCmsProFeature: isRound<Boolean>
        get() {
            val i = toggleState
            // Equals toggleState + 13.
            val i2 = (((i xor 13) or (i and 13)) shl 1) - ((i.inv() and 13) or (i and 13.inv()))
            toggleCount = i2 % 128
            i2 % 2
            val r2 = _isCmsCmsProFeature
            toggleState = (toggleCount + 126 - 1) % 128
            return r2
        }
}
