/*
 * A view that reads two boolean attributes when given an AttributeSet. On setProgress(float) it
 * stores the value and hands it to other views. When the inherited value count is positive, those
 * views come from the TargetApi array built from its parent. Otherwise they are each child of the
 * parent ViewGroup that is not a ProgressLayout.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public final class ProgressLayout extends RawResourceDataSource$RawResourceDataSourceException implements stripPrefix
{
    private View[] childViews;
    boolean flagOne;
    boolean flagTwo;
    private float progress;
    
    public ProgressLayout(final Context context) {
        super(context);
        this.flagOne = false;
        // The context-only constructor never parses attributes, so both flags stay false.
        this.flagTwo = false;
    }
    
    public ProgressLayout(final Context context, final AttributeSet set) {
        super(context, set);
        this.flagOne = false;
        this.flagTwo = false;
        this.ForegroundServiceStartNotAllowedException(set);
    }
    
    public ProgressLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.flagOne = false;
        this.flagTwo = false;
        this.ForegroundServiceStartNotAllowedException(set);
    }
    
    @Override
    public final void ForegroundServiceStartNotAllowedException(final AttributeSet set) {
        super.ForegroundServiceStartNotAllowedException(set);
        // A null set leaves both flags false.
        if (set != null) {
            final TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(set, isDecodeOnly.SuppressLint.ScrollingLayoutElement);
            // Only attributes present in the set are visited, so absent ones keep their current
            // value, which is also the getBoolean default.
            for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
                final int index = obtainStyledAttributes.getIndex(i);
                if (index == isDecodeOnly.SuppressLint.AlignmentLineOffsetDpElement) {
                    this.flagOne = obtainStyledAttributes.getBoolean(index, this.flagOne);
                }
                else if (index == isDecodeOnly.SuppressLint.BoxChildDataElement) {
                    this.flagTwo = obtainStyledAttributes.getBoolean(index, this.flagTwo);
                }
            }
            obtainStyledAttributes.recycle();
        }
    }
    
    public final float getProgress() {
        return this.progress;
    }
    
    public final void setProgress(final float progress) {
        this.progress = progress;
        if (this.value > 0) {
            // The array is rebuilt on every call and must hold at least value entries, because the
            // loop indexes up to value - 1.
            this.childViews = this.TargetApi((Cache$CacheException)this.getParent());
            for (int i = 0; i < this.value; ++i) {
                this.setProgress(this.childViews[i], progress);
            }
        }
        else {
            // A parent that is a ViewGroup is required; a detached view or any other parent type
            // throws here.
            final ViewGroup viewGroup = (ViewGroup)this.getParent();
            for (int childCount = viewGroup.getChildCount(), j = 0; j < childCount; ++j) {
                final View child = viewGroup.getChildAt(j);
                // Skipping ProgressLayout children also skips this view itself.
                if (!(child instanceof ProgressLayout)) {
                    this.setProgress(child, progress);
                }
            }
        }
    }
    
    public final void setProgress(final View view, final float n) {
    }
}
