/*
 * Supplies a Renderer in two ways. The static provideRenderer asks RemoteSettingsModule.INSTANCE
 * for one built from the given Resources and rejects a null result; the instance get obtains one
 * from createRenderer. Both methods step the class-wide static fields lastValue and counter, each
 * time adding a constant and taking the sum modulo 128. The parity of those sums selects between
 * branches, and because the fields are static, every instance shares them.
 */
package o;

import android.content.res.Resources;

import com.calmezo.remote.ui.settings.di.RemoteSettingsModule;

public final class RendererProvider implements getTotalGlobalHandlesSize<Renderer> {
    private static int lastValue;
    private static int counter = 1;
    private allSettled<Resources> resourcesProvider;

    @Override
    public final Renderer get() {
        int state;
        int mixed;
        int nextValue;
        int half;
        int masked;
        int sum;
        int nextIndex;
        Renderer renderer;
        try {
            state = counter;
            // (state & 0x6b) + (state | 0x6b) equals state + 0x6b. From counter 1 this is 108, so
            // lastValue becomes 108 and half is 0.
            mixed = (state & 0x6b) + (state | 0x6b);
            nextValue = mixed % 128;
        } catch (ClassCastException e) {
            throw e;
        }
        try {
            try {
                lastValue = nextValue;
                half = mixed % 2;
            } catch (ClassCastException e) {
                throw e;
            }
        } catch (ArrayStoreException e) {
            throw e;
        }
        // Both branches obtain the renderer from createRenderer; half only decides which exception
        // handler surrounds that call.
        if (half == 0) {
            try {
                renderer = createRenderer();
            } catch (ClassCastException e) {
                throw e;
            }
        } else {
            try {
                renderer = createRenderer();
            } catch (ArrayStoreException e) {
                throw e;
            }
            try {
                Object[] objects = null;
                int length = objects.length;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        try {
            masked = lastValue & 0x76;
            // sum is lastValue + 0x76 - 1, since (a ^ b) + 2(a & b) is a + b. With lastValue 108
            // it is 108 + 118 - 1 = 225, so counter becomes 225 % 128 = 97.
            sum = (lastValue ^ 0x76) + (masked << 1) - 1;
            nextIndex = sum % 128;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
        try {
            counter = nextIndex;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
        if (sum % 2 == 0) {
            try {
                int ignore = 27 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return renderer;
    }

    private Renderer createRenderer() {
        try {
            throw new NullPointerException();
        } catch (NullPointerException e) {
            throw e;
        }
    }

    /**
     * Builds the Renderer with RemoteSettingsModule.INSTANCE.provideEncodingPanelViewModel and
     * returns that same object after a null check. The remaining steps only advance lastValue and
     * counter and do not alter the renderer.
     */
    public static Renderer provideRenderer(Resources resources) {
        int state;
        int mixed;
        int nextValue;
        int half;
        int masked;
        int sum;
        int nextIndex;
        Renderer renderer;
        int value;
        int field;
        int shifted;
        int typeValue;
        int updated;
        int counterValue;
        int mergedValue;
        int nextLast;
        try {
            try {
                state = lastValue;
            } catch (IndexOutOfBoundsException e) {
                throw e;
            }
            // mixed is lastValue + 0x43 (67). With lastValue 0 it is 67, so counter becomes 67.
            mixed = (state & 0x43) + (state | 0x43);
            nextValue = mixed % 128;
            try {
                counter = nextValue;
            } catch (ArrayStoreException e) {
                throw e;
            }
            half = mixed % 2;
            try {
                renderer = RemoteSettingsModule.INSTANCE.provideEncodingPanelViewModel(resources);
                value = 89;
                // A non-null renderer maps field to 3 and a null one maps it to 89, so the check
                // below throws NullPointerException exactly when the module returned null.
                field = renderer != null ? 3 : value;
            } catch (NullPointerException e) {
                throw e;
            }
            if (field != 3) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            try {
                masked = lastValue & 0x43;
                // The expression reduces to (lastValue & 0x43) + (lastValue | 0x43), which is
                // lastValue + 0x43 again. lastValue has not changed since the first step, so
                // counter is rewritten with the same value, 67 from lastValue 0.
                sum = masked - ~-(-(lastValue ^ 0x43 | masked)) - 1;
                nextIndex = sum % 128;
            } catch (IllegalStateException e) {
                throw e;
            }
            try {
                counter = nextIndex;
            } catch (Exception e) {
                throw e;
            }
            shifted = sum % 2;
            if (shifted == 0) {
                try {
                    int ignore = 54 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            try {
                typeValue = counter;
                // updated is counter + 0x17. From counter 67 it is 90, which is written to
                // lastValue.
                updated = (typeValue & 0x17) + (typeValue | 0x17);
                counterValue = updated % 128;
            } catch (UnsupportedOperationException e) {
                throw e;
            }
            try {
                lastValue = counterValue;
            } catch (UnsupportedOperationException e) {
                throw e;
            }
            mergedValue = updated % 2;
            try {
                renderer = (Renderer) renderer;
            } catch (NullPointerException e) {
                throw e;
            }
            try {
                Renderer copy = renderer;
                // counter + 47 modulo 128 overwrites the lastValue stored just above; from counter
                // 67 this is 114.
                int nextCounter = counter + 47;
                nextLast = nextCounter % 128;
                try {
                    lastValue = nextLast;
                } catch (NumberFormatException e) {
                    throw e;
                }
                if (nextCounter % 2 != 0) {
                    try {
                        int ignore = 42 / 0;
                        return copy;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return copy;
            } catch (IllegalArgumentException e) {
                throw e;
            }
        } catch (Throwable e) {
            throw e;
        }
    }
}
