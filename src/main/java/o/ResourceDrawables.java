/*
 * Resolves drawables from resource ids. load tries the compat drawable lookup first, with the
 * theme applied when one is given. If that lookup is unavailable or does not find the resource,
 * load falls back to the plain resource loader. loadDrawable resolves a resource id into one of
 * two result types. XML resources whose root tag is vector are inflated into a state that is
 * cached weakly by theme and id. Other resources are decoded as bitmaps through loadBitmap and
 * kept in resourceHolder slots until the text, id or theme changes.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public final class ResourceDrawables {
    /**
     * This flag only ever goes from true to false. After one NoClassDefFoundError, every later
     * load call skips the compat path. It is volatile, so other threads see the change.
     */
    private static volatile boolean compatAvailable = true;

    public static Drawable load(Context context, Context context2, int i, Resources.Theme theme) {
        try {
            if (compatAvailable) {
                Context drawableContext;
                if (theme != null) {
                    ThemedContext themedContext = new ThemedContext(context2, theme);
                    drawableContext = themedContext;
                    // The themed context takes the theme's own resource configuration, so the
                    // drawable resolves against the same configuration the theme was built from.
                    themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
                } else {
                    drawableContext = context2;
                }
                return CompatDrawables.getDrawable(drawableContext, i);
            }
        } catch (NoClassDefFoundError e) {
            // After the flag is cleared, execution falls through to the resource lookup below.
            compatAvailable = false;
        } catch (IllegalStateException e2) {
            // The exception is rethrown when both contexts belong to the same package. For a
            // foreign package, the drawable is fetched through that package's context instead.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e2;
            }
            return ContextDrawables.getDrawable(context2, i);
        } catch (Resources.NotFoundException e3) {
            // fall back to the plain resource lookup below
        }
        // When no theme is given, context2's own theme is used, so themed attributes still
        // resolve.
        if (theme == null) {
            theme = context2.getTheme();
        }
        return ResourceLoader.getDrawable(context2.getResources(), i, theme);
    }

    public static final registerListener loadDrawable(int resId, final ResourceHolder resourceHolder, int actualTint) {
        resourceHolder.SuppressLint(473971343);
        Context context = (Context) resourceHolder.value((getMainExecutor) ContextHolder.SuppressLint());
        Resources resources = ResourcesHolder.SuppressLint(resourceHolder);
        resourceHolder.SuppressLint(-492369756);
        Object remembered;
        // The slot is compared with the ResourceHolder.value.SuppressLint marker. Only on a match
        // is a new TypedValue created and stored, so later calls reuse the same instance.
        if ((remembered = resourceHolder.RemoteActionCompatParcelizer()) == ResourceHolder.value.SuppressLint) {
            remembered = new TypedValue();
            resourceHolder.ServiceStartNotAllowedException(remembered);
        }
        resourceHolder.createSpecializedTypeReference();
        TypedValue typedValue = (TypedValue) remembered;
        // Passing true follows references until a final value is reached, and typedValue.string
        // receives the resource's string value.
        resources.getValue(resId, typedValue, true);
        CharSequence string = typedValue.string;
        registerListener drawable;
        // This branch is taken when the resolved string passes the helper check against ".xml". A
        // null string always goes to the bitmap branch.
        if (string != null && clearProgressDialogMessage.ForegroundServiceStartNotAllowedException(string, (CharSequence) ".xml", false)) {
            resourceHolder.SuppressLint(-738265327);
            Resources.Theme theme = context.getTheme();
            Checks.checkNotNullParameter(theme, "");
            // changingConfigurations is captured from the resolved value and passed into the
            // vector inflation below.
            int changingConfigurations = typedValue.changingConfigurations;
            resourceHolder.SuppressLint(21855625);
            final DrawableCache drawableCache = (DrawableCache) resourceHolder.value((getMainExecutor) ContextHolder.ForegroundServiceStartNotAllowedException());
            // Cache entries are keyed by theme and resource id, so the same vector used under two
            // themes gets two states.
            final DrawableCache.Key key = new DrawableCache.Key(theme, resId);
            Checks.checkNotNull(key, "");
            // Entries are held as WeakReferences, so a state can be cleared once it is no longer
            // referenced. In that case state is null and the vector is inflated again.
            Reference reference = (WeakReference<DrawableCache.State>) drawableCache.ForegroundServiceStartNotAllowedException.get(key);
            DrawableCache.State state;
            if (reference != null) {
                state = (DrawableCache.State) reference.get();
            }
            else {
                state = null;
            }

            // Not cached yet: only vector XML resources can be inflated and cached here.
            if (state == null) {
                final XmlResourceParser xml = resources.getXml(resId);
                Checks.checkNotNullParameter(xml, "");
                // Only a vector root tag is accepted. Any other XML root throws
                // IllegalArgumentException before anything is cached.
                if (!Checks.areEqual((Object) XmlPullParserHelper.SuppressLint((XmlPullParser) xml).getName(), (Object) "vector")) {
                    throw new IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG");
                }
                state = VectorDrawableFactory.ForegroundServiceStartNotAllowedException(theme, resources, xml, changingConfigurations);
                Checks.checkNotNull(key, "");
                Checks.checkNotNull(state, "");
                ((Map) drawableCache.ForegroundServiceStartNotAllowedException).put(key, new WeakReference<>(state));
            }
            // The returned object is built from the state's drawable state, not from the cached
            // state itself.
            final DrawableState drawableState = state.ServiceStartNotAllowedException;
            resourceHolder.createSpecializedTypeReference();
            getRepeatModeForNavigation navigation = DrawableWrapper.ForegroundServiceStartNotAllowedException(drawableState, resourceHolder);
            resourceHolder.createSpecializedTypeReference();
            drawable = (registerListener) navigation;
        }
        else {
            resourceHolder.SuppressLint(-738265172);
            final Resources.Theme theme2 = context.getTheme();
            resourceHolder.SuppressLint(1618982084);
            final boolean textChanged = resourceHolder.SuppressLint(string);
            final boolean idChanged = resourceHolder.SuppressLint(Integer.valueOf(resId));
            final boolean themeChanged = resourceHolder.SuppressLint(theme2);
            Object rememberedBitmap;
            // The bitmap is reloaded when the slot holds the marker, or when any of string, id or
            // theme has changed. The non-short-circuit | evaluates every operand.
            if ((rememberedBitmap = resourceHolder.RemoteActionCompatParcelizer()) == ResourceHolder.value.SuppressLint | textChanged | idChanged | themeChanged) {
                rememberedBitmap = loadBitmap(resources, resId);
                resourceHolder.ServiceStartNotAllowedException(rememberedBitmap);
            }
            resourceHolder.createSpecializedTypeReference();
            DefaultLifecycleObserver observer = (DefaultLifecycleObserver) rememberedBitmap;
            // The raster result wraps the remembered bitmap object, so changing the text, id or
            // theme is what makes it pick up a new bitmap.
            registerOnLoadCanceledListener bitmapPainter = new registerOnLoadCanceledListener(observer, 0L, 0L, 6, null);
            resourceHolder.createSpecializedTypeReference();
            drawable = (registerListener) bitmapPainter;
        }
        resourceHolder.createSpecializedTypeReference();
        return drawable;
    }

    /**
     * Loads the drawable without a theme and takes its bitmap.
     */
    private static final DefaultLifecycleObserver loadBitmap(Resources argResources, int argCrossAdsorbentThreshold) {
        try {
            Checks.checkNotNull(DefaultLifecycleObserver.ForegroundServiceStartNotAllowedException_3, "");
            Checks.checkNotNull(argResources, "");
            final Drawable drawable = argResources.getDrawable(argCrossAdsorbentThreshold, null);
            Checks.checkNotNull(drawable);
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            Checks.checkNotNullParameter(bitmap, "");
            Checks.checkNotNull(bitmap, "");
            return (DefaultLifecycleObserver) new findFragmentById(bitmap);
        }
        catch (Throwable t) {
            throw new IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG");
        }
    }
}
