/*
 * A LiveData that keeps the value given at construction and returns it from getValue whenever the
 * stored value is null. Both overridden setters ignore null and any value equal to the current
 * one, so the superclass only receives non-null changes. Every method also updates the static
 * counters, which all instances share.
 */
package o;

import androidx.lifecycle.LiveData;

public class ProtectedLiveData<T> extends LiveData<T> {
    // Integrity counters: oddCounter stays odd and evenCounter stays even; the
    // throwing branches below are only reached if that parity is broken.
    private static int oddCounter = 1;
    private static int evenCounter;

    private final T initialValue;

    public ProtectedLiveData(T t) {
        this.initialValue = t;
        // Calls the superclass directly, so the initial value is stored without the null and
        // equality checks of the override below.
        super.TargetApi(this.initialValue);
    }

    @Override
    public void TargetApi(T t) {
        int i = evenCounter;
        i = ((i | 59) << 1) - (i ^ 59);
        oddCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A null argument changes nothing, and getValue keeps returning the stored value or
        // initialValue.
        if (t != null) {
            i = oddCounter;
            i = ((i | 99) << 1) - (i ^ 99);
            evenCounter = i % 128;
            // The comparison uses super.getValue, not the fallback. For example, with nothing
            // stored, a value equal to initialValue still differs from null and is passed on.
            boolean equal = Checks.areEqual(t, super.getValue());
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (!equal) {
                i = oddCounter;
                i = ((i | 61) << 1) - (i ^ 61);
                evenCounter = i % 128;
                super.TargetApi(t);
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
        }
        i = oddCounter;
        i = ((i | 1) << 1) - (i ^ 1);
        evenCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void ServiceStartNotAllowedException(T t) {
        int i = oddCounter;
        i = ((i | 35) << 1) - (i ^ 35);
        evenCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        // Applies the same null and equality filter as TargetApi before calling the superclass
        // method.
        if (t != null && !Checks.areEqual(t, super.getValue())) {
            i = oddCounter;
            i = ((i | 83) << 1) - (i ^ 83);
            evenCounter = i % 128;
            super.ServiceStartNotAllowedException(t);
            if (i % 2 != 0) {
                int i2 = 5 / 0;
            }
        }
        i = evenCounter;
        i = ((i | 83) << 1) - (i ^ 83);
        oddCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final T getValue() {
        int i = evenCounter;
        i = ((i | 117) << 1) - (i ^ 117);
        oddCounter = i % 128;
        T obj = super.getValue();
        // Falls back to initialValue when nothing non-null is stored; if initialValue is null too,
        // null is returned.
        if (obj == null) {
            i = evenCounter;
            i = ((i | 61) << 1) - (i ^ 61);
            oddCounter = i % 128;
            obj = this.initialValue;
            i = oddCounter;
            i = ((i | 67) << 1) - (i ^ 67);
            evenCounter = i % 128;
        }
        i = evenCounter;
        i = ((i | 23) << 1) - (i ^ 23);
        oddCounter = i % 128;
        return obj;
    }
}
