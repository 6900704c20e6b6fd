/*
 * Child isMenuVisible that registers with a parent when constructed and, when applied, merges its
 * recorded changes and ids into that parent while holding the onCreateAnimator.getRawType() lock.
 * The apply fails with an OperationResult wrapping this instance if parent.getArrayClass() is true
 * or the parent is closed. It also returns early with any merge result other than
 * OperationResult.value.INSTANCE. The dispatched flag makes the parent callback
 * ForegroundServiceStartNotAllowedException(this) run at most once, whether it is reached through
 * value() or through a successful apply.
 */
package o;

import java.util.Collection;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class isPostponed extends isMenuVisible {
    private final isMenuVisible parent;
    private boolean dispatched;

    public isPostponed(int version, noteStateNotSaved navigationSwitch, Function1<Object, Unit> handle, Function1<Object, Unit> insertion, isMenuVisible map) {
        super(version, navigationSwitch, handle, insertion);
        clearConnections.SuppressLint((Object) navigationSwitch, "");
        clearConnections.SuppressLint((Object) map, "");
        this.parent = map;
        // The parent learns of this child at once; value() and a successful apply later pair this
        // with parent.ForegroundServiceStartNotAllowedException(this).
        map.value((isResumed) this);
    }

    @Override
    public final void value() {
        if (!isClosed()) {
            super.value();
            // Without this guard, calling value() after a successful apply, or the reverse, would
            // notify the parent twice.
            if (!this.dispatched) {
                this.dispatched = true;
                this.parent.ForegroundServiceStartNotAllowedException((isResumed) this);
            }
        }
    }

    @Override
    public final OperationResult ServiceStartNotAllowedException() {
        if (this.parent.getArrayClass() || this.parent.isClosed()) {
            return new OperationResult.ServiceStartNotAllowedException((isResumed) this);
        }
        getDialog<performActivityCreated> anyRecorded = containsTypeVariable();
        // The id is read before the lock is taken. It is later compared with the parent id and
        // used to update the parent's tracked ids.
        int i = getId();
        Map map = null;
        // The map is only computed when changes were recorded; otherwise it stays null and is
        // never read.
        if (anyRecorded != null) {
            isMenuVisible target = this.parent;
            map = onCreateAnimator.value(target, (isMenuVisible) this, target.getTrackedIds());
        }
        Object locker = onCreateAnimator.getRawType();
        synchronized (locker) {
            onCreateAnimator.ForegroundServiceStartNotAllowedException((isResumed) this);
            if (anyRecorded == null || anyRecorded.size() == 0) {
                // Same monitor as the enclosing block, and Java monitors are reentrant, so this
                // nested lock does not block.
                synchronized (onCreateAnimator.getRawType()) {
                    TargetApi();
                    getRawType();
                    Unit ignored = Unit.INSTANCE;
                }
            } else {
                OperationResult value = SuppressLint(this.parent.getId(), map, this.parent.getTrackedIds());
                // Any result other than OperationResult.value.INSTANCE is returned as is. That
                // exit leaves the lock and skips releaseAfterApply and the dispatched callback.
                if (!clearConnections.ServiceStartNotAllowedException(value, OperationResult.value.INSTANCE)) {
                    return value;
                }
                // Hand the recorded changes over to the parent
                getDialog<performActivityCreated> anyRewritten = this.parent.containsTypeVariable();
                // If the parent already holds a recorded set, this child's entries are added into
                // it. Otherwise the parent takes over this child's set and the child's own
                // reference is cleared to null.
                if (anyRewritten != null) {
                    anyRewritten.value((Collection) anyRecorded);
                    if (anyRewritten == null) {
                        this.parent.ServiceStartNotAllowedException(anyRecorded);
                        ServiceStartNotAllowedException((getDialog) null);
                    }
                } else {
                    this.parent.ServiceStartNotAllowedException(anyRecorded);
                    ServiceStartNotAllowedException((getDialog) null);
                }
            }
            // Example: a parent id of 4 and a child id of 7 calls
            // parent.ForegroundServiceStartNotAllowedException(); a parent id of 7 or more skips
            // it.
            if (this.parent.getId() < i) {
                this.parent.ForegroundServiceStartNotAllowedException();
            }
            isResumed target = this.parent;
            // Marks the child's id i, combined with this.SuppressLint, in the parent's tracked
            // ids.
            target.ForegroundServiceStartNotAllowedException(target.getTrackedIds().value(i).ServiceStartNotAllowedException(this.SuppressLint));
            this.parent.ForegroundServiceStartNotAllowedException(i);
            this.parent.ServiceStartNotAllowedException(getPreviousRecords());
            this.parent.TargetApi(this.SuppressLint);
            this.parent.ServiceStartNotAllowedException(TypeReference());
            Unit done = Unit.INSTANCE;
        }
        // Runs after the lock is released, and only on the success path.
        releaseAfterApply();
        if (!this.dispatched) {
            this.dispatched = true;
            this.parent.ForegroundServiceStartNotAllowedException((isResumed) this);
        }
        return OperationResult.value.INSTANCE;
    }
}
