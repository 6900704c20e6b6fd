/*
 * ListView that sends item clicks and invoke calls alike to the attached ItemController as
 * perform(entry, null, 0). attach must run before the first click or invoke. The constructor
 * applies the background and divider from styled attributes.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class MenuListView extends ListView implements ItemController.Invoker, ControllerView, AdapterView.OnItemClickListener {
    /**
     * The constructor reads these by position: index 0 is the background and index 1 is the
     * divider.
     */
    private static final int[] ATTRS = {android.R.attr.background, android.R.attr.divider};
    private ItemController delegate;
    private int windowAnimations;

    public MenuListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.listViewStyle);
    }

    public MenuListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // defStyleAttr is not passed to the superclass. It is used only when reading ATTRS below.
        super(context, attributeSet);
        setOnItemClickListener(this);
        StyledAttributes styled = new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, ATTRS, defStyleAttr, 0));
        if (styled.array.hasValue(0)) {
            setBackgroundDrawable(styled.getDrawable(0));
        }
        if (styled.array.hasValue(1)) {
            setDivider(styled.getDrawable(1));
        }
        // Recycled only after both drawables have been read from the array.
        styled.array.recycle();
    }

    @Override
    public final void attach(ItemController controller) {
        this.delegate = controller;
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setChildrenDrawingCacheEnabled(false);
    }

    @Override
    public final boolean invoke(ListEntry entry) {
        return this.delegate.perform(entry, null, 0);
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The adapter's items must be ListEntry instances, or this cast fails.
        this.delegate.perform((ListEntry) getAdapter().getItem(position), null, 0);
    }

    public final int getWindowAnimations() {
        return this.windowAnimations;
    }
}
