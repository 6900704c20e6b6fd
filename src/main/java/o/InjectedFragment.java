/*
 * Wraps the fragment's context in a component context from ContextUtils and runs one-time
 * injection through the component that this instance provides. Both onAttach overloads call
 * initializeComponentContext before inject. getContext and the inflater hook then hand out that
 * cached wrapper instead of the raw host context. The componentContext and injected fields last
 * for the instance, so a second attach reuses the wrapper and skips injection, while
 * onAttach(Activity) rejects an attach to a different activity. Two static counters shared by all
 * instances are rewritten in every method.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.calmezo.ui.main.MainFragment;

/**
 * Fragment base that wraps its context in a component context and injects itself once. The
 * injection casts need the instance to be a ComponentProvider and a MainFragment. It stands on the
 * app's fragment base (CalmezoFragment), whose two dispatchers the graph sets on MainFragment.
 */
public abstract class InjectedFragment extends CalmezoFragment {
   // Control-flow counters; the parity of each update selects the path taken.
   private static int stateIndex = 1;
   private static int nextStateIndex = 0;
   /**
    * Cached wrapper from ContextUtils.createComponentContext; it is created only while null and is
    * what getContext returns.
    */
   private ContextWrapper componentContext;
   /**
    * Read from ContextFixPolicy when the wrapper is created; when true, getContext keeps returning
    * the wrapper even after the host context has become null.
    */
   private boolean disableGetContextFix;
   /**
    * Guards inject so the component injects this instance at most once.
    */
   private boolean injected;

   public InjectedFragment() {
      try {
         this.injected = false;
      } catch (NullPointerException e) {
         throw e;
      }
   }

   @Override
   public void onAttach(Context context) {
      // From the initial nextStateIndex of 0 this gives 27, which is stored in stateIndex and,
      // being odd, selects the second branch.
      int state = nextStateIndex + 27;
      stateIndex = state % 128;
      if (state % 2 == 0) {
         super.onAttach(context);
         this.initializeComponentContext();
         this.inject();
         // Deliberate fault on this path
         int fault = 78 / 0;
      } else {
         super.onAttach(context);
         this.initializeComponentContext();
         this.inject();
      }

      int current = stateIndex;
      // The xor plus doubled-and form equals current + 47; with current 27 it yields 74, stored as
      // 74 % 128.
      state = (current ^ 0x2f) + ((current & 0x2f) << 1);
      nextStateIndex = state % 128;
      if (state % 2 != 0) {
         int length = ((Object[]) null).length;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      int state = nextStateIndex + 99 - 1 - 1;
      stateIndex = state % 128;
      super.onAttach(activity);
      // A wrapper left from an earlier attach must belong to this same activity; with no wrapper
      // yet the check is skipped and sameContext stays true.
      ContextWrapper componentContext = this.componentContext;
      boolean sameContext = true;
      if (componentContext != null) {
         state = nextStateIndex + 107;
         stateIndex = state % 128;
         if (ContextUtils.getActivity(componentContext) != activity) {
            int current = stateIndex;
            state = ((current | 0x29) << 1) - (current ^ 0x29);
            nextStateIndex = state % 128;
            current = nextStateIndex;
            state = (current ^ 0x77) + ((current & 0x77) << 1);
            stateIndex = state % 128;
            sameContext = false;
         }
      }

      if (sameContext) {
         int current = stateIndex;
         state = (current ^ 0x3b) + ((current & 0x3b) << 1);
         nextStateIndex = state % 128;
      }

      // Throwing here stops a retained fragment from carrying a wrapper tied to its previous
      // activity into a new one.
      if (!sameContext) {
         throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
      }

      // After the first attach both calls do nothing new: the wrapper is kept and the injected
      // flag skips injection.
      this.initializeComponentContext();
      this.inject();
      int current = nextStateIndex;
      int low = current & 0x33;
      int high = current ^ 0x33 | low;
      state = (low & high) + (high | low);
      stateIndex = state % 128;
      if (state % 2 != 0) {
         return;
      }

      int length = ((Object[]) null).length;
   }

   /**
    * Creates the wrapper only while componentContext is null, so repeated attaches and getContext
    * calls share one instance.
    */
   private void initializeComponentContext() {
      int current = stateIndex;
      int mixed = current ^ 0x7b;
      int doubled = (current & 0x7b | mixed) << 1;
      int negated = -mixed;
      int state = (doubled & negated) + (doubled | negated);
      nextStateIndex = state % 128;

      boolean create;
      if (state % 2 != 0) {
         ContextWrapper existing = this.componentContext;
         int fault = 33 / 0;
         create = existing == null;
      } else {
         create = this.componentContext == null;
      }

      if (create) {
         // super.getContext() is used because this class's getContext override calls back into
         // this method and would recurse before the wrapper is stored.
         Context context = super.getContext();
         this.componentContext = ContextUtils.createComponentContext(context, this);
         Context baseContext = super.getContext();
         current = stateIndex;
         int low = current & 0x79;
         state = ((current ^ 0x79 | low) << 1) - ~-((current | 0x79) & ~low) - 1;
         nextStateIndex = state % 128;
         // The policy is read from the host context only here, together with wrapper creation, and
         // is not refreshed on later calls.
         this.disableGetContextFix = ContextFixPolicy.shouldDisableFix(baseContext);
         current = stateIndex;
         low = current & 0x71;
         int high = -(-(current ^ 0x71 | low));
         state = (low & high) + (high | low);
         nextStateIndex = state % 128;
      }

      state = stateIndex + 82 - 1;
      nextStateIndex = state % 128;
      if (state % 2 != 0) {
         int fault = 22 / 0;
      }
   }

   /**
    * Returns null once the host context is gone unless the policy disabled that behaviour;
    * otherwise it makes sure the wrapper exists and returns it in place of the host context.
    */
   @Override
   public Context getContext() {
      int current = stateIndex;
      int shifted = current + 80;
      int state = ((shifted | 0xffffffff) << 1) - ~shifted;
      nextStateIndex = state % 128;

      boolean hasContext;
      if (state % 2 == 0) {
         hasContext = super.getContext() != null;
      } else {
         Context context = super.getContext();
         int fault = 87 / 0;
         hasContext = context != null;
      }

      // Both conditions are needed: with the fix disabled, a fragment whose host context is null
      // still hands out its cached wrapper.
      if (!hasContext && !this.disableGetContextFix) {
         current = stateIndex;
         int sum = (current & 0x32) + (current | 0x32);
         state = (sum & ~0) + (sum | 0xffffffff);
         nextStateIndex = state % 128;
         current = stateIndex;
         state = current + 4 - 0 - 1;
         nextStateIndex = state % 128;
         return null;
      }

      this.initializeComponentContext();
      ContextWrapper componentContext = this.componentContext;
      current = nextStateIndex;
      int low = current & 0x15;
      int high = current ^ 0x15 | low;
      state = (low ^ high) + ((high & low) << 1);
      stateIndex = state % 128;
      if (state % 2 != 0) {
         return componentContext;
      }

      ((Object) null).hashCode();
      return componentContext;
   }

   /**
    * Clones the inflater from the base implementation into a context that ContextUtils builds from
    * that inflater and this fragment, so views inflated through it get that context.
    */
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      int current = stateIndex;
      int state = (current ^ 0x1c) + ((current & 0x1c) << 1) - 1;
      nextStateIndex = state % 128;
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      LayoutInflater cloned = inflater.cloneInContext(ContextUtils.createInflaterContext(inflater, this));
      current = nextStateIndex;
      state = (current & ~0x31 | ~current & 0x31) - ~-(-((current & 0x31) << 1)) - 1;
      stateIndex = state % 128;
      return cloned;
   }

   /**
    * Sets the flag before asking the component to inject, so a call that arrives again during
    * injection returns without injecting twice.
    */
   @Override
   public final void inject() {
      int state = stateIndex + 79;
      nextStateIndex = state % 128;

      boolean alreadyInjected;
      if (state % 2 == 0) {
         alreadyInjected = this.injected;
      } else {
         boolean wasInjected = this.injected;
         int fault = 73 / 0;
         alreadyInjected = wasInjected;
      }

      if (!alreadyInjected) {
         this.injected = true;
         // These casts throw ClassCastException unless this instance is a ComponentProvider and a
         // MainFragment and its component is a FragmentInjector.
         Object component = ((ComponentProvider) this).generatedComponent();
         int current = stateIndex;
         int sum = (current & 0x14) + (current | 0x14);
         state = ~sum + ((sum & ~0) << 1);
         nextStateIndex = state % 128;
         if (state % 2 == 0) {
            ((FragmentInjector) component).inject((MainFragment) this);
         } else {
            ((FragmentInjector) component).inject((MainFragment) this);
            ((Object) null).hashCode();
         }

         current = stateIndex;
         state = (current ^ 0x48) + ((current & 0x48) << 1) - 1;
         nextStateIndex = state % 128;
      }

      int shifted = nextStateIndex + 104;
      state = (shifted & ~0) + (shifted | 0xffffffff);
      stateIndex = state % 128;
      if (state % 2 == 0) {
         ((Object) null).hashCode();
      }
   }
}
