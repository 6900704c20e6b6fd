/*
 * Holds constants in a nested Styleable class: small int indexes, with FIRST and ARRAY_CLASS both
 * 0 and SECOND and TYPE both 1, plus two fixed int arrays, and no behavior.
 */
package o;

public final class AttributeIds {

    public static final class Styleable {
        public static final int ARRAY_CLASS = 0;
        public static final int COMPONENT_TYPE = 4;
        public static final int CONTAINS_TYPE_VARIABLE = 3;
        public static final int CREATE_SPECIALIZED_TYPE_REFERENCE = 6;
        public static final int FIRST = 0;
        public static final int SECOND = 1;
        public static final int TYPE = 1;
        public static final int TYPE_REFERENCE = 5;
        public static final int VALUE = 2;
        public static final int[] ATTRS_PRIMARY = {2130969208, 2130969640};
        public static final int[] ATTRS_SECONDARY = {16842931, 2130969220, 2130969221, 2130969222, 2130969271, 2130969281, 2130969282};
    }
}
