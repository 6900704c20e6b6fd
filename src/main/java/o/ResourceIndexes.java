/*
 * Holds Android attribute id arrays plus constants giving each attribute's position, so code
 * reading values resolved against an array can pick name, id or tag by index.
 */
package o;

public final class ResourceIndexes
{
    public static final class Attributes
    {
        // Positions of the attributes inside ATTRS_FULL
        public static final int fullIdIndex = 1;
        public static final int fullNameIndex = 0;
        public static final int fullTagIndex = 2;

        // Positions of the attributes inside ATTRS_NAME_TAG
        public static final int nameTagNameIndex = 0;
        public static final int nameTagTagIndex = 1;

        /**
         * Element order must stay name, id, tag to match the full index constants.
         */
        public static final int[] ATTRS_FULL = new int[] { android.R.attr.name, android.R.attr.id, android.R.attr.tag };

        /**
         * Omits id, so tag sits at position 1 here rather than 2.
         */
        public static final int[] ATTRS_NAME_TAG = new int[] { android.R.attr.name, android.R.attr.tag };
    }
}
