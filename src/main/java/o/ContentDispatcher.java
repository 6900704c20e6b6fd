/*
 * Builds per-argument change bits, skips the body when they allow it, and otherwise obtains three
 * strings by numeric id and passes them with both arguments to another SuppressLint call.
 * Afterwards, when the composer's getArrayClass result is non-null, a Restart is stored on it so
 * that a later invoke re-enters dispatch.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentDispatcher {
    public static final void dispatch(AdsMediaSource$$ExternalSyntheticLambda1 contentScenario, Function0<Unit> onNavigate, getColor composer, final int changed) {
        clearConnections.SuppressLint(contentScenario, "");
        clearConnections.SuppressLint(onNavigate, "");
        final getColor restartComposer = composer.ServiceStartNotAllowedException(211266211);
        android.os.SystemClock.uptimeMillis();
        int flags = changed;
        // Bits 0x2 to 0x8 belong to contentScenario. They are computed only when the caller left
        // them zero: 0x4 if the composer's SuppressLint check is true, else 0x2.
        if ((changed & 0xE) == 0) {
            if (restartComposer.SuppressLint(contentScenario)) {
                flags = (changed | 0x4);
            } else {
                flags = (changed | 0x2);
            }
        }
        // Bits 0x10 to 0x40 belong to onNavigate and are set the same way, to 32 or 16.
        if ((changed & 0x70) == 0x0) {
            final boolean navigateChanged = restartComposer.value((Object) onNavigate);
            final int navigateBits;
            if (navigateChanged) {
                navigateBits = 32;
            }
            else {
                navigateBits = 16;
            }
            flags = (flags | navigateBits);
        }
        // Skipping needs 0x2 and 0x10 set and 0x1, 0x8 and 0x40 clear, so flags 0x12 may skip and
        // flags 0x14 may not.
        content: {
            // Nothing changed and the composer allows skipping.
            if ((flags & 0x5B) == 0x12 && restartComposer.Spatializer$OnSpatializerStateChangedListener()) {
                restartComposer.OutcomeReceiver();
                break content;
            }
            final String text = setSamplerTexId.ServiceStartNotAllowedException(2132018258, restartComposer);
            final String secondaryText = setSamplerTexId.ServiceStartNotAllowedException(2132018257, restartComposer);
            // The packed flags keep the contentScenario bits and copy the onNavigate bits into
            // both 0x380000 and 0x1C00000; for example, flags 0x14 give 0x480004.
            lambda$releaseSourceInternal$1$androidx_media3_exoplayer_source_ads_AdsMediaSource.SuppressLint(contentScenario, text, setSamplerTexId.ServiceStartNotAllowedException(2132018161, restartComposer), null, secondaryText, false, onNavigate, onNavigate, null, restartComposer, (flags & 0xE) | ((flags << 15) & 0x380000) | ((flags << 18) & 0x1C00000), 296);
        }
        final NestedScrollView$SavedState$1 scope = restartComposer.getArrayClass();
        if (scope != null) {
            // The Restart holds the original changed value, not the computed flags, so the rerun
            // recomputes the argument bits.
            scope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped)new Restart(contentScenario, onNavigate, changed));
        }
    }

    /** Runs {@link #dispatch} again with the captured arguments when its group is recomposed. */
    private static final class Restart extends connectToServices implements onRecordingToFileDescriptorStopped {
        private final AdsMediaSource$$ExternalSyntheticLambda1 contentScenario;
        private final Function0<Unit> onNavigate;
        private final int changed;

        Restart(final AdsMediaSource$$ExternalSyntheticLambda1 contentScenario, final Function0<Unit> onNavigate, final int changed) {
            super(2);
            this.contentScenario = contentScenario;
            this.onNavigate = onNavigate;
            this.changed = changed;
        }

        @Override
        public final Object invoke(final Object composer, final Object ignored) {
            // Setting bit 0x1 keeps every restarted call out of the skip branch.
            dispatch(contentScenario, onNavigate, (getColor) composer, updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }

        // Recomputes the per-parameter change bits for the restarted call.
        private static int updateChangedFlags(final int flags) {
            final int lowBits = flags & 0x12492492;
            final int highBits = flags & 0x24924924;
            final int rest = flags & 0xc9249249;
            // In each three-bit slot the upper bit is kept and the lower two are remapped: in slot
            // 0x70, 0x20 becomes 0x10 and 0x30 stays 0x30, and overall 0x15 becomes 0x13.
            return rest | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
        }
    }
}
