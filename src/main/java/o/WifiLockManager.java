/*
 * Routes accessibility calls for a host updateWakeLock view and for other views to the object
 * returned by the host's getLayoutManager(). The outer class lets its superclass act first and
 * then forwards to getLayoutManager(), passing the pair held in that object's TypeReference_IA_2.
 * The nested value class does the same for individual views and consults a weak map of per-view
 * delegates that replace its superclass behavior. Both skip getLayoutManager() whenever
 * host.ServiceStartNotAllowedException() returns true or the host has none.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.Map;
import java.util.WeakHashMap;

public class WifiLockManager extends maybeResetTargetLiveOffsetUs {
    /**
     * Host view; final and set before the nested delegate is built, which reaches it through its
     * back-reference on every call.
     */
    final updateWakeLock TargetApi;
    final WifiLockManager.value SuppressLint;

    public WifiLockManager(updateWakeLock updatewakelock) {
        this.TargetApi = updatewakelock;
        // No item delegate exists yet at this point, so a new one is always created.
        this.SuppressLint = new WifiLockManager.value(this);
    }

    @Override // o.maybeResetTargetLiveOffsetUs
    public boolean value(View view, int i, Bundle bundle) {
        // The superclass gets the first chance; when it handles the call, getLayoutManager() is
        // never asked.
        if (super.value(view, i, bundle)) {
            return true;
        }
        // Returning false reports the call as unhandled whenever the host's check is true or no
        // getLayoutManager() object exists.
        if (this.TargetApi.ServiceStartNotAllowedException() || this.TargetApi.getLayoutManager() == null) {
            return false;
        }
        updateWakeLock.getComponentType layoutManager = this.TargetApi.getLayoutManager();
        // The int and Bundle go along with TypeReference_IA_2's two fields, and the boolean from
        // getLayoutManager() becomes the result.
        return layoutManager.value(layoutManager.TypeReference_IA_2.MediaDescriptionCompat$1, layoutManager.TypeReference_IA_2.MediaMetadataCompat$1, i, bundle);
    }

    @Override // o.maybeResetTargetLiveOffsetUs
    public void value(View view, buildAudioSink buildaudiosink) {
        // Runs first so that anything getLayoutManager() writes into buildaudiosink is applied on
        // top of the superclass's values.
        super.value(view, buildaudiosink);
        if (this.TargetApi.ServiceStartNotAllowedException() || this.TargetApi.getLayoutManager() == null) {
            return;
        }
        updateWakeLock.getComponentType layoutManager = this.TargetApi.getLayoutManager();
        layoutManager.value(layoutManager.TypeReference_IA_2.MediaDescriptionCompat$1, layoutManager.TypeReference_IA_2.MediaMetadataCompat$1, buildaudiosink);
    }

    @Override // o.maybeResetTargetLiveOffsetUs
    public void value(View view, AccessibilityEvent accessibilityEvent) {
        super.value(view, accessibilityEvent);
        // The event's own view is tested and its own getLayoutManager() receives the event; only
        // the ServiceStartNotAllowedException() check reads the host.
        if ((view instanceof updateWakeLock) && !this.TargetApi.ServiceStartNotAllowedException()) {
            updateWakeLock updatewakelock = (updateWakeLock) view;
            if (updatewakelock.getLayoutManager() != null) {
                updatewakelock.getLayoutManager().value(accessibilityEvent);
            }
        }
    }

    public static final class value extends maybeResetTargetLiveOffsetUs {
        /**
         * Per-view delegates keyed weakly, so an entry disappears once its View is otherwise
         * unreachable; a view with no entry gets the superclass behavior.
         */
        Map<View, maybeResetTargetLiveOffsetUs> ForegroundServiceStartNotAllowedException = new WeakHashMap<>();
        /**
         * Back-reference used to reach the host as value.TargetApi on each call, so every check
         * sees the host's current state.
         */
        final WifiLockManager value;

        public value(WifiLockManager wifiLockManager) {
            this.value = wifiLockManager;
        }

        @Override // o.maybeResetTargetLiveOffsetUs
        public final void value(View view, buildAudioSink buildaudiosink) {
            // With the host check true or no getLayoutManager() object, both getLayoutManager()
            // and the delegate map are bypassed.
            if (this.value.TargetApi.ServiceStartNotAllowedException() || this.value.TargetApi.getLayoutManager() == null) {
                super.value(view, buildaudiosink);
                return;
            }
            // Fills buildaudiosink before the per-view delegate or superclass runs, so their
            // writes land afterwards and take precedence.
            this.value.TargetApi.getLayoutManager().ForegroundServiceStartNotAllowedException(view, buildaudiosink);
            maybeResetTargetLiveOffsetUs mayberesettargetliveoffsetus = this.ForegroundServiceStartNotAllowedException.get(view);
            if (mayberesettargetliveoffsetus != null) {
                mayberesettargetliveoffsetus.value(view, buildaudiosink);
            } else {
                super.value(view, buildaudiosink);
            }
        }

        @Override // o.maybeResetTargetLiveOffsetUs
        public final boolean value(View view, int i, Bundle bundle) {
            // Same guard as above; when it fails, only the superclass answers.
            if (!this.value.TargetApi.ServiceStartNotAllowedException() && this.value.TargetApi.getLayoutManager() != null) {
                maybeResetTargetLiveOffsetUs mayberesettargetliveoffsetus = this.ForegroundServiceStartNotAllowedException.get(view);
                if (mayberesettargetliveoffsetus != null) {
                    // A mapped delegate replaces the superclass here: if it returns false the
                    // superclass is not tried and the call goes straight to getLayoutManager().
                    // Example: delegate returns false, then layoutManager.value(..., view, i,
                    // bundle) returns true, so the whole call returns true.
                    if (mayberesettargetliveoffsetus.value(view, i, bundle)) {
                        return true;
                    }
                } else if (super.value(view, i, bundle)) {
                    return true;
                }
                updateWakeLock.getComponentType layoutManager = this.value.TargetApi.getLayoutManager();
                updateWakeLock.TypeReference_IA recyclerview = layoutManager.TypeReference_IA_2.MediaDescriptionCompat$1;
                updateWakeLock.OutcomeReceiver outcomeReceiver = layoutManager.TypeReference_IA_2.MediaMetadataCompat$1;
                // Unlike the outer class, this overload also passes the view, so
                // getLayoutManager() can act on that specific view.
                return layoutManager.value(recyclerview, outcomeReceiver, view, i, bundle);
            }
            return super.value(view, i, bundle);
        }

        @Override // o.maybeResetTargetLiveOffsetUs
        public final void value(View view, int i) {
            // This and the next six overrides never check the host or touch getLayoutManager():
            // each defers to the view's mapped delegate when present, else to the superclass.
            maybeResetTargetLiveOffsetUs mayberesettargetliveoffsetus = this.ForegroundServiceStartNotAllowedException.get(view);
            if (mayberesettargetliveoffsetus != null) {
                mayberesettargetliveoffsetus.value(view, i);
            } else {
                super.value(view, i);
            }
        }

        @Override // o.maybeResetTargetLiveOffsetUs
        public final void SuppressLint(View view, AccessibilityEvent accessibilityEvent) {
            maybeResetTargetLiveOffsetUs mayberesettargetliveoffsetus = this.ForegroundServiceStartNotAllowedException.get(view);
            if (mayberesettargetliveoffsetus != null) {
                mayberesettargetliveoffsetus.SuppressLint(view, accessibilityEvent);
            } else {
                super.SuppressLint(view, accessibilityEvent);
            }
        }

        @Override // o.maybeResetTargetLiveOffsetUs
        public final boolean TargetApi(View view, AccessibilityEvent accessibilityEvent) {
            maybeResetTargetLiveOffsetUs mayberesettargetliveoffsetus = this.ForegroundServiceStartNotAllowedException.get(view);
            return mayberesettargetliveoffsetus != null ? mayberesettargetliveoffsetus.TargetApi(view, accessibilityEvent) : super.TargetApi(view, accessibilityEvent);
        }

        @Override // o.maybeResetTargetLiveOffsetUs
        public final void ServiceStartNotAllowedException(View view, AccessibilityEvent accessibilityEvent) {
            maybeResetTargetLiveOffsetUs mayberesettargetliveoffsetus = this.ForegroundServiceStartNotAllowedException.get(view);
            if (mayberesettargetliveoffsetus != null) {
                mayberesettargetliveoffsetus.ServiceStartNotAllowedException(view, accessibilityEvent);
            } else {
                super.ServiceStartNotAllowedException(view, accessibilityEvent);
            }
        }

        @Override // o.maybeResetTargetLiveOffsetUs
        public final void value(View view, AccessibilityEvent accessibilityEvent) {
            maybeResetTargetLiveOffsetUs mayberesettargetliveoffsetus = this.ForegroundServiceStartNotAllowedException.get(view);
            if (mayberesettargetliveoffsetus != null) {
                mayberesettargetliveoffsetus.value(view, accessibilityEvent);
            } else {
                super.value(view, accessibilityEvent);
            }
        }

        @Override // o.maybeResetTargetLiveOffsetUs
        public final boolean ServiceStartNotAllowedException(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
            // The lookup key is the parent viewGroup, not the child view, so the parent's delegate
            // decides for this call.
            maybeResetTargetLiveOffsetUs mayberesettargetliveoffsetus = this.ForegroundServiceStartNotAllowedException.get(viewGroup);
            return mayberesettargetliveoffsetus != null ? mayberesettargetliveoffsetus.ServiceStartNotAllowedException(viewGroup, view, accessibilityEvent) : super.ServiceStartNotAllowedException(viewGroup, view, accessibilityEvent);
        }

        @Override // o.maybeResetTargetLiveOffsetUs
        public final buildAudioRenderers TargetApi(View view) {
            maybeResetTargetLiveOffsetUs mayberesettargetliveoffsetus = this.ForegroundServiceStartNotAllowedException.get(view);
            return mayberesettargetliveoffsetus != null ? mayberesettargetliveoffsetus.TargetApi(view) : super.TargetApi(view);
        }
    }
}
