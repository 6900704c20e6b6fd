// Stand-in for the data-binding runtime's DataBindingUtil (com.android.databinding:library is not
// served): binds a view inflated from a data-binding layout through the app's generated
// DataBinderMapper, found by name since it joins the build only with its layouts.
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Method;

public class DataBindingUtil {
    /**
     * Never assigned in this stub, which has no setDefaultComponent, so the default component is
     * always null.
     */
    private static Object defaultComponent;

    @SuppressWarnings("unchecked")
    public static <T> T getDefaultComponent() {
        return (T) defaultComponent;
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Several added children bind the returned parent here; the library binds the added
        // children together.
        if (useChildren && parent.getChildCount() - start == 1) {
            view = parent.getChildAt(start);
        }
        return bind(view, bindingComponent);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, Object bindingComponent) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        try {
            Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
            Object mapper = mapperClass.getConstructor().newInstance();
            Method getLayoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
            getLayoutId.setAccessible(true);
            int layoutId = (Integer) getLayoutId.invoke(mapper, tag);
            if (layoutId == 0) {
                throw new IllegalArgumentException("View is not a binding layout");
            }
            for (Method method : mapperClass.getDeclaredMethods()) {
                if (method.getName().equals("getDataBinder") && method.getParameterTypes()[1] == View.class) {
                    method.setAccessible(true);
                    return (T) method.invoke(mapper, bindingComponent, root, layoutId);
                }
            }
            throw new IllegalStateException("DataBinderMapper has no getDataBinder");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's DataBinderMapper is not in the build", e);
        }
    }
}
