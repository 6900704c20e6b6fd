/*
 * Animatable float property that fades every child of a ViewGroup at once, while the group itself
 * keeps its alpha. The last value set is kept in a view tag so that get can read it back.
 */
package o;

import android.util.Property;
import android.view.ViewGroup;

public final class hasAllLocationsBeenRead extends Property {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new hasAllLocationsBeenRead("childrenAlpha");

    @Override // android.util.Property
    public final Object get(Object view) {
        // Before the first set the tag is absent, so get reports 1.0, fully opaque.
        Float f = (Float) ((ViewGroup) view).getTag(R.id.mtrl_view_tag_bottom_padding);
        if (f != null) {
            return f;
        }
        return Float.valueOf(1.0f);
    }

    @Override // android.util.Property
    public final void set(Object view, Object value) {
        ViewGroup viewGroup = (ViewGroup) view;
        float floatValue = ((Float) value).floatValue();
        viewGroup.setTag(R.id.mtrl_view_tag_bottom_padding, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        // Only children present now are changed; a child added later keeps its own alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }

    private hasAllLocationsBeenRead(String name) {
        super(Float.class, name);
    }
}
