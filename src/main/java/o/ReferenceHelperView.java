/*
 * A view that takes no space and draws nothing, and keeps a list of sibling view ids whose widgets
 * it passes to a delegate. Ids come from comma-separated id names or layout tags, which are read
 * from attributes, set directly or taken from constraint set data. Names are resolved against the
 * parent container's children and the app resources, and each resolved name is kept in idNameMap.
 * The lists are parsed again on attach, and in edit mode after layout. updatePreLayout pushes this
 * view's visibility and elevation to the referenced views, and updatePostLayout feeds their
 * widgets to the delegate and calls apply.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.HashMap;

public abstract class ReferenceHelperView
extends View {
    /**
     * Receives the referenced widgets in updatePostLayout; applyDelegate also installs it as this
     * view's widget in its layout params.
     */
    public ConstraintDelegate delegate;
    /**
     * Kept so the names can be parsed again on attach and in edit mode; it is null when ids were
     * set directly.
     */
    private String referencedIdsString;
    private String referencedTags;
    /**
     * Only the first referencedIdCount entries of referencedIds are valid; the array starts with
     * room for 32 and doubles when it is full.
     */
    public int referencedIdCount = 0;
    protected int[] referencedIds = new int[32];
    private boolean dirty = false;
    private View[] cachedViews = null;
    /**
     * Maps each id resolved from a name back to that name, so updatePostLayout can find the view
     * again if the id is no longer in the container.
     */
    private HashMap<Integer, String> idNameMap = new HashMap<>();
    private Context context;

    public ReferenceHelperView(Context context) {
        super(context);
        this.context = context;
        this.loadAttributes(null);
    }

    public ReferenceHelperView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.loadAttributes(attributeSet);
    }

    public ReferenceHelperView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        this.loadAttributes(attributeSet);
    }

    /**
     * Each attribute's setter resets the id count, so when both referencedIds and referencedTags
     * are given, only the ids from whichever is read later remain.
     */
    public void loadAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.ConstraintHelper);
            int indexCount = typedArray.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArray.getIndex(i);
                if (index == R.styleable.ConstraintHelper_referencedIds) {
                    this.referencedIdsString = typedArray.getString(index);
                    this.setIds(this.referencedIdsString);
                } else if (index == R.styleable.ConstraintHelper_referencedTags) {
                    this.referencedTags = typedArray.getString(index);
                    this.setReferenceTags(this.referencedTags);
                }
            }
            // Returns the TypedArray to the platform for reuse; it must not be read after this.
            typedArray.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Names and tags may not resolve before the view has a parent, so they are parsed again
        // here. The tag pass runs second and resets the count, so its result replaces the id-name
        // result when both are set.
        if (this.referencedIdsString != null) {
            this.setIds(this.referencedIdsString);
        }
        if (this.referencedTags != null) {
            this.setReferenceTags(this.referencedTags);
        }
    }

    public int[] getReferencedIds() {
        // Returns a trimmed copy, so callers cannot change the internal array.
        return Arrays.copyOf(this.referencedIds, this.referencedIdCount);
    }

    public void setReferencedIds(int[] ids) {
        // Cleared so that a later attach does not replace these ids by parsing the old name list.
        this.referencedIdsString = null;
        this.referencedIdCount = 0;
        int i = 0;
        while (i < ids.length) {
            this.addId(ids[i]);
            ++i;
        }
    }

    private void addId(int id) {
        // The helper never references its own id, and duplicate ids are not filtered.
        if (id == this.getId()) {
            return;
        }
        // With 32 ids stored in a 32-slot array, adding one more copies the ids into 64 slots.
        if (this.referencedIdCount + 1 > this.referencedIds.length) {
            this.referencedIds = Arrays.copyOf(this.referencedIds, this.referencedIds.length * 2);
        }
        this.referencedIds[this.referencedIdCount] = id;
        this.referencedIdCount = this.referencedIdCount + 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero size keeps the helper from taking room in the layout.
        this.setMeasuredDimension(0, 0);
    }

    public void updateWidget(ConstraintWidget constraintWidget, boolean flag) {
    }

    public final void applyDelegate() {
        if (this.delegate == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        // The delegate must also be a ConstraintWidget, or this cast throws ClassCastException.
        if (layoutParams instanceof ConstraintContainer.LayoutParams) {
            ((ConstraintContainer.LayoutParams) layoutParams).constraintWidget = (ConstraintWidget) this.delegate;
        }
    }

    protected void onParentChanged(ConstraintContainer constraintContainer) {
    }

    private void addIdFromName(String name) {
        // Null or empty names, or a missing context, add nothing, and an unresolved name (id 0) is
        // skipped as well.
        if (name == null) {
            return;
        }
        if (name.length() == 0) {
            return;
        }
        if (this.context == null) {
            return;
        }
        name = name.trim();
        ConstraintContainer constraintContainer = this.getParent() instanceof ConstraintContainer ? (ConstraintContainer)this.getParent() : null;
        int id = this.findId(name);
        if (id != 0) {
            // The name is remembered so that updatePostLayout can resolve it again if the id
            // disappears.
            this.idNameMap.put(id, name);
            this.addId(id);
        }
    }

    private void addIdsFromTags(String tag) {
        if (tag == null) {
            return;
        }
        if (tag.length() == 0) {
            return;
        }
        if (this.context == null) {
            return;
        }
        tag = tag.trim();
        ConstraintContainer constraintContainer = this.getParent() instanceof ConstraintContainer ? (ConstraintContainer)this.getParent() : null;
        // Tag matching needs the container's children, so without that parent nothing is added
        // until a later parse, such as the one on attach.
        if (constraintContainer == null) {
            return;
        }
        int childCount = constraintContainer.getChildCount();
        int i = 0;
        while (i < childCount) {
            View view = constraintContainer.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A child counts only when its layout params are the container's type, its tag equals
            // the trimmed tag exactly, and it has an id (-1 means it has none).
            if (layoutParams instanceof ConstraintContainer.LayoutParams && tag.equals(((ConstraintContainer.LayoutParams) layoutParams).tag) && view.getId() != -1) {
                this.addId(view.getId());
            }
            ++i;
        }
    }

    /**
     * Tries in order the container's lookup in edit mode, the resource entry names of the
     * container's children, a static field of R.id with that name, and then
     * Resources.getIdentifier; it returns 0 if all of them fail.
     */
    private int findId(String name) {
        Object resolved;
        int id = 0;
        ConstraintContainer constraintContainer = this.getParent() instanceof ConstraintContainer ? (ConstraintContainer)this.getParent() : null;
        if (this.isInEditMode() && constraintContainer != null && (resolved = constraintContainer.resolveId(name)) instanceof Integer) {
            id = (Integer)resolved;
        }
        if (id == 0 && constraintContainer != null) {
            id = this.findIdInParent(constraintContainer, name);
        }
        if (id == 0) {
            try {
                // getInt(null) reads the value of a static field.
                id = R.id.class.getField(name).getInt(null);
            }
            catch (Exception exception) {
                // no id field of that name
            }
        }
        if (id == 0) {
            id = this.context.getResources().getIdentifier(name, "id", this.context.getPackageName());
        }
        return id;
    }

    /**
     * Returns the id of the first child whose resource entry name equals name, or 0 for a null
     * name, a null container or no match.
     */
    private int findIdInParent(ConstraintContainer container, String name) {
        if (name == null) {
            return 0;
        }
        if (container == null) {
            return 0;
        }
        Resources resources = this.context.getResources();
        if (resources == null) {
            return 0;
        }
        int childCount = container.getChildCount();
        int i = 0;
        while (i < childCount) {
            String entryName;
            View view = container.getChildAt(i);
            if (view.getId() != -1) {
                entryName = null;
                // Children whose ids have no resource name are skipped.
                try {
                    entryName = resources.getResourceEntryName(view.getId());
                }
                catch (Resources.NotFoundException notFoundException) {}
                if (name.equals(entryName)) {
                    return view.getId();
                }
            }
            ++i;
        }
        return 0;
    }

    protected void setIds(String ids) {
        this.referencedIdsString = ids;
        // A null list only clears the stored string, and the current ids are kept.
        if (ids == null) {
            return;
        }
        int start = 0;
        this.referencedIdCount = 0;
        do {
            int comma;
            // 44 is the comma character. Each segment goes to addIdFromName, which trims it, so
            // "a, b" yields a and b, and the empty segment in "a,,b" adds nothing.
            if ((comma = ids.indexOf(44, start)) == -1) {
                this.addIdFromName(ids.substring(start));
                return;
            }
            this.addIdFromName(ids.substring(start, comma));
            start = comma + 1;
        } while (true);
    }

    protected void setReferenceTags(String tags) {
        this.referencedTags = tags;
        if (tags == null) {
            return;
        }
        int start = 0;
        // Resetting before parsing makes the matched ids replace any earlier ones; repeating a tag
        // adds its children again.
        this.referencedIdCount = 0;
        do {
            int comma;
            if ((comma = tags.indexOf(44, start)) == -1) {
                this.addIdsFromTags(tags.substring(start));
                return;
            }
            this.addIdsFromTags(tags.substring(start, comma));
            start = comma + 1;
        } while (true);
    }

    protected final void updateViews(ConstraintContainer constraintContainer) {
        // Each referenced view gets this view's visibility, and a positive elevation is added to
        // its translationZ, so every call adds it again.
        int visibility = this.getVisibility();
        float elevation = this.getElevation();
        int i = 0;
        while (i < this.referencedIdCount) {
            // Ids missing from the container's views are skipped.
            View view = constraintContainer.views.get(this.referencedIds[i]);
            if (view != null) {
                view.setVisibility(visibility);
                if (elevation > 0.0f) {
                    view.setTranslationZ(view.getTranslationZ() + elevation);
                }
            }
            ++i;
        }
    }

    protected final void updatePreLayout() {
        ViewParent viewParent = this.getParent();
        if (viewParent != null && viewParent instanceof ConstraintContainer) {
            this.updateViews((ConstraintContainer) viewParent);
        }
    }

    public final void updatePostLayout(ConstraintContainer constraintContainer) {
        // In edit mode the name list is resolved again against the current children.
        if (this.isInEditMode()) {
            this.setIds(this.referencedIdsString);
        }
        if (this.delegate == null) {
            return;
        }
        // The delegate is cleared first, so only the widgets added below take part in apply.
        this.delegate.reset();
        int i = 0;
        while (i < this.referencedIdCount) {
            int id = this.referencedIds[i];
            View view = constraintContainer.views.get(id);
            // An id that is no longer in the container is looked up again by the name it was
            // resolved from and replaced in place. Ids set without a name have no entry, so
            // findIdInParent gets null and returns 0.
            if (view == null) {
                String name = this.idNameMap.get(id);
                int newId = this.findIdInParent(constraintContainer, name);
                if (newId != 0) {
                    this.referencedIds[i] = newId;
                    this.idNameMap.put(newId, name);
                    view = constraintContainer.views.get(newId);
                }
            }
            if (view != null) {
                this.delegate.addWidget(constraintContainer.getWidget(view));
            }
            ++i;
        }
        this.delegate.apply();
    }

    public final void applyTo(ConstraintDelegate constraintDelegate, SparseArray<ConstraintWidget> sparseArray) {
        // Unlike updatePostLayout, this fills the delegate without calling apply, and ids missing
        // from sparseArray pass null to addWidget.
        constraintDelegate.reset();
        int i = 0;
        while (i < this.referencedIdCount) {
            int id = this.referencedIds[i];
            ConstraintWidget constraintWidget = sparseArray.get(id);
            constraintDelegate.addWidget(constraintWidget);
            ++i;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
    }

    protected final View[] getViews(ConstraintContainer constraintContainer) {
        // The same array is reused across calls while the count stays the same, so callers share
        // it; slots are null for ids not in the container.
        if (this.cachedViews == null || this.cachedViews.length != this.referencedIdCount) {
            this.cachedViews = new View[this.referencedIdCount];
        }
        int i = 0;
        while (i < this.referencedIdCount) {
            int id = this.referencedIds[i];
            this.cachedViews[i] = constraintContainer.views.get(id);
            ++i;
        }
        return this.cachedViews;
    }

    public void loadParams(LayoutConstraints.ConstraintSetData constraintSetData, ConstraintApplier constraintApplier, ConstraintContainer.LayoutParams layoutParams, SparseArray<ConstraintWidget> sparseArray) {
        // Explicit int ids win. Otherwise the name string is resolved and the ids are written back
        // into the set data, so the next call takes the first branch, while this view's own list
        // stays unchanged.
        if (constraintSetData.values.referencedIds != null) {
            this.setReferencedIds(constraintSetData.values.referencedIds);
        } else if (constraintSetData.values.referencedIdsString != null && constraintSetData.values.referencedIdsString.length() > 0) {
            String[] names = constraintSetData.values.referencedIdsString.split(",");
            this.getContext();
            int[] ids = new int[names.length];
            int count = 0;
            for (int i = 0; i < names.length; ++i) {
                // Unresolved names are dropped: for "a,b,c" with b unknown, ids holds two values
                // and is cut to length 2 below.
                int id = this.findId(names[i].trim());
                if (id != 0) {
                    ids[count] = id;
                    count++;
                }
            }
            if (count != names.length) {
                ids = Arrays.copyOf(ids, count);
            }
            constraintSetData.values.referencedIds = ids;
        } else {
            constraintSetData.values.referencedIds = null;
        }
        if (constraintApplier != null) {
            // The applier is emptied and then given each widget found in sparseArray, skipping ids
            // that have none.
            constraintApplier.size = 0;
            Arrays.fill(constraintApplier.widgets, null);
            if (constraintSetData.values.referencedIds != null) {
                int i = 0;
                while (i < constraintSetData.values.referencedIds.length) {
                    ConstraintWidget constraintWidget = sparseArray.get(constraintSetData.values.referencedIds[i]);
                    if (constraintWidget != null) {
                        constraintApplier.addWidget(constraintWidget);
                    }
                    ++i;
                }
            }
        }
    }

    @Override
    public void setTag(int key, Object tag) {
        super.setTag(key, tag);
        // With a null tag and no id-name list, the key itself is added as a referenced id.
        if (tag == null && this.referencedIdsString == null) {
            this.addId(key);
        }
    }
}
