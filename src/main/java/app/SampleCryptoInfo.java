/*
 * Holds per-sample encryption fields next to a MediaCodec.CryptoInfo. A PatternApplier is built
 * only on SDK 24 and later, where CryptoInfo.Pattern exists.
 */
package app;

import android.media.MediaCodec;

public final class SampleCryptoInfo {
    public byte[] iv;
    public int[] numBytesOfClearData;
    public int numSubSamples;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
    public int mode;
    public int patternEncryptedBlocks;
    public int patternClearBlocks;
    public final MediaCodec.CryptoInfo info = new MediaCodec.CryptoInfo();
    /**
     * On SDK 23 or lower this is null, so passing it to applyPattern there would throw
     * NullPointerException.
     */
    public final PatternApplier patternApplier = androidx.media3.common.util.Util.SDK_INT >= 24 ? new PatternApplier(this.info) : null;

    public static final class PatternApplier {
        private final MediaCodec.CryptoInfo info;
        private final MediaCodec.CryptoInfo.Pattern pattern;

        public static void applyPattern(PatternApplier patternApplier, int i, int i2) {
            patternApplier.setPatternValues(i, i2);
        }

        private PatternApplier(MediaCodec.CryptoInfo cryptoInfo) {
            this.info = cryptoInfo;
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        /**
         * A single Pattern object is reused: set overwrites its counts and setPattern attaches it
         * to the shared CryptoInfo. For example, (1, 9) means 1 encrypted block followed by 9
         * skipped blocks.
         */
        private void setPatternValues(int i, int i2) {
            this.pattern.set(i, i2);
            this.info.setPattern(this.pattern);
        }
    }
}
