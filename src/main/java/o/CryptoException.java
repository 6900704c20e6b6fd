/*
 * Groups integer constants and integer arrays in a nested holder class with no methods, so it only
 * supplies fixed values for other code to read.
 */
package o;

public final class CryptoException {
    /**
     * Nothing here is computed; every member is a public static final field, so the class is never
     * instantiated to be used.
     */
    public static final class ForegroundServiceStartNotAllowedException {
        /**
         * These int fields are compile-time constants, so Java copies their values into the
         * classes that read them, and changing one needs those classes recompiled; many names
         * share a value, such as the several fields equal to 0 or 1.
         */
        public static final int audioTrackStreamEventCallback = 0;
        public static final int foregroundServiceStart = 3;
        public static final int itemReceiver = 1;
        public static final int mediaItem = 1;
        public static final int callbackQueue = 4;
        public static final int searchResultReceiver = 11;
        public static final int extraBinderRequestResultReceiver = 6;
        public static final int mediaDescription = 10;
        public static final int mediaDescriptionAlt = 3;
        public static final int mediaMetadata = 9;
        public static final int mediaMetadataAlt = 8;
        public static final int inputReader = 1;
        public static final int outputConsumer = 6;
        public static final int seekableInputReader = 3;
        public static final int sessionToken = 2;
        public static final int outcomeReceiver = 4;
        public static final int rating = 0;
        public static final int itemStyler = 5;
        public static final int remoteActionParcelizer = 5;
        public static final int serviceStartNotAllowed = 1;
        public static final int spatializerStateListener = 2;
        public static final int suppressLint = 0;
        public static final int targetVersion = 2;
        public static final int typeReference = 0;
        public static final int specializedBaseTypeReference = 7;
        public static final int specializedTypeReference = 9;
        public static final int typeReferenceIa2 = 8;
        /**
         * containsTypeVar, rawTypeIndex, equalsIndex, typeIndex, readIndex, toStringIndex,
         * hashCodeIndex and writeIndex together take each value from 0 through 7 exactly once,
         * while arrayClassIndex repeats 4.
         */
        public static final int containsTypeVar = 2;
        public static final int equalsIndex = 5;
        public static final int arrayClassIndex = 4;
        public static final int rawTypeIndex = 3;
        public static final int typeIndex = 6;
        public static final int hashCodeIndex = 4;
        public static final int readIndex = 0;
        public static final int toStringIndex = 1;
        public static final int writeIndex = 7;
        /**
         * The arrays are built once during class initialization; value and attrsE both start with
         * 16843173.
         */
        public static final int[] value = new int[]{
                16843173, 16843551, 16844359, 2130968624, 2130969209
        };
        public static final int[] attrsB = new int[]{
                2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109
        };
        public static final int[] attrsC = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969101, 2130969110, 2130969111,
                2130969112, 2130969840
        };
        public static final int[] attrsD = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051
        };
        public static final int[] attrsE = new int[]{16843173, 16844052};
    }
}
