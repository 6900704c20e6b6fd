package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view that LegacyTextView extends; it is built from a context and the layout's attributes.
 */
public abstract class BaseView extends View {
    public BaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
