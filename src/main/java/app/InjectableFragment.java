/*
 * Supplies a fragment base whose context and layout inflater are wrapped through
 * FragmentContextHelper, and which injects its dependencies when first attached. Both attach
 * callbacks build the wrapper lazily and then call inject, and the wrapper and injected flag
 * persist across later attaches.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment<Action, State> extends BaseFragment<Action, State> {
   private ContextWrapper wrappedContext;
   private boolean suppressContext;
   /**
    * Guards inject so injectFragment runs at most once per instance, even though both onAttach
    * overloads call it.
    */
   private boolean injected = false;

  @Override
  public void onAttach(Context context) {
            super.onAttach(context);
      initContextWrapper();
      inject();
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A retained fragment must not be re-attached to another activity
      if (wrappedContext != null && FragmentContextHelper.findActivity(wrappedContext) != activity) {
          // Compares against the activity captured when the wrapper was first built; later calls
          // skip rewrapping, so a different activity would otherwise receive the stale wrapper.
          throw new IllegalStateException(
            String.format(
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
              new Object[0]));
      }
      initContextWrapper();
      inject();
  }

  private void initContextWrapper() {
      if (wrappedContext == null) {
        wrappedContext = FragmentContextHelper.wrapContext(super.getContext(), this);
        suppressContext = GetContextFix.isDisabled(super.getContext());
      }
  }

  @Override
  public Context getContext() {
      // Report no context once detached, unless the fix is disabled
      if (super.getContext() == null && !suppressContext) {
        return null;
      }
      initContextWrapper();
      return wrappedContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
                final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentContextHelper.wrapInflater(inflater, this));
  }

  @Override
  public final void inject() {
                if (!injected) {
                        injected = true;
                        ((FragmentInjector) ((ComponentHolder) this).generatedComponent()).injectFragment((InjectionTarget) this);
                }
  }
}
