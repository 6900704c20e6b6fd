/*
 * Creates a Typeface by reflection through Typeface.createFromFamiliesWithDefault, which takes an
 * array of a family class. findCreateMethod looks the method up for a given element class.
 * createTypeface then wraps one family object in a one-element array and calls the method with the
 * sans-serif fallback.
 */
package app;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceCreator extends BaseRenderer {
    @Override // app.BaseRenderer
    protected Method findCreateMethod(Class<?> cls) throws NoSuchMethodException {
        // The array parameter type comes from a one-element array of cls, because
        // getDeclaredMethod needs the exact array class, e.g. Foo[] for Foo.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    @Override // app.BaseRenderer
    protected Typeface createTypeface(Object obj) {
        try {
            Object newInstance = Array.newInstance(familyClass, 1);
            Array.set(newInstance, 0, obj);
            // Invoked statically with a null receiver. familyClass must match the class used to
            // find createMethod, or the array argument is rejected. Reflection failures are
            // rethrown unchecked, wrapped in a RuntimeException.
            return (Typeface) createMethod.invoke(null, newInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
