/*
 * Shares per-process locale state among the Activity and Dialog delegates made by the two factory
 * methods, both of which return AppCompatLocaleDelegateImpl. Delegates join a weak registry so
 * static code can borrow a live window context to reach the platform locale service. Where that
 * service exists, getApplicationLocales asks it and applyStoredLocales queues a restore from
 * LocaleStorage. Otherwise the chosen locales live in sStoredLocales and are kept in step with
 * LocaleStorage under sStorageLock. Everything is gated by an auto-store flag read once from the
 * AppLocalesMetadataHolderService metadata.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.LocaleManager;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.AppLocalesMetadataHolderService;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppCompatLocaleDelegate {
    /**
     * Serial queue that runs the restore task on the locale-manager path; it is set once in the
     * static initializer.
     */
    static LocaleStorage.QueueExecutor sExecutor;
    private static int sNightMode;
    private static AppLocaleList sStoredLocales;
    /**
     * The list last read from or written to LocaleStorage; it is compared with sStoredLocales to
     * decide whether a write is needed.
     */
    private static AppLocaleList sPendingLocales;
    /**
     * Null until isAutoStoreLocalesEnabled first runs, then caches its answer for the life of the
     * process.
     */
    private static Boolean sAutoStoreLocales;
    /**
     * Becomes true only once the queued restore task has actually run, not when the task is
     * queued.
     */
    private static boolean sLocalesApplied;
    /**
     * Weak references let delegates be collected without unregistering, and removeActivityRef
     * prunes the cleared entries; guarded by sLock.
     */
    private static final ObjectSet<WeakReference<AppCompatLocaleDelegate>> sActivityRefs;
    private static final Object sLock;
    private static final Object sStorageLock;

    public static AppCompatLocaleDelegate create(final Activity activity, final ContextAvailableListener contextAvailableListener) {
        return new AppCompatLocaleDelegateImpl(activity, contextAvailableListener);
    }

    public static AppCompatLocaleDelegate create(final Dialog dialog, final ContextAvailableListener contextAvailableListener) {
        return new AppCompatLocaleDelegateImpl(dialog, contextAvailableListener);
    }

    AppCompatLocaleDelegate() {
    }

    public abstract void onRestore(final Bundle p0);

    public abstract void onPostCreate(final Bundle p0);

    public abstract void onCreateCompat();

    public abstract void onPostResume();

    public abstract void onResume();

    public abstract void onStop();

    /**
     * Base hook that runs onAttachContext and hands back the same context object unchanged;
     * subclasses may return a wrapped one.
     */
    public Context wrapContext(final Context context) {
        this.onAttachContext(context);
        return context;
    }

    @Deprecated
    public void onAttachContext(final Context context) {
    }

    public Context getWindowContext() {
        return null;
    }

    public abstract <T extends View> T findViewById(final int p0);

    public abstract void onSaveState(final Bundle p0);

    public abstract void setTheme(final int p0);

    public abstract void onConfigurationChanged(final Configuration p0);

    public abstract void onDestroy();

    public abstract void setContentView(final View p0);

    public abstract void setContentViewWithParams(final View p0, final ViewGroup.LayoutParams p1);

    public abstract void addContentView(final View p0, final ViewGroup.LayoutParams p1);

    public abstract void setTitle(final CharSequence p0);

    public abstract boolean requestFeature(final int p0);

    public void setOnBackDispatcher(final OnBackInvokedDispatcher onBackInvokedDispatcher) {
    }

    public abstract void invalidateOptionsMenu();

    public abstract ActionBarHelper getActionBarHelper();

    public abstract MenuInflater getMenuInflater();

    public void onLayoutChanged(final int n) {
    }

    public int getLocalNightMode() {
        // Matches the value the static default night mode gets in the initializer.
        return -100;
    }

    /**
     * Returns the system service's list where available and the in-memory stored list on older
     * platforms, falling back to AppLocaleList.empty() when the service or the stored list is
     * null.
     */
    public static AppLocaleList getApplicationLocales() {
        if (SdkChecks.hasLocaleManager()) {
            final Object localeManagerService = getLocaleManagerService();
            if (localeManagerService != null) {
                return AppLocaleList.wrap(LocaleManagerAccess.getApplicationLocales(localeManagerService));
            }
        }
        else {
            // Read into a local so the null check and the return see the same value even if
            // another thread replaces the field.
            final AppLocaleList sStoredLocales = AppCompatLocaleDelegate.sStoredLocales;
            if (sStoredLocales != null) {
                return sStoredLocales;
            }
        }
        return AppLocaleList.empty();
    }

    public static int getDefaultNightMode() {
        return AppCompatLocaleDelegate.sNightMode;
    }

    static AppLocaleList getStoredLocalesInternal() {
        return AppCompatLocaleDelegate.sStoredLocales;
    }

    /**
     * Returns the service from the first registered delegate that is still alive and has a window
     * context, or null if none qualifies. The base getWindowContext returns null, so delegates
     * that don't override it are skipped.
     */
    static Object getLocaleManagerService() {
        final Iterator<WeakReference<AppCompatLocaleDelegate>> iterator = AppCompatLocaleDelegate.sActivityRefs.iterator();
        while (iterator.hasNext()) {
            final AppCompatLocaleDelegate appCompatLocaleDelegate = iterator.next().get();
            if (appCompatLocaleDelegate != null) {
                final Context windowContext = appCompatLocaleDelegate.getWindowContext();
                if (windowContext == null) {
                    continue;
                }
                // "locale" is the system-service key for the LocaleManager that
                // LocaleManagerAccess casts to.
                return windowContext.getSystemService("locale");
            }
        }
        return null;
    }

    /**
     * Lazily reads the boolean autoStoreLocales from the holder service's manifest metadata.
     */
    static boolean isAutoStoreLocalesEnabled(final Context context) {
        if (AppCompatLocaleDelegate.sAutoStoreLocales == null) {
            try {
                final PackageItemInfo serviceInfo = AppLocalesMetadataHolderService.getServiceInfo(context);
                if (serviceInfo.metaData != null) {
                    AppCompatLocaleDelegate.sAutoStoreLocales = serviceInfo.metaData.getBoolean("autoStoreLocales");
                }
                else {
                    AppCompatLocaleDelegate.sAutoStoreLocales = false;
                }
            }
            catch (PackageManager.NameNotFoundException ex) {
                // Bundle.getBoolean yields false for an absent key, so a missing key, missing
                // metadata and a missing holder service all count as disabled.
                AppCompatLocaleDelegate.sAutoStoreLocales = false;
            }
        }
        return AppCompatLocaleDelegate.sAutoStoreLocales;
    }

    static void applyStoredLocales(final Context context) {
        if (!isAutoStoreLocalesEnabled(context)) {
            return;
        }
        if (SdkChecks.hasLocaleManager()) {
            if (!AppCompatLocaleDelegate.sLocalesApplied) {
                AppCompatLocaleDelegate.sExecutor.execute(() -> {
                    LocaleStorage.restore(context);
                    AppCompatLocaleDelegate.sLocalesApplied = true;
                });
            }
        }
        else {
            // Older-platform path that reconciles memory and storage. On a first call with nothing
            // in memory, the tags in storage are read into sPendingLocales; if that list is
            // non-empty, both fields then share it. If sStoredLocales is later replaced by a
            // different list, that list becomes the pending one and its tags are persisted.
            synchronized (AppCompatLocaleDelegate.sStorageLock) {
                if (AppCompatLocaleDelegate.sStoredLocales == null) {
                    if (AppCompatLocaleDelegate.sPendingLocales == null) {
                        // Storage is read only while sPendingLocales is null; later calls reuse
                        // the cached list.
                        AppCompatLocaleDelegate.sPendingLocales = AppLocaleList.forLanguageTags(LocaleStorage.read(context));
                    }
                    // An empty stored list leaves sStoredLocales null, so the next call rechecks
                    // the cached pending list without rereading storage.
                    if (AppCompatLocaleDelegate.sPendingLocales.isEmpty()) {
                        return;
                    }
                    AppCompatLocaleDelegate.sStoredLocales = AppCompatLocaleDelegate.sPendingLocales;
                }
                else if (!AppCompatLocaleDelegate.sStoredLocales.equals(AppCompatLocaleDelegate.sPendingLocales)) {
                    AppCompatLocaleDelegate.sPendingLocales = AppCompatLocaleDelegate.sStoredLocales;
                    LocaleStorage.persist(context, AppCompatLocaleDelegate.sPendingLocales.toLanguageTags());
                }
            }
        }
    }

    /**
     * Removes any earlier entry for the same delegate first, so each delegate is listed at most
     * once.
     */
    static void registerActivity(final AppCompatLocaleDelegate appCompatLocaleDelegate) {
        synchronized (AppCompatLocaleDelegate.sLock) {
            removeActivityRef(appCompatLocaleDelegate);
            AppCompatLocaleDelegate.sActivityRefs.add(new WeakReference<AppCompatLocaleDelegate>(appCompatLocaleDelegate));
        }
    }

    static void unregisterActivity(final AppCompatLocaleDelegate appCompatLocaleDelegate) {
        synchronized (AppCompatLocaleDelegate.sLock) {
            removeActivityRef(appCompatLocaleDelegate);
        }
    }

    /**
     * Drops this delegate's entry and, in the same pass, every reference whose delegate has been
     * collected. Taking sLock again from register or unregister works because Java monitors are
     * reentrant.
     */
    private static void removeActivityRef(final AppCompatLocaleDelegate appCompatLocaleDelegate) {
        synchronized (AppCompatLocaleDelegate.sLock) {
            final Iterator<WeakReference<AppCompatLocaleDelegate>> iterator = AppCompatLocaleDelegate.sActivityRefs.iterator();
            while (iterator.hasNext()) {
                final AppCompatLocaleDelegate value = iterator.next().get();
                // Only live entries for other delegates are kept; a match or a cleared reference
                // falls through to removal.
                if (value != appCompatLocaleDelegate) {
                    if (value != null) {
                        continue;
                    }
                }
                iterator.remove();
            }
        }
    }

    static {
        AppCompatLocaleDelegate.sExecutor = new LocaleStorage.QueueExecutor(new LocaleStorage.BaseExecutor());
        AppCompatLocaleDelegate.sNightMode = -100;
        AppCompatLocaleDelegate.sStoredLocales = null;
        AppCompatLocaleDelegate.sPendingLocales = null;
        AppCompatLocaleDelegate.sAutoStoreLocales = null;
        AppCompatLocaleDelegate.sLocalesApplied = false;
        sActivityRefs = new ObjectSet<WeakReference<AppCompatLocaleDelegate>>();
        sLock = new Object();
        sStorageLock = new Object();
    }

    static class LocaleManagerAccess
    {
        static LocaleList getApplicationLocales(final Object o) {
            return ((LocaleManager)o).getApplicationLocales();
        }

        static void setApplicationLocales(final Object o, final LocaleList applicationLocales) {
            ((LocaleManager)o).setApplicationLocales(applicationLocales);
        }
    }

    static class LocaleListAccess
    {
        static LocaleList forLanguageTags(final String s) {
            return LocaleList.forLanguageTags(s);
        }
    }
}
