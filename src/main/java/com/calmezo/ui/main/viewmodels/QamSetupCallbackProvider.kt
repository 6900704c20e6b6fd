/*
 * Supplies a new setup callback bound to the held QamViewModel on each invocation, and offers a
 * static entry that closes the QAM when a record's flag and a progress-notifier condition both
 * hold.
 */
package com.calmezo.ui.main.viewmodels

import com.calmezo.features.Record
import o.ActivityHandler
import o.SegmentDownloader.ProgressNotifier
import o.connectToServices
import o.getCurrentAdIndexInAdGroup

class QamSetupCallbackProvider(private val qamViewModel: QamViewModel) : connectToServices(0), Function0<getCurrentAdIndexInAdGroup<Record.SuppressLint>> {
    /**
     * Delegates to createSetupCallback, so each call returns a fresh
     * ActivityHandler.QamSetupCallback rather than a cached one.
     */
    override fun invoke(): getCurrentAdIndexInAdGroup<Record.SuppressLint> {
        return createSetupCallback()
    }

    fun createSetupCallback(): getCurrentAdIndexInAdGroup<Record.SuppressLint> {
        return ActivityHandler.QamSetupCallback(qamViewModel)
    }

    companion object {
        // Closes the QAM when the state flag is set and any of the progress notifier checks holds.
        private fun closeQamIfNeeded(innerQamViewModel: QamViewModel, lint: Record.SuppressLint) {
            // The flag is tested first, so the notifier checks run only when it is true.
            if (lint.componentType && (ProgressNotifier.`MediaSessionCompat$ResultReceiverWrapper$1`() || ProgressNotifier.PlaybackStateCompat() || ProgressNotifier.`PlaybackStateCompat$1`())
            ) {
                innerQamViewModel.closeQam()
            }
        }

        /**
         * JvmStatic exposes this as a static method for Java callers; it only forwards to
         * closeQamIfNeeded.
         */
        @JvmStatic
        fun handleLint(innerQamViewModel: QamViewModel, lint: Record.SuppressLint) {
            closeQamIfNeeded(innerQamViewModel, lint)
        }
    }
}
