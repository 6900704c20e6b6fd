/*
 * Deprecated view that adds nothing to BaseView; the one-argument constructor passes null
 * attributes to the two-argument one.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class LegacyTextView extends BaseView
{
    public LegacyTextView(final Context context) {
        this(context, null);
    }
    
    public LegacyTextView(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
