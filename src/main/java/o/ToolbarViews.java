/*
 * Finds child views of an AppToolbar by scanning only its direct children in index order, matching
 * by type and then by text or by the navigation drawable's identity. It also supplies a comparator
 * that orders views by their top coordinate.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ToolbarViews {
    public static final Comparator<View> byTop;

    public static List<TextView> findTextViews(AppToolbar toolbar, CharSequence charSequence) {
        // The result is never null: it is empty when nothing matches and otherwise holds the
        // matches in child order.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                // TextUtils.equals compares characters and ignores spans, so a plain String
                // argument matches styled text that has the same characters.
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }

    public static ToolbarChildView findToolbarChild(AppToolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            // The first match in child order wins, and the method returns null when no child
            // matches.
            if (childAt instanceof ToolbarChildView) {
                return (ToolbarChildView) childAt;
            }
        }
        return null;
    }

    public static ImageButton findNavigationButton(AppToolbar toolbar) {
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon == null) {
            return null;
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof ImageButton) {
                ImageButton imageButton = (ImageButton) childAt;
                // This is an identity check: only a button holding the exact Drawable instance the
                // toolbar returns matches, not a distinct copy.
                if (imageButton.getDrawable() == navigationIcon) {
                    return imageButton;
                }
            }
        }
        return null;
    }

    static {
        byTop = new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                View view = (View) obj;
                View view2 = (View) obj2;
                // The result is negative when the first view sits higher, so sorting with it gives
                // top-to-bottom order; getTop() is measured relative to each view's parent.
                return view.getTop() - view2.getTop();
            }
        };
    }
}
