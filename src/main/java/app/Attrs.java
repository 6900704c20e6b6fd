/*
 * Gives code named indices into a styleable attribute array: ATTRS lists attribute resource ids in
 * ascending order and each ATTR_ constant holds one position in it, so a lookup such as
 * ATTRS[ATTR_7F0401E2] reads index 3.
 */
package app;

public final class Attrs {

    public static final class Styleable {
        // Indices into ATTRS, each named after the attribute resource id at that index.
        public static final int ATTR_010100F1;
        public static final int ATTR_010100EB;
        public static final int ATTR_010100C4;
        public static final int ATTR_7F0401E2;
        public static final int ATTR_7F0401E5;
        public static final int ATTR_7F040283;
        public static final int ATTR_7F0401E6;
        public static final int ATTR_7F0403C6;
        public static final int ATTR_7F0401E4;
        public static final int ATTR_7F0401E3;
        public static final int ATTR_7F040402;
        public static final int ATTR_7F040415;
        /**
         * The static block below hardcodes positions, so inserting or reordering an entry here
         * shifts every index and the constants must be renumbered to match.
         */
        public static final int[] ATTRS = new int[]{16842948, 16842987, 16842993, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969219, 2130969542, 2130969602, 2130969621};

        static {
            ATTR_010100F1 = 2;
            ATTR_010100EB = 1;
            ATTR_010100C4 = 0;
            ATTR_7F0401E2 = 3;
            ATTR_7F0401E5 = 6;
            ATTR_7F040283 = 8;
            ATTR_7F0401E6 = 7;
            ATTR_7F0403C6 = 9;
            ATTR_7F0401E4 = 5;
            ATTR_7F0401E3 = 4;
            ATTR_7F040402 = 10;
            ATTR_7F040415 = 11;
        }
    }
}
