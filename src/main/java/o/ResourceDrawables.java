package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceDrawables {
    private static volatile boolean compatAvailable = true;

    /**
     * context is the caller and context2 owns the drawable. After one NoClassDefFoundError,
     * compatAvailable stays false for the whole process and every call uses the plain lookup.
     */
    public static Drawable load(Context context, Context context2, int i, Resources.Theme theme) {
        try {
            if (compatAvailable) {
                Context drawableContext;
                if (theme != null) {
                    // Wraps context2 with the theme, and with the configuration of that theme's
                    // resources, so the drawable resolves against both.
                    ThemedContext themedContext = new ThemedContext(context2, theme);
                    drawableContext = themedContext;
                    themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
                } else {
                    drawableContext = context2;
                }
                return CompatDrawables.getDrawable(drawableContext, i);
            }
        } catch (NoClassDefFoundError e) {
            compatAvailable = false;
        } catch (IllegalStateException e2) {
            // Rethrown when both contexts share a package. For another package's context, the load
            // is retried without the theme.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e2;
            }
            return ContextDrawables.getDrawable(context2, i);
        } catch (Resources.NotFoundException e3) {
            // fall back to the plain resource lookup below
        }
        // With no theme given, the fallback uses context2's own theme.
        if (theme == null) {
            theme = context2.getTheme();
        }
        return ResourceLoader.getDrawable(context2.getResources(), i, theme);
    }
}
