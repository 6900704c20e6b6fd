/*
 * Singleton Editable.Factory. When the platform class android.text.DynamicLayout$ChangeWatcher can
 * be loaded, it wraps each new editable in a helper given that class. Otherwise it falls back to
 * the default factory.
 */
package o;

import android.text.Editable;

final class DynamicLayoutFactory extends Editable.Factory {
    private static Class<?> dynamicLayoutClass;
    private static final Object LOCK = new Object();
    private static volatile Editable.Factory instance = null;

    private DynamicLayoutFactory() {
        try {
            // Looks the class up without initializing it. Any failure is swallowed and leaves the
            // field null, which makes newEditable use super.
            dynamicLayoutClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, getClass().getClassLoader());
        } catch (Throwable th) {
        }
    }

    public static Editable.Factory getInstance() {
        // Double-checked locking on a volatile field, so at most one instance is built and later
        // calls skip the lock.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DynamicLayoutFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class<?> cls = dynamicLayoutClass;
        if (cls != null) {
            return new ExoPlayer$Builder$$ExternalSyntheticLambda21(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
