/*
 * Gives one API for showing and hiding system bar types, switching light status and navigation
 * bars, and setting bar behavior, and forwards each call to an Impl chosen at construction. On SDK
 * 30 and up, Impl30 passes these calls to a WindowInsetsController and, when it has a window, also
 * mirrors the light bits into the decor view. Below SDK 30, LightNavigationBarImpl adds light-bar
 * handling on top of BaseImpl's edits of decor view visibility bits and window flags. In both
 * paths, bit 8 of a type mask goes to ImeController rather than the bar code.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarsController {

    private final Impl impl;

    /**
     * Only wrap uses this constructor; it builds an Impl30 with no window, so that Impl30 skips
     * every decor view edit.
     */
    @Deprecated
    private SystemBarsController(WindowInsetsController insetsController) {
        this.impl = new Impl30(insetsController, this, new ImeController(insetsController));
    }

    public SystemBarsController(Window window, View view) {
        ImeController imeController = new ImeController(view);
        // Both branches share the ImeController built from view; only the version check decides
        // which Impl is used.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new Impl30(window, this, imeController);
        } else {
            this.impl = new LightNavigationBarImpl(window, imeController);
        }
    }

    @Deprecated
    public static SystemBarsController wrap(WindowInsetsController insetsController) {
        return new SystemBarsController(insetsController);
    }

    public final void show(int types) {
        this.impl.show(types);
    }

    public final void hide(int types) {
        this.impl.hide(types);
    }

    public final boolean isLightStatusBars() {
        return this.impl.isLightStatusBars();
    }

    public final void setLightStatusBars(boolean light) {
        this.impl.setLightStatusBars(light);
    }

    public final void setLightNavigationBars(boolean light) {
        this.impl.setLightNavigationBars(light);
    }

    public final void setSystemBarsBehavior(int behavior) {
        this.impl.setSystemBarsBehavior(behavior);
    }

    static class LightNavigationBarImpl extends LightStatusBarImpl {
        LightNavigationBarImpl(Window window, ImeController imeController) {
            super(window, imeController);
        }

        @Override
        public void setLightNavigationBars(boolean light) {
            // Turning light on clears window flag 134217728 and adds Integer.MIN_VALUE before
            // setting UI bit 16; turning it off clears only bit 16 and leaves the window flags as
            // they are.
            if (light) {
                clearWindowFlag(134217728);
                addWindowFlag(Integer.MIN_VALUE);
                setSystemUiFlag(16);
                return;
            }
            clearSystemUiFlag(16);
        }
    }

    static class LightStatusBarImpl extends BaseImpl {
        LightStatusBarImpl(Window window, ImeController imeController) {
            super(window, imeController);
        }

        @Override
        public boolean isLightStatusBars() {
            return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }

        @Override
        public void setLightStatusBars(boolean light) {
            // Follows the navigation bar pattern with window flag 67108864 and UI bit 8192, which
            // isLightStatusBars reads back; the off branch also leaves the window flags alone.
            if (light) {
                clearWindowFlag(67108864);
                addWindowFlag(Integer.MIN_VALUE);
                setSystemUiFlag(8192);
                return;
            }
            clearSystemUiFlag(8192);
        }
    }

    static class BaseImpl extends Impl {
        protected final Window window;
        private final ImeController imeController;

        BaseImpl(Window window, ImeController imeController) {
            this.window = window;
            this.imeController = imeController;
        }

        @Override
        void show(int types) {
            // handles each requested type bit on its own
            for (int type = 1; type <= 256; type <<= 1) {
                if ((types & type) != 0) {
                    showForType(type);
                }
            }
        }

        private void showForType(int type) {
            // Only types 1, 2 and 8 have an effect: 1 clears UI bit 4 and window flag 1024, 2
            // clears UI bit 2, and 8 shows the IME; any other bit just returns.
            if (type != 1) {
                if (type != 2) {
                    if (type == 8) {
                        this.imeController.show();
                        return;
                    }
                    return;
                }
                clearSystemUiFlag(2);
                return;
            }
            clearSystemUiFlag(4);
            clearWindowFlag(1024);
        }

        @Override
        void hide(int types) {
            for (int type = 1; type <= 256; type <<= 1) {
                if ((types & type) != 0) {
                    hideForType(type);
                }
            }
        }

        private void hideForType(int type) {
            // Mirrors showForType for types 2 and 8; type 1 sets only UI bit 4 and leaves window
            // flag 1024 as it is.
            if (type != 1) {
                if (type != 2) {
                    if (type == 8) {
                        this.imeController.hide();
                        return;
                    }
                    return;
                }
                setSystemUiFlag(2);
                return;
            }
            setSystemUiFlag(4);
        }

        protected void setSystemUiFlag(int flag) {
            // Read-modify-write on the decor view, so other visibility bits are kept; for example,
            // current value 4 with flag 2 gives 6.
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(flag | decorView.getSystemUiVisibility());
        }

        protected void clearSystemUiFlag(int flag) {
            View decorView = this.window.getDecorView();
            // ANDs with ~flag so that only that bit drops; current value 6 with flag 2 leaves 4.
            decorView.setSystemUiVisibility((~flag) & decorView.getSystemUiVisibility());
        }

        protected void addWindowFlag(int flag) {
            this.window.addFlags(flag);
        }

        protected void clearWindowFlag(int flag) {
            this.window.clearFlags(flag);
        }

        @Override
        void setSystemBarsBehavior(int behavior) {
            // Behaviors 1 and 2 each clear the other's bit before setting their own, so this
            // method never leaves both 2048 and 4096 set. Behavior 0 clears both, since 6144 is
            // 2048 | 4096, and any other value changes nothing.
            if (behavior != 0) {
                if (behavior == 1) {
                    clearSystemUiFlag(4096);
                    setSystemUiFlag(2048);
                } else if (behavior == 2) {
                    clearSystemUiFlag(2048);
                    setSystemUiFlag(4096);
                }
            } else {
                clearSystemUiFlag(6144);
            }
        }
    }

    static class Impl30 extends Impl {
        /**
         * Null when built through wrap; both light setters check it before calling the decor view
         * helpers.
         */
        protected Window window;
        final SystemBarsController owner;
        final ImeController imeController;
        final WindowInsetsController insetsController;
        private final ObjectMap<Object, WindowInsetsController.OnControllableInsetsChangedListener> listeners = new ObjectMap<>();

        Impl30(WindowInsetsController insetsController, SystemBarsController owner, ImeController imeController) {
            this.insetsController = insetsController;
            this.owner = owner;
            this.imeController = imeController;
        }

        Impl30(Window window, SystemBarsController owner, ImeController imeController) {
            // The insets controller is taken from the window first; the window field is set only
            // after this() returns.
            this(window.getInsetsController(), owner, imeController);
            this.window = window;
        }

        @Override
        void show(int types) {
            // Bit 8 goes to the ImeController, and types & -9 (that is, ~8) removes it before the
            // rest reaches the insets controller. The insets controller is called even when no
            // bits remain.
            if ((types & 8) != 0) {
                this.imeController.show();
            }
            this.insetsController.show(types & -9);
        }

        @Override
        void hide(int types) {
            if ((types & 8) != 0) {
                this.imeController.hide();
            }
            this.insetsController.hide(types & -9);
        }

        @Override
        public boolean isLightStatusBars() {
            return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public void setLightStatusBars(boolean light) {
            // Value 8 with mask 8 turns on that one appearance bit, and value 0 with mask 8 turns
            // it off; other appearance bits stay as they are. When a window exists, decor view bit
            // 8192 is kept in step.
            if (light) {
                if (this.window != null) {
                    setSystemUiFlag(8192);
                }
                this.insetsController.setSystemBarsAppearance(8, 8);
                return;
            }
            if (this.window != null) {
                clearSystemUiFlag(8192);
            }
            this.insetsController.setSystemBarsAppearance(0, 8);
        }

        @Override
        public void setLightNavigationBars(boolean light) {
            if (light) {
                if (this.window != null) {
                    setSystemUiFlag(16);
                }
                this.insetsController.setSystemBarsAppearance(16, 16);
                return;
            }
            if (this.window != null) {
                clearSystemUiFlag(16);
            }
            this.insetsController.setSystemBarsAppearance(0, 16);
        }

        @Override
        void setSystemBarsBehavior(int behavior) {
            // Passes the behavior value through unchanged, whereas BaseImpl acts only on 0, 1 and
            // 2.
            this.insetsController.setSystemBarsBehavior(behavior);
        }

        protected void clearSystemUiFlag(int flag) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility((~flag) & decorView.getSystemUiVisibility());
        }

        protected void setSystemUiFlag(int flag) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(flag | decorView.getSystemUiVisibility());
        }
    }

    /**
     * Fallback whose methods do nothing and whose isLightStatusBars answers false; each subclass
     * overrides what its path supports.
     */
    static class Impl {
        Impl() {
        }

        void show(int types) {
        }

        void hide(int types) {
        }

        public boolean isLightStatusBars() {
            return false;
        }

        public void setLightStatusBars(boolean light) {
        }

        public void setLightNavigationBars(boolean light) {
        }

        void setSystemBarsBehavior(int behavior) {
        }
    }
}
