/*
 * Reads an XML state description into a table of States, each holding Variants with size bounds,
 * and later answers which layout resource fits a given state and a width and height. The
 * constructor first reads one attribute from the current tag. It then pulls parser events,
 * creating a State for each State tag, keyed by its constraint ID, and adding each Variant tag to
 * the most recent State. It stops at the StateSet end tag or at the end of the document.
 * findLayoutId looks up a State and picks the first of its Variants whose bounds admit the size.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class LayoutDescriptionParser {
    /**
     * Resource ID read from the root tag's attribute; it stays -1 when that attribute is absent.
     */
    private int layoutDefId;
    /**
     * Keyed by each State's constraint ID; a later State with the same ID replaces the earlier
     * one, because put overwrites the entry.
     */
    public SparseArray<o.LayoutDescriptionParser.State> mConstraintSetIdMap;
    private SparseArray<UdpDataSource$UdpDataSourceException> mDefinedTransitions;
    private hasSupplementalData mParser;
    private int stateGetConstraintID;
    private int stateSetConstraintID;

    /**
     * One State element: its constraint ID, an optional default layout, and its Variants in XML
     * order.
     */
    public static final class State {
        public int layoutId;
        int mConstraintID;
        private boolean mIsLayout;
        public ArrayList<Variant> mVariants;

        /**
         * Scans in XML order, so the first matching Variant wins even when a later one fits more
         * tightly; returns -1 when none match or the list is empty.
         */
        public final int findMatchingVariant(float f, float f2) {
            for (int i = 0; i < this.mVariants.size(); i++) {
                if (this.mVariants.get(i).matches(f, f2)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Reads attributes from the parser's current tag, so the parser has to be positioned on
         * the State start tag.
         */
        public State(Context context, XmlPullParser xmlPullParser) {
            this.mIsLayout = false;
            this.layoutId = -1;
            this.mVariants = new ArrayList<>();
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), isDecodeOnly.SuppressLint.OutlinedTextFieldKt$OutlinedTextField$2$1);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == isDecodeOnly.SuppressLint.OutlinedTextFieldKt$OutlinedTextField$2) {
                    // mConstraintID keeps Java's default of 0 when this attribute is missing, so
                    // such States share key 0 in the map.
                    this.mConstraintID = obtainStyledAttributes.getResourceId(index, this.mConstraintID);
                } else if (index == isDecodeOnly.SuppressLint.place$calculateVerticalPosition) {
                    this.layoutId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                    String resourceTypeName = context.getResources().getResourceTypeName(this.layoutId);
                    context.getResources().getResourceName(this.layoutId);
                    // mIsLayout is set only when the resource's type name is layout; other
                    // resource types still set layoutId.
                    if ("layout".equals(resourceTypeName)) {
                        this.mIsLayout = true;
                    }
                }
            }
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * An alternative layout with optional width and height bounds; each bound stays NaN unless its
     * attribute is present.
     */
    public static final class Variant {
        public int layoutId;
        private boolean mIsLayout;
        private float mMaxHeight;
        private float mMaxWidth;
        private float mMinHeight;
        private float mMinWidth;

        public Variant(Context context, XmlPullParser xmlPullParser) {
            this.mIsLayout = false;
            this.mMinWidth = Float.NaN;
            this.mMinHeight = Float.NaN;
            this.mMaxWidth = Float.NaN;
            this.mMaxHeight = Float.NaN;
            this.layoutId = -1;
            // Only attributes present on the tag are visited, so absent bounds stay NaN and
            // matches skips them.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), isDecodeOnly.SuppressLint.OutlinedTextFieldMeasurePolicy$measure$2);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == isDecodeOnly.SuppressLint.containerColor$lambda$3) {
                    this.layoutId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                    String resourceTypeName = context.getResources().getResourceTypeName(this.layoutId);
                    context.getResources().getResourceName(this.layoutId);
                    if ("layout".equals(resourceTypeName)) {
                        this.mIsLayout = true;
                    }
                } else if (index == isDecodeOnly.SuppressLint.OutlinedTextFieldMeasurePolicy$minIntrinsicWidth$1) {
                    this.mMaxHeight = obtainStyledAttributes.getDimension(index, this.mMaxHeight);
                } else if (index == isDecodeOnly.SuppressLint.OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1) {
                    this.mMinHeight = obtainStyledAttributes.getDimension(index, this.mMinHeight);
                } else if (index == isDecodeOnly.SuppressLint.TextFieldColors) {
                    this.mMaxWidth = obtainStyledAttributes.getDimension(index, this.mMaxWidth);
                } else if (index == isDecodeOnly.SuppressLint.leadingIconColor$lambda$0) {
                    this.mMinWidth = obtainStyledAttributes.getDimension(index, this.mMinWidth);
                }
            }
            obtainStyledAttributes.recycle();
        }

        /**
         * f is tested against the width bounds and f2 against the height bounds, and every bound
         * is inclusive. Example: with mMinWidth 600 and the other bounds unset, (599, 800) fails
         * the first check, while (600, 800) passes every check and returns true.
         */
        public final boolean matches(float f, float f2) {
            if (!Float.isNaN(this.mMinWidth) && f < this.mMinWidth) {
                return false;
            }
            if (!Float.isNaN(this.mMinHeight) && f2 < this.mMinHeight) {
                return false;
            }
            if (!Float.isNaN(this.mMaxWidth) && f > this.mMaxWidth) {
                return false;
            }
            // The last test is folded into the return: the result is true unless a maximum height
            // is set and f2 exceeds it.
            if (Float.isNaN(this.mMaxHeight) || !(f2 > this.mMaxHeight)) {
                return true;
            }
            return false;
        }
    }

    public final int findLayoutId(int i, float f, float f2) {
        State state;
        // When i is -1 the inner test is also true, so the State used is valueAt(0), the one with
        // the smallest key, because SparseArray keeps its keys sorted.
        if (-1 == i) {
            if (i == -1) {
                state = this.mConstraintSetIdMap.valueAt(0);
            } else {
                state = this.mConstraintSetIdMap.get(this.stateGetConstraintID);
            }
            if (state == null) {
                return -1;
            }
            if (this.stateSetConstraintID != -1 && state.mVariants.get(-1).matches(-1.0f, -1.0f)) {
                return -1;
            }
            // When no Variant matches, this branch returns -1, unlike the branch below, which
            // falls back to the State's own layoutId.
            int findMatchingVariant = state.findMatchingVariant(f, f2);
            if (-1 == findMatchingVariant) {
                return -1;
            }
            if (findMatchingVariant == -1) {
                return state.layoutId;
            }
            return state.mVariants.get(findMatchingVariant).layoutId;
        }
        // With an explicit ID, a missing State yields -1.
        State state2 = this.mConstraintSetIdMap.get(i);
        if (state2 == null) {
            return -1;
        }
        int findMatchingVariant2 = state2.findMatchingVariant(f, f2);
        // No Variant matched, so the State's own layoutId is returned; it is -1 if the State tag
        // had no layout attribute.
        if (findMatchingVariant2 == -1) {
            return state2.layoutId;
        }
        return state2.mVariants.get(findMatchingVariant2).layoutId;
    }

    /**
     * The parser is expected on the root tag, whose attributes are read first; event parsing then
     * continues from that same position.
     */
    public LayoutDescriptionParser(Context context, XmlPullParser xmlPullParser) {
        this.layoutDefId = -1;
        this.stateGetConstraintID = -1;
        this.stateSetConstraintID = -1;
        this.mParser = null;
        this.mConstraintSetIdMap = new SparseArray<>();
        this.mDefinedTransitions = new SparseArray<>();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), isDecodeOnly.SuppressLint.OutlinedTextFieldKt$OutlinedTextField$10);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == isDecodeOnly.SuppressLint.place) {
                this.layoutDefId = obtainStyledAttributes.getResourceId(index, this.layoutDefId);
            }
        }
        // Recycled before the event loop; after this point State and Variant read attributes
        // through their own TypedArrays.
        obtainStyledAttributes.recycle();
        try {
            int eventType = xmlPullParser.getEventType();
            State state = null;
            // Event codes follow XmlPullParser: 0 start document, 1 end document, 2 start tag, 3
            // end tag. The loop ends at the end of the document.
            while (eventType != 1) {
                if (eventType == 0) {
                    xmlPullParser.getName();
                } else if (eventType != 2) {
                    // Returns at the StateSet end tag, so content after it is not read and the
                    // parser is left on that tag.
                    if (eventType == 3 && "StateSet".equals(xmlPullParser.getName())) {
                        return;
                    }
                } else {
                    String name = xmlPullParser.getName();
                    int tagType = -1;
                    // The tag name is matched by hash and then by equals. LayoutDescription and
                    // StateSet get types 0 and 1 but need no action, and unknown tags keep -1.
                    switch (name.hashCode()) {
                        case 80204913:
                            if (name.equals("State")) {
                                tagType = 2;
                                break;
                            }
                            break;
                        case 1301459538:
                            if (name.equals("LayoutDescription")) {
                                tagType = 0;
                                break;
                            }
                            break;
                        case 1382829617:
                            if (name.equals("StateSet")) {
                                tagType = 1;
                                break;
                            }
                            break;
                        case 1901439077:
                            if (name.equals("Variant")) {
                                tagType = 3;
                                break;
                            }
                            break;
                    }
                    if (tagType == 2) {
                        State state2 = new State(context, xmlPullParser);
                        this.mConstraintSetIdMap.put(state2.mConstraintID, state2);
                        // Remembered so that the following Variant tags attach to this State until
                        // the next State tag.
                        state = state2;
                    } else if (tagType == 3) {
                        Variant variant = new Variant(context, xmlPullParser);
                        // A Variant that appears before any State is parsed and then dropped.
                        if (state != null) {
                            state.mVariants.add(variant);
                        }
                    }
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
