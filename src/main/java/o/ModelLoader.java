/*
 * Defines loaders that report whether they handle a model and, for a model, a width, a height and
 * options, build a LoadData. LoadData groups a source key, a list of alternate keys and a fetcher,
 * and refuses null for any of them.
 */
package o;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    boolean handles(Model model);
    ModelLoader.LoadData<Data> buildLoadData(Model model, int width, int height, isHdr10PlusOutOfBandMetadataSupported options);

    final class LoadData<Data> {
        public final List<needsRotatedVerticalResolutionWorkaround> alternateKeys;
        public final areResolutionAndFrameRateCovered<Data> fetcher;
        public final needsRotatedVerticalResolutionWorkaround sourceKey;

        public LoadData(needsRotatedVerticalResolutionWorkaround sourceKey, areResolutionAndFrameRateCovered<Data> fetcher) {
            // Callers outside the class can only get an empty alternate-key list, because the
            // constructor that accepts a list is private.
            this(sourceKey, (List<needsRotatedVerticalResolutionWorkaround>) Collections.emptyList(), fetcher);
        }

        /**
         * Arguments are checked in order, and every failure throws the same message, so the
         * exception does not say which argument was null.
         */
        private LoadData(needsRotatedVerticalResolutionWorkaround sourceKey, List<needsRotatedVerticalResolutionWorkaround> alternateKeys, areResolutionAndFrameRateCovered<Data> fetcher) {
            if (sourceKey == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.sourceKey = (needsRotatedVerticalResolutionWorkaround) sourceKey;
            if (alternateKeys == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.alternateKeys = (List) alternateKeys;
            if (fetcher == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.fetcher = (areResolutionAndFrameRateCovered) fetcher;
        }
    }
}
