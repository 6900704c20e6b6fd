/*
 * Reads an all-caps attribute for a TextView and passes it, along with filter requests and an
 * enable flag, to the implementation inside a TextFilterHelper built for the same view.
 */
package o;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

class TextViewHelper {
    private final TextView textView;
    private final TextFilterHelper delegate;

    TextViewHelper(TextView textView) {
        this.textView = textView;
        this.delegate = new TextFilterHelper(textView);
    }

    void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Stays true when the attribute has no value in the set or the default style.
        boolean allCaps = true;
        TypedArray a = this.textView.getContext().obtainStyledAttributes(attributeSet, LibraryResources.Styleable.textViewAttrs, defStyleAttr, 0);
        try {
            if (a.hasValue(LibraryResources.Styleable.textViewAllCaps)) {
                allCaps = a.getBoolean(LibraryResources.Styleable.textViewAllCaps, allCaps);
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading it throws.
            a.recycle();
        }
        setAllCaps(allCaps);
    }

    void setAllCaps(boolean allCaps) {
        this.delegate.impl.setAllCaps(allCaps);
    }

    InputFilter[] getFilters(InputFilter[] filters) {
        return this.delegate.impl.getFilters(filters);
    }

    /**
     * The flag goes to the implementation's setEnabled, not to setAllCaps.
     */
    void applyAllCapsFromStyle(boolean z) {
        this.delegate.impl.setEnabled(z);
    }
}
