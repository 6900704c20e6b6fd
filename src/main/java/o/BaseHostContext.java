/*
 * Abstract host context that holds an activity, a non-null context, a handler and a
 * HostManagerImpl created during construction; subclasses supply the hosted object through
 * getHost. In this class the hooks are fixed stubs: window animations are reported, no view is
 * found, no permission rationale is shown, and dump and menu invalidation do nothing.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.PrintWriter;

public abstract class BaseHostContext<E> extends ViewContainer {
    final Activity activity;
    final Context context;
    public final Handler handler;
    final HostManager loaderManager;
    private final int windowAnimations;

    public abstract E getHost();

    @Override
    public boolean hasWindowAnimations() {
        return true;
    }

    @Override
    public View findViewById(int i) {
        return null;
    }

    /**
     * A null context fails with NullPointerException before any other field is set.
     * windowAnimations is always 0.
     */
    private BaseHostContext(Activity activity, Context context, Handler handler) {
        this.loaderManager = new HostManagerImpl();
        this.activity = activity;
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        this.context = context;
        this.handler = handler;
        this.windowAnimations = 0;
    }

    BaseHostContext(HostActivity hostActivity) {
        // The host serves as both activity and context. new Handler() binds to the calling
        // thread's Looper, so this must run on a thread that has one.
        this(hostActivity, hostActivity, new Handler());
    }

    public void onDump(String str, PrintWriter printWriter, String[] strArr) {
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(this.context);
    }

    /**
     * The fragment and request code are ignored; the intent and bundle go to ContextHelper with
     * the stored context.
     */
    public final void startActivityFromFragment(Fragment fragment, Intent intent, int i, Bundle bundle) {
        ContextHelper.startActivity(this.context, intent, bundle);
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public boolean shouldShowRationale(String permission) {
        return false;
    }

    public void onSupportInvalidateOptionsMenu() {
    }
}
