package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel;
import com.calmezo.ui.main.viewmodels.AudioQamViewModel;
import com.calmezo.ui.main.viewmodels.ChangelogViewModel;
import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel;
import com.calmezo.ui.settings.viewmodels.experimental.ExperimentalInfoPanelViewModel;

import java.lang.reflect.Method;

public final class AppComponent {
    private static int guard = 1;
    private static int cachedValue;

    static final class ViewModelGraph extends Components.ViewModelBase {
        private final ServiceLocator locator;
        private ValueSource<AudioQamViewModel> audioQamRef;
        private ValueSource<ChangelogViewModel> changelogRef;
        private ValueSource<com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel> audioMeterRef;
        private ValueSource<AudioPanelViewModel> audioPanelRef;
        private ValueSource<ExperimentalInfoPanelViewModel> infoPanelRef;

        private static SettingFragmentViewModel bindModel(SettingFragmentViewModel settingFragmentViewModel) {
            int step = rollingIndex + 105;
            seed = step % 128;
            if (step % 2 == 0) {
                ViewModelBinder.injectFirstSource(settingFragmentViewModel, getFirstSource());
                ViewModelBinder.injectSecondSource(settingFragmentViewModel, getSecondSource());
                int trap = 15 / 0;
            } else {
                ViewModelBinder.injectFirstSource(settingFragmentViewModel, getFirstSource());
                ViewModelBinder.injectSecondSource(settingFragmentViewModel, getSecondSource());
            }
            return settingFragmentViewModel;
        }

        // Decodes the key table through reflected helpers, then runs 16 Feistel rounds on each 64-bit block.
        private static void decryptInto(int length, int[] data, Object[] out) {
            try {
                CipherState state = new CipherState();
                char[] block = new char[4];
                char[] chars = new char[data.length * 2];
                int[] sourceKeys = keys;
                if ((sourceKeys != null ? 0 : 1) != 1) {
                    int keyCount = sourceKeys.length;
                    int[] decodedKeys = new int[keyCount];
                    int step = pendingFlag + 5;
                    pendingCode = step % 128;
                    int parity = step % 2;
                    int k = 0;
                    while (k < keyCount) {
                        int branch = pendingCode + 95;
                        pendingFlag = branch % 128;
                        if (branch % 2 == 0) {
                            int key = sourceKeys[k];
                            int decoded;
                            try {
                                Object[] args = {key};
                                Object method = RuntimeLoader.methodCache.get(-1027902053);
                                if (method == null) {
                                    method = ((Class) RuntimeLoader.resolveClass(Color.argb(0,
                                            0, 0, 0) + 11, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            1141 - Color.red(0))).getMethod("", int.class);
                                    RuntimeLoader.methodCache.put(-1027902053, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedKeys[k] = decoded;
                            k %= 1;
                            continue;
                        }
                        int key = sourceKeys[k];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = RuntimeLoader.methodCache.get(-1027902053);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.resolveClass(View.MeasureSpec.getMode(0)
                                        + 11, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1141))
                                        .getMethod("", int.class);
                                RuntimeLoader.methodCache.put(-1027902053, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedKeys[k] = decoded;
                        k++;
                    }
                    sourceKeys = decodedKeys;
                }
                int roundKeyCount = sourceKeys.length;
                int[] roundKeys = new int[roundKeyCount];
                int[] copyKeys = keys;
                if (copyKeys != null) {
                    int copyCount = copyKeys.length;
                    int[] decodedCopy = new int[copyCount];
                    for (int k = 0; (k < copyCount ? 4 : 3) != 3; k++) {
                        int branch = pendingCode + 61;
                        pendingFlag = branch % 128;
                        int parity = branch % 2;
                        int key = copyKeys[k];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = RuntimeLoader.methodCache.get(-1027902053);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) RuntimeLoader.resolveClass(11
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (-16777216 - Color.rgb(0, 0, 0)),
                                        1141 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", int.class);
                                RuntimeLoader.methodCache.put(-1027902053, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedCopy[k] = decoded;
                    }
                    copyKeys = decodedCopy;
                }
                System.arraycopy(copyKeys, 0, roundKeys, 0, roundKeyCount);
                state.index = 0;
                while (state.index < data.length) {
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    CipherState.reorderKeys(roundKeys);
                    int round = 0;
                    while ((round < 16 ? 1 : 0) != 0) {
                        int branch = pendingCode + 43;
                        pendingFlag = branch % 128;
                        if (branch % 2 == 0) {
                            state.left |= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int result;
                            try {
                                Object[] args = {state, mixed, state, state};
                                Object method = RuntimeLoader.methodCache.get(-1624467228);
                                if (method == null) {
                                    int classIndex = 12 - TextUtils.getTrimmedLength("");
                                    float minVolume = AudioTrack.getMinVolume();
                                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                    method = ((Class) RuntimeLoader.resolveClass(classIndex,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            591 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    RuntimeLoader.methodCache.put(-1624467228, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.left = state.right;
                            state.right = result;
                            round += 94;
                            continue;
                        }
                        state.left = state.left ^ roundKeys[round];
                        int mixed = CipherState.mix(state.left);
                        int result;
                        try {
                            Object[] args = {state, mixed, state, state};
                            Object method = RuntimeLoader.methodCache.get(-1624467228);
                            if (method == null) {
                                int classIndex = 12 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) RuntimeLoader.resolveClass(classIndex,
                                        (char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        590 - View.getDefaultSize(0, 0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                RuntimeLoader.methodCache.put(-1624467228, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = result;
                        round++;
                    }
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.reorderKeys(roundKeys);
                    chars[state.index * 2] = block[0];
                    chars[(state.index * 2) + 1] = block[1];
                    chars[(state.index * 2) + 2] = block[2];
                    chars[(state.index * 2) + 3] = block[3];
                    try {
                        Object[] args = {state, state};
                        Object method = RuntimeLoader.methodCache.get(-1372709921);
                        if (method == null) {
                            Class owner = (Class) RuntimeLoader.resolveClass(14
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7348),
                                    632 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte offset = (byte) (emptyBytes[2] + 1);
                            byte start = (byte) offset;
                            Object[] name = new Object[1];
                            decodeString(offset, start, (byte) start, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            RuntimeLoader.methodCache.put(-1372709921, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(chars, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        ViewModelGraph(ParentComponent fastServerInfo, ServiceLocator serviceLocator, StateHandle battery, LifecycleHook bluetooth) {
            this(fastServerInfo, serviceLocator);
        }

        public static final byte[] emptyBytes = {};
        private static int seed;
        private static int pendingFlag;
        private static int pendingCode;
        private static int rollingIndex;
        private static int[] keys;

        private static void decodeString(byte offset, byte start, int count, Object[] out) {
            byte[] source = emptyBytes;
            int position = offset * 2 + 4;
            int size = count * 3 + 1;
            int current = start * 2 + 116;
            byte[] bytes = new byte[size];
            int written;
            if (source == null) {
                int next = position;
                next++;
                written = 0;
                current = -position + current;
                position = next;
            } else {
                written = 0;
            }
            while (true) {
                int next = written + 1;
                bytes[written] = (byte) current;
                if (next == size) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[position];
                position++;
                written = next;
                current = -delta + current;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static final class Slot<T> implements ValueSource<T> {
            private static int slotCount;
            private static int sentinel = 1;
            private final ParentComponent reference;
            private final ServiceLocator binder;
            private final ViewModelGraph owner;
            private final int id;

            Slot(ParentComponent value, ServiceLocator providerException, ViewModelGraph providerBuilder, int generation) {
                this.reference = value;
                this.binder = providerException;
                this.owner = providerBuilder;
                this.id = generation;
            }
        }
    }
}
