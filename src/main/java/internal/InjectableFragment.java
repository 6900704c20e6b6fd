/*
 * Gives a fragment a wrapped component context and runs member injection once it is attached. Both
 * onAttach overloads call the superclass first, then build the wrapper lazily and inject; the
 * Activity overload refuses a second attach to a different activity. getContext and
 * onGetLayoutInflater hand out the wrapper instead of the raw host context, so inflated views see
 * it too. Injection casts this to GeneratedComponentHolder and RemoteControlFragment, so a
 * subclass that is neither fails with ClassCastException.
 */
package internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.calmezo.remote.ui.main.RemoteControlFragment;

public abstract class InjectableFragment
  extends BaseFragment
{
  // Both counters are rewritten on every call; their parity selects branches that throw.
  private static int stateA = 1;
  private static int stateB;
  /**
   * Built once from the host context on first use and then reused; a non-null value also shows
   * that an earlier attach happened.
   */
  private ContextWrapper componentContext;
  /**
   * Read from settings when the wrapper is built; when true, getContext no longer returns null for
   * a missing host context.
   */
  private boolean disableGetContextFix;
  /**
   * Checked by inject; when it is already true, injection is skipped.
   */
  private boolean injected;
  
  public InjectableFragment()
  {
    injected = false;
  }
  
  @Override
  public void onAttach(Context paramContext)
  {
    int i = stateA;
    int j = i & 0x77;
    j += (i ^ 0x77 | j);
    int k = j % 128;
    stateB = k;
    // super.onAttach must run first so that super.getContext() is set before the wrapper is built
    // from it.
    super.onAttach(paramContext);
    initializeComponentContext();
    inject();
    if (j % 2 != 0)
    {
      ((Object) null).hashCode();
    }
  }
  
  @Override
  public void onAttach(Activity paramActivity)
  {
    int i = stateB;
    int j = (i ^ 0x3B) + ((i & 0x3B) << 1);
    stateA = j % 128;
    super.onAttach(paramActivity);
    ContextWrapper localContextWrapper = componentContext;
    boolean differentContext = false;
    if (localContextWrapper != null)
    {
      i = stateA;
      j = (i ^ 0x59) + ((i & 0x59) << 1);
      stateB = j % 128;
      // Since the wrapper is only built while it is null, a fragment reattached to a new activity
      // would keep a wrapper around the old one, so a mismatch is treated as an error.
      if (FragmentContexts.findActivity(localContextWrapper) != paramActivity)
      {
        i = stateA;
        j = i & 0xF;
        int k = (i | 0xF) & ~j;
        int m = j << 1;
        stateB = ((k & m) + (k | m)) % 128;
        i = stateA;
        j = (i ^ 0x68) + ((i & 0x68) << 1);
        k = ~j + ((j & ~0) << 1);
        stateB = k % 128;
        differentContext = true;
      }
    }
    if (differentContext)
    {
      Object[] arrayOfObject = new Object[0];
      throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", arrayOfObject));
    }
    i = stateA + 108 - 1;
    stateB = i % 128;
    initializeComponentContext();
    inject();
    i = stateA;
    j = i & 0x65;
    j = ((i ^ 0x65 | j) << 1) - ((i | 0x65) & ~j);
    stateB = j % 128;
    if (j % 2 != 0)
    {
      int n = ((Object[]) null).length;
    }
  }
  
  private void initializeComponentContext()
  {
    int i = stateA + 124 - 1;
    stateB = i % 128;
    boolean missing;
    if (i % 2 != 0)
    {
      ContextWrapper localContextWrapper = componentContext;
      int j = 64 / 0;
      missing = localContextWrapper == null;
    }
    else
    {
      missing = componentContext == null;
    }
    // The wrapper and the settings flag are computed only while componentContext is null; later
    // calls leave both untouched.
    if (missing)
    {
      int j = stateB;
      int k = j & 0x31;
      int m = j ^ 0x31 | k;
      stateA = ((k ^ m) + ((m & k) << 1)) % 128;
      componentContext = FragmentContexts.wrapContext(super.getContext(), this);
      Context localContext = super.getContext();
      j = stateA + 63 - 1;
      k = (j & ~0) + (j | 0xFFFFFFFF);
      stateB = k % 128;
      disableGetContextFix = GetContextFixSettings.isDisabled(localContext);
      j = stateB;
      stateA = ((j & 0x7) + (j | 0x7)) % 128;
    }
    int n = stateA + 108;
    stateB = ((n & ~0) + (n | 0xFFFFFFFF)) % 128;
  }
  
  @Override
  public Context getContext()
  {
    int i = stateA;
    int j = (i & 0x73) + (i | 0x73);
    int k = j % 128;
    stateB = k;
    if (j % 2 != 0)
    {
      Context localContext = super.getContext();
      k = 22 / 0;
    }
    // When the host context is null, null is returned rather than a wrapper, unless the setting
    // disables this check.
    if ((super.getContext() == null) && (!disableGetContextFix))
    {
      j = stateB + 117 - 1;
      k = ((j | 0xFFFFFFFF) << 1) - ~j;
      stateA = k % 128;
      if (k % 2 == 0)
      {
        ((Object) null).hashCode();
      }
      return null;
    }
    initializeComponentContext();
    ContextWrapper localContextWrapper = componentContext;
    i = stateB;
    j = i & ~0xB | ~i & 0xB;
    k = (i & 0xB) << 1;
    stateA = ((j ^ k) + ((k & j) << 1)) % 128;
    return localContextWrapper;
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    int i = stateA;
    int j = (i ^ 0x8) + ((i & 0x8) << 1);
    j = ~j + ((j & ~0) << 1);
    stateB = j % 128;
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(paramBundle);
    ContextWrapper localContextWrapper = FragmentContexts.wrapInflaterContext(localLayoutInflater, this);
    i = stateB;
    j = i & 0x77;
    int k = i ^ 0x77 | j;
    k = (j ^ k) + ((k & j) << 1);
    stateA = k % 128;
    // Cloning the inflater into the wrapped context makes views inflated for this fragment see
    // that context rather than the host's.
    LayoutInflater localClonedInflater = localLayoutInflater.cloneInContext(localContextWrapper);
    if (k % 2 == 0)
    {
      int m = 67 / 0;
    }
    i = stateA;
    j = i & 0x15;
    k = i ^ 0x15 | j;
    k = (j ^ k) + ((k & j) << 1);
    stateB = k % 128;
    return localClonedInflater;
  }
  
  @Override
  public final void inject()
  {
    int i = stateA;
    int j = i & 0x33;
    j = ((i | 0x33) & ~j) - ~(j << 1) - 1;
    stateB = j % 128;
    boolean alreadyInjected = injected;
    if (j % 2 != 0)
    {
      int k = ((Object[]) null).length;
    }
    if (!alreadyInjected)
    {
      i = stateB;
      j = i & 0x5;
      int k = i ^ 0x5 | j;
      k = (j & k) + (k | j);
      stateA = k % 128;
      if (k % 2 == 0) {
        injected = false;
      } else {
        injected = true;
      }
      // The holder's component is cast to this fragment's injector and asked to inject this
      // instance as a RemoteControlFragment.
      InjectableFragment_GeneratedInjector localInjectableFragment_GeneratedInjector = (InjectableFragment_GeneratedInjector)((GeneratedComponentHolder)this).generatedComponent();
      RemoteControlFragment localRemoteControlFragment = (RemoteControlFragment)this;
      localInjectableFragment_GeneratedInjector.injectFragment(localRemoteControlFragment);
      i = stateA;
      j = i ^ 0x4F;
      k = (i & 0x4F | j) << 1;
      int m = -j;
      stateB = (((k | m) << 1) - (k ^ m)) % 128;
    }
    i = stateA;
    j = i & ~0x6F | ~i & 0x6F;
    int k = (i & 0x6F) << 1;
    stateB = (((j | k) << 1) - (k ^ j)) % 128;
  }
}
