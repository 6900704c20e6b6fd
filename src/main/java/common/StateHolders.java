package common;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Makes StateHolders over new snapshot states. */
public final class StateHolders {

    private StateHolders() {
    }

    /**
     * A holder of value; policy, mask and marker are mutableStateOf's with its default arguments
     * (mask bit 2: the structural equality policy).
     */
    public static <T> StateHolder<T> create(T value, SnapshotMutationPolicy<T> policy, int mask, Object marker) {
        MutableState<T> state = SnapshotStateKt.mutableStateOf(value,
                (mask & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : policy);
        return new StateHolder<T>() {
            @Override
            public T getValue() {
                return state.getValue();
            }

            @Override
            public void setValue(T value) {
                state.setValue(value);
            }

            @Override
            public T component1() {
                return state.component1();
            }

            @Override
            public Function1<T, Unit> component2() {
                return state.component2();
            }
        };
    }
}
