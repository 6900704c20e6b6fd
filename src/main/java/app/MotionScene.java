/*
 * Reads an XML resource describing states, their size-bound variants and constraint sets, then
 * switches a LayoutView between the controllers they produce as the state or the size changes. The
 * constructor walks the XML once. It stores StateSet objects by id, attaches each Variant to the
 * StateSet read most recently, and stores ConstraintSet controllers by id. updateState picks the
 * first variant of a state whose bounds fit the given size, or falls back to the state's own
 * layout, and calls setup on that controller. currentStateId and currentVariant record the last
 * choice, so repeated calls for the same state search again only when the current variant stops
 * fitting.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MotionScene {
    ActiveState activeState = null;
    /**
     * Filled from ConstraintSet elements and keyed by the id resolved from each element's "id"
     * attribute.
     */
    private SparseArray<MotionController> controllers = new SparseArray<>();
    /**
     * Starts at -1 and is set to the state id of each call that switches state.
     */
    private int currentStateId = -1;
    /**
     * Index into the current state's variants list, or -1 when the state's own layout is in use.
     */
    private int currentVariant = -1;
    private MotionController defaultController;
    private final LayoutView layoutView;
    /**
     * Keyed by each State element's resolved id, so a later State with the same id replaces the
     * earlier one.
     */
    private SparseArray<StateSet> stateSets = new SparseArray<>();

    /**
     * Built from one State element: an id, an optional layout inflated into a controller, and the
     * Variant elements that follow it in the XML.
     */
    static final class StateSet {
        MotionController controller;
        int id;
        int layoutId = -1;
        ArrayList<Variant> variants = new ArrayList<>();

        public StateSet(Context context, XmlPullParser xmlPullParser) {
            // Only attributes actually present are visited through getIndexCount/getIndex, so
            // absent ones keep their field defaults.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), ViewAttrs.Styleable.STATE_SET_ATTRS);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == ViewAttrs.Styleable.STATE_SET_ID) {
                    this.id = obtainStyledAttributes.getResourceId(index, this.id);
                } else if (index == ViewAttrs.Styleable.STATE_SET_LAYOUT) {
                    this.layoutId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                    String resourceTypeName = context.getResources().getResourceTypeName(this.layoutId);
                    String resourceName = context.getResources().getResourceName(this.layoutId);
                    // A controller is created only when the referenced resource is a layout. Any
                    // other type leaves controller null, and updateState then skips applying it.
                    if ("layout".equals(resourceTypeName)) {
                        MotionController motionController = new MotionController();
                        this.controller = motionController;
                        motionController.setLayout((LayoutView) LayoutInflater.from(context).inflate(this.layoutId, null));
                    }
                }
            }
            // Returns the TypedArray to the framework pool, so it must not be read after this
            // line.
            obtainStyledAttributes.recycle();
        }

        // Index of the first variant matching the size, or -1.
        public final int findVariant(float width, float height) {
            // Variants are scanned in XML order, so when several match, the earliest one wins.
            for (int i = 0; i < this.variants.size(); i++) {
                if (this.variants.get(i).matches(width, height)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * A size-bound alternative inside a state: a resource id plus optional minimum and maximum
     * width and height, where NaN means unset.
     */
    static final class Variant {
        int constraintSetId = -1;
        private float minWidth = Float.NaN;
        private float minHeight = Float.NaN;
        private float maxWidth = Float.NaN;
        private float maxHeight = Float.NaN;
        MotionController controller;

        public Variant(Context context, XmlPullParser xmlPullParser) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), ViewAttrs.Styleable.VARIANT_ATTRS);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == ViewAttrs.Styleable.VARIANT_CONSTRAINT_SET) {
                    // Used as a layout id. A controller is inflated only when this id names a
                    // layout resource.
                    this.constraintSetId = obtainStyledAttributes.getResourceId(index, this.constraintSetId);
                    String resourceTypeName = context.getResources().getResourceTypeName(this.constraintSetId);
                    context.getResources().getResourceName(this.constraintSetId);
                    if ("layout".equals(resourceTypeName)) {
                        MotionController motionController = new MotionController();
                        this.controller = motionController;
                        motionController.setLayout((LayoutView) LayoutInflater.from(context).inflate(this.constraintSetId, null));
                    }
                } else if (index == ViewAttrs.Styleable.VARIANT_MAX_HEIGHT) {
                    // getDimension returns pixels, which is the unit the sizes passed to matches
                    // are compared against.
                    this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
                } else if (index == ViewAttrs.Styleable.VARIANT_MIN_HEIGHT) {
                    this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
                } else if (index == ViewAttrs.Styleable.VARIANT_MAX_WIDTH) {
                    this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
                } else if (index == ViewAttrs.Styleable.VARIANT_MIN_WIDTH) {
                    this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
                }
            }
            obtainStyledAttributes.recycle();
        }

        /**
         * Bounds are inclusive. For example, minWidth 300 accepts width 300 but rejects 299.5. An
         * unset bound never rejects, because every comparison with NaN is false.
         */
        final boolean matches(float width, float height) {
            if (!Float.isNaN(this.minWidth) && width < this.minWidth) {
                return false;
            }
            if (!Float.isNaN(this.minHeight) && height < this.minHeight) {
                return false;
            }
            // maxHeight has no explicit NaN test, yet it behaves like the others because height >
            // NaN is false.
            if ((!Float.isNaN(this.maxWidth) && width > this.maxWidth) || height > this.maxHeight) {
                return false;
            }
            return true;
        }
    }

    /**
     * Parse errors are printed, and whatever states and controllers were read up to that point are
     * kept.
     */
    MotionScene(Context context, LayoutView layoutView, int resourceId) {
        StateSet stateSet = null;
        this.layoutView = layoutView;
        XmlPullParser xml = context.getResources().getXml(resourceId);
        try {
            // In XmlPullParser, 1 is END_DOCUMENT, 0 is START_DOCUMENT and 2 is START_TAG, so the
            // loop visits every event until the document ends.
            for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                if (eventType != 0) {
                    if (eventType == 2) {
                        String name = xml.getName();
                        // The hash code narrows the candidates and equals confirms the name.
                        // Unknown names leave c at 65535. layoutDescription (0) and StateSet (1)
                        // are recognised but lead to no action.
                        int hashCode = name.hashCode();
                        char c = 65535;
                        if (hashCode != -1349929691) {
                            if (hashCode != 80204913) {
                                if (hashCode != 1382829617) {
                                    if (hashCode != 1657696882) {
                                        if (hashCode == 1901439077 && name.equals("Variant")) {
                                            c = 3;
                                        }
                                    } else if (name.equals("layoutDescription")) {
                                        c = 0;
                                    }
                                } else if (name.equals("StateSet")) {
                                    c = 1;
                                }
                            } else if (name.equals("State")) {
                                c = 2;
                            }
                        } else if (name.equals("ConstraintSet")) {
                            c = 4;
                        }
                        // Only State (2), Variant (3) and ConstraintSet (4) build anything.
                        if (c != 2) {
                            if (c != 3) {
                                if (c == 4) {
                                    MotionController constraintController = new MotionController();
                                    int attributeCount = xml.getAttributeCount();
                                    int identifier = -1;
                                    int attributeIndex = 0;
                                    // Registers the constraint set under the id from its first "id" attribute.
                                    while (true) {
                                        if (attributeIndex < attributeCount) {
                                            String attributeName = xml.getAttributeName(attributeIndex);
                                            String attributeValue = xml.getAttributeValue(attributeIndex);
                                            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                                                // For a value containing a slash, the part after it
                                                // (indexOf(47) finds '/') is looked up as an id in
                                                // the app package. getIdentifier yields 0 when the
                                                // name is unknown, which keeps the fallback below
                                                // from running.
                                                if (attributeValue.contains("/")) {
                                                    identifier = context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf(47) + 1), "id", context.getPackageName());
                                                }
                                                // Without a slash, everything after the first
                                                // character is parsed as a number, so "@42" gives
                                                // 42. A non-numeric rest throws
                                                // NumberFormatException, which the catches here do
                                                // not handle.
                                                if (identifier == -1 && attributeValue.length() > 1) {
                                                    identifier = Integer.parseInt(attributeValue.substring(1));
                                                }
                                                // The controller reads its attributes with the
                                                // parser still on this tag. SparseArray.put then
                                                // replaces any controller already stored under the
                                                // same id.
                                                constraintController.parse(context, xml);
                                                this.controllers.put(identifier, constraintController);
                                                break;
                                            } else {
                                                attributeIndex++;
                                            }
                                        } else {
                                            // A ConstraintSet with no "id" attribute is neither
                                            // parsed nor stored.
                                            break;
                                        }
                                    }
                                }
                            } else {
                                Variant variant = new Variant(context, xml);
                                // A Variant that appears before any State has no owner and is
                                // discarded.
                                if (stateSet != null) {
                                    stateSet.variants.add(variant);
                                }
                            }
                        } else {
                            StateSet newStateSet = new StateSet(context, xml);
                            this.stateSets.put(newStateSet.id, newStateSet);
                            stateSet = newStateSet;
                        }
                    }
                } else {
                    // START_DOCUMENT: the name is read and discarded.
                    xml.getName();
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    // Applies the controller of the given state's variant that matches the size.
    public final void updateState(int stateId, float width, float height) {
        int targetLayoutId;
        MotionController motionController;
        int variantLayoutId;
        // Same state as the previous call: the current variant is kept while it still matches, and
        // a new search happens only otherwise.
        if (this.currentStateId == stateId) {
            // With stateId -1 the first entry stands in. SparseArray orders keys ascending, so
            // this is the state set with the smallest id.
            StateSet currentState = stateId == -1 ? this.stateSets.valueAt(0) : this.stateSets.get(this.currentStateId);
            if (this.currentVariant == -1 || !currentState.variants.get(this.currentVariant).matches(width, height)) {
                int variantIndex = currentState.findVariant(width, height);
                // Nothing is reapplied when the search returns the current index. For example,
                // currentVariant -1 with no matching variant leaves the state layout as it is.
                if (this.currentVariant != variantIndex) {
                    if (variantIndex == -1) {
                        motionController = currentState.controller;
                    } else {
                        motionController = currentState.variants.get(variantIndex).controller;
                    }
                    if (variantIndex == -1) {
                        variantLayoutId = currentState.layoutId;
                    } else {
                        variantLayoutId = currentState.variants.get(variantIndex).constraintSetId;
                    }
                    // A null controller, from a resource that is not a layout, leaves
                    // currentVariant unchanged, so the next call searches again.
                    if (motionController != null) {
                        this.currentVariant = variantIndex;
                        ActiveState activeState = this.activeState;
                        motionController.setup(this.layoutView);
                    }
                }
            }
        } else {
            // New state: the id is recorded first, then the matching variant or the state's own
            // layout is applied without comparing to the previous variant.
            this.currentStateId = stateId;
            StateSet stateSet = this.stateSets.get(this.currentStateId);
            int newVariantIndex = stateSet.findVariant(width, height);
            if (newVariantIndex == -1) {
                targetLayoutId = stateSet.layoutId;
            } else {
                targetLayoutId = stateSet.variants.get(newVariantIndex).constraintSetId;
            }
            MotionController newController = newVariantIndex == -1 ? stateSet.controller : stateSet.variants.get(newVariantIndex).controller;
            // As above, a null controller leaves currentVariant at its old value.
            if (newController != null) {
                this.currentVariant = newVariantIndex;
                newController.setup(this.layoutView);
            }
        }
    }
}
