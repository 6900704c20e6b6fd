/*
 * Holds a fixed array of 13 integer attribute ids, plus named constants giving each id's position
 * in that array.
 */
package o;

public final class ButtonTintAttributes {

    public static final class Attributes {
        public static final int INDEX_2 = 2;
        public static final int INDEX_1 = 1;
        public static final int INDEX_0 = 0;
        public static final int INDEX_7 = 7;
        public static final int INDEX_5 = 5;
        public static final int INDEX_8 = 8;
        public static final int INDEX_9 = 9;
        public static final int INDEX_11 = 11;
        public static final int INDEX_10 = 10;
        public static final int INDEX_12 = 12;
        public static final int INDEX_3 = 3;
        /**
         * Each INDEX_n constant equals the position of its id here, so INDEX_0 picks the first
         * entry and INDEX_12 the last; reordering, inserting or removing ids shifts every lookup
         * made through those constants.
         */
        public static final int[] attrIds =

                {
                        16843071, 16843072, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741, 2130968903, 2130968904, 2130968906, 2130968907, 2130968909

                };
        public static final int INDEX_4 = 4;
        public static final int INDEX_6 = 6;
    }

}
