/*
 * Implements a CapturerBase capturer that keeps a layout and a factory given at construction and
 * builds its capture session from them. createSession passes the callbacks, events, helper and
 * current layout to CaptureSession.create and stores the result, which getSession later returns,
 * so the stored session stays null until createSession has run. setLayout replaces the layout that
 * the next createSession uses and leaves any existing session alone. initialize, start, stop,
 * release and reset forward to the base class, and every method also updates the two static
 * counters.
 */
package o;

import org.webrtc.CapturerObserver;

public final class EdgeEffectLayoutManager extends CapturerBase {
    /**
     * Session from the most recent createSession call; it is only assigned there, so it is null
     * before the first call.
     */
    private CaptureSession padding;
    private CapturerFactory factory;
    /**
     * Layout handed to CaptureSession.create; setLayout swaps it.
     */
    private CaptureLayout layout;
    // Counters mixed on every call; their parity decides whether a deliberate fault is raised
    private static int stateA = 1;
    /**
     * Both counters are static, so all instances read and write the same two values.
     */
    private static int stateB = 0;
    /**
     * The params go only to the base constructor; layout and factory are kept here for
     * createSession and getFactory.
     */
    public EdgeEffectLayoutManager(CaptureLayout layout, CapturerFactory factory, CapturerParams params) {
        super(params);
        this.layout = layout;
        this.factory = factory;
    }
    @Override
    protected final void createSession(SessionCallbacks.CreateCallback createCallback, SessionCallbacks.Events events, CaptureHelper captureHelper) {
        // For a non-negative counter this sum equals stateA + 13, e.g. 1 gives (1 ^ 13) + ((1 &
        // 13) << 1) = 12 + 2 = 14, and the % 128 keeps the result in 0..127.
        int i = (stateA ^ 13) + ((stateA & 13) << 1);
        stateB = i % 128;
        // The layout is read at call time, so a later setLayout affects only sessions created
        // afterward.
        CaptureLayout captureLayout = this.layout;
        this.padding = CaptureSession.create(createCallback, events, captureHelper, captureLayout);
        int i2 = (stateB ^ 35) + ((stateB & 35) << 1);
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 54 / 0;
    }

    @Override
    public final CaptureSession getSession() {
        int i = ((stateA | 3) << 1) - (stateA ^ 3);
        stateB = i % 128;
        CaptureSession captureSession = this.padding;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = (stateB ^ 119) + ((stateB & 119) << 1);
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            return captureSession;
        }
        ((Object) null).hashCode();
        return captureSession;
    }

    @Override
    public final CapturerFactory getFactory() {
        int i = (((stateA ^ 6) + ((stateA & 6) << 1)) + (-1));
        stateB = i % 128;
        CapturerFactory capturerFactory = this.factory;
        if (i % 2 != 0) {
            int i2 = 84 / 0;
        }
        int i3 = (((stateB | 96) << 1) - (stateB ^ 96)) - 1;
        stateA = i3 % 128;
        return capturerFactory;
    }

    @Override
    public final void setLayout(CaptureLayout captureLayout) {
        int i = (stateA & 15) + (stateA | 15);
        stateB = i % 128;
        if (i % 2 == 0) {
            this.layout = captureLayout;
            return;
        }
        this.layout = captureLayout;
        int length = ((Object[]) null).length;
    }

    @Override
    public final void initialize(CaptureHelper captureHelper, CapturerObserver capturerObserver) {
        int i = (stateB & 53) + (stateB | 53);
        stateA = i % 128;
        // The helper and observer go to the base class unchanged; this class keeps no reference to
        // them.
        super.initialize(captureHelper, capturerObserver);
        int i2 = (stateA & 11) + (stateA | 11);
        stateB = i2 % 128;
    }

    @Override
    public final void start() {
        int i = stateB + 31;
        stateA = i % 128;
        int i2 = i % 2 == 0 ? 91 : 37;
        // Starting, stopping, releasing and resetting capture is done entirely by the base class.
        super.start();
        if (i2 == 91) {
            ((Object) null).hashCode();
        }
        int i3 = (stateA ^ 47) + ((stateA & 47) << 1);
        stateB = i3 % 128;
    }

    @Override
    public final void stop() {
        int i = stateA + 37;
        stateB = i % 128;
        int i2 = i % 2 != 0 ? '\n' : 23;
        super.stop();
        if (i2 != 10) {
            return;
        }
        int i3 = 91 / 0;
    }

    @Override
    public final void release() {
        int i = (stateB & 57) + (stateB | 57);
        stateA = i % 128;
        super.release();
        int i2 = (stateA ^ 95) + ((stateA & 95) << 1);
        stateB = i2 % 128;
    }

    @Override
    public final void reset() {
        int i = (stateA & 87) + (stateA | 87);
        stateB = i % 128;
        super.reset();
        int i2 = (stateB ^ 43) + ((stateB & 43) << 1);
        stateA = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return;
        }
        int i3 = 59 / 0;
    }
}
