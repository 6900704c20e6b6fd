/*
 * Drives GLSurfaceView frames from a SurfaceTexture. onSurfaceCreated makes the GL texture, the
 * SurfaceTexture and a background handler thread that receives its frame-available callbacks.
 * onSurfaceChanged records the rendering thread's id and flags setup. onDrawFrame rebuilds the
 * FrameProcessor when flagged, latches the newest image, passes on transform changes, draws and
 * reports FPS. A one-permit semaphore paces drawing: onDrawFrame takes it before drawing, and
 * unlockFrame gives it back. The needsSetup flag lets setters on other threads ask for a processor
 * rebuild, which then happens on the GL thread.
 */
package app;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class SurfaceTextureRenderer implements GLSurfaceView.Renderer {
    /**
     * Byte table read by decode; onSurfaceChanged takes its seeds and offset from indexes 15 and
     * 16.
     */
    private static byte[] encodedStrings = {27, 79, -92, -58, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1,
            11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
    public static final int LIMIT = 50;
    /**
     * Frames drawn since lastFpsTime; updateFps zeroes it each time it reports a rate.
     */
    private int frameCount;
    private SurfaceTexture surfaceTexture;
    private boolean surfaceCreated;
    private HandlerThread handlerThread;
    private FrameSink frameSink;
    private long lastFpsTime;
    private Handler handler;
    private boolean released;
    private boolean processorFlag;
    private FrameProcessor processor;
    private MatrixConsumer matrixConsumer;
    private SurfaceTexture.OnFrameAvailableListener frameAvailableListener;
    private FrameRenderer renderer;
    /**
     * Starts empty, so the first comparison against the 16-element transform always differs and
     * the first drawn frame always reports a transform.
     */
    private float[] lastTransform;
    private float[] transform;
    private float[] drawTransform;
    private int width;
    private int height;
    private boolean needsSetup;
    private int textureId;
    /**
     * -1 means no rendering thread has been recorded yet.
     */
    private long glThreadId;
    // Held while a frame is being drawn; released from the handler thread
    private final Semaphore frameLock;

    public SurfaceTextureRenderer(MatrixConsumer matrixConsumer,
            SurfaceTexture.OnFrameAvailableListener frameAvailableListener, FrameRenderer renderer, Size size) {
        this.matrixConsumer = matrixConsumer;
        this.frameAvailableListener = frameAvailableListener;
        this.renderer = renderer;
        this.lastTransform = new float[0];
        this.transform = new float[16];
        this.drawTransform = new float[0];
        this.width = size.getWidth();
        this.height = size.getHeight();
        // Set so that the first onDrawFrame builds a processor before drawing.
        this.needsSetup = true;
        this.textureId = -1;
        this.glThreadId = -1L;
        this.frameLock = new Semaphore(1);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The handler thread is made only once; after release clears it, the next surface creation
        // starts a new one.
        if (handlerThread == null) {
            HandlerThread thread = new HandlerThread("SurfaceRenderer");
            thread.setPriority(1);
            thread.start();
            Handler newHandler = new Handler(thread.getLooper());
            handler = newHandler;
            handlerThread = thread;
        }
        textureId = TextureIds.createTexture();
        SurfaceTexture texture = new SurfaceTexture(textureId, false);
        texture.setDefaultBufferSize(width, height);
        // Frame-available callbacks run on the handler thread, not on the GL thread.
        texture.setOnFrameAvailableListener(frameAvailableListener, handler);
        EGLContext context = EGL14.eglGetCurrentContext();
        renderer.onSurfaceTextureCreated(texture, textureId, context);
        // The current context is registered only when the tracker is not already active.
        if (!GlContextTracker.isActive()) {
            GlContextTracker.register(new GlContextTracker.ContextRequest(EGL14.eglGetCurrentContext(), textureId));
        }
        surfaceTexture = texture;
        surfaceCreated = true;
        // The texture id is new, so the processor must be rebuilt against it.
        needsSetup = true;
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int surfaceWidth, int surfaceHeight) {
        try {
            Thread thread;
            try {
                // Looks up a static method by reflection from encoded class and method names
                Object[] result = new Object[1];
                // Two decode calls give a class name and then a method name; that method is called
                // as static with no arguments, and its result is cast to Thread.
                decode((byte) -encodedStrings[15], encodedStrings[16], (byte) -encodedStrings[15], result);
                Class<?> type = Class.forName((String) result[0]);
                byte seed = encodedStrings[15];
                decode((byte) (seed + 1), seed, (byte) (seed + 1), result);
                Method method = type.getMethod((String) result[0], (Class<?>[]) null);
                thread = (Thread) method.invoke(null, (Object[]) null);
            } catch (Throwable t) {
                // Reflective calls wrap the thrown exception, so the cause is rethrown when there
                // is one.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            long id = thread.getId();
            long previousId = glThreadId;
            // glThreadId keeps the first id it sees, so every later call from a different thread
            // reports that first id as the previous one.
            if (previousId < 0L) {
                glThreadId = id;
            } else if (previousId != id) {
                renderer.onThreadChanged(previousId, id, released);
            }
            needsSetup = true;
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables pass through a method that declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        try {
            // The old processor is released before its replacement is created, all on the GL
            // thread.
            if (needsSetup) {
                FrameProcessor oldProcessor = this.processor;
                if (oldProcessor != null) {
                    oldProcessor.release();
                }
                FrameProcessor newProcessor = FrameProcessor.Companion.create(processorFlag);
                newProcessor.setInputTexture(textureId);
                FrameSink sink = frameSink;
                if (sink != null) {
                    newProcessor.setFrameSink(sink);
                }
                this.processor = newProcessor;
                needsSetup = false;
            }
            SurfaceTexture texture = surfaceTexture;
            if (texture == null) {
                return;
            }
            // Waits at most 60 ms. Latching the image even when skipping keeps the SurfaceTexture
            // from holding stale buffers.
            if (!frameLock.tryAcquire(60L, TimeUnit.MILLISECONDS)) {
                // Previous frame still in flight: consume the image without drawing
                texture.updateTexImage();
                return;
            }
            texture.updateTexImage();
            // When drawing succeeds the method returns still holding the permit, and unlockFrame
            // releases it later. A zero width or height skips drawing and releases the permit at
            // once.
            if (width > 0 && height > 0) {
                SurfaceTexture current = surfaceTexture;
                if (current != null) {
                    current.getTransformMatrix(transform);
                }
                // Arrays.equals compares contents. Clones keep later getTransformMatrix writes
                // into transform from changing the array already handed to the consumer.
                if (!Arrays.equals(transform, lastTransform)) {
                    drawTransform = transform.clone();
                    lastTransform = transform.clone();
                    matrixConsumer.onTransformChanged(drawTransform);
                }
                FrameProcessor currentProcessor = this.processor;
                if (currentProcessor != null) {
                    currentProcessor.draw(drawTransform);
                }
                renderer.draw(drawTransform, matrixConsumer);
                // The tracker gets the frame's transform only while it is not active.
                if (!GlContextTracker.isActive()) {
                    GlContextTracker.INSTANCE.onFrame(drawTransform);
                }
                updateFps();
                return;
            }
            frameLock.release();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Example: 61 frames over 1220 ms gives 61 / 1.22 = 50 fps reported.
     */
    private void updateFps() {
        frameCount++;
        long currentTimeMillis = System.currentTimeMillis();
        // The first call only seeds the timestamp, so no rate is reported for it.
        if (lastFpsTime == 0L) {
            lastFpsTime = currentTimeMillis;
        }
        if (currentTimeMillis - lastFpsTime > 1000L) {
            float elapsed = System.currentTimeMillis() - lastFpsTime;
            renderer.onFpsChanged((float) frameCount / (elapsed / 1000.0F));
            lastFpsTime = System.currentTimeMillis();
            frameCount = 0;
        }
    }

    /**
     * Ignored before the first surface exists; onSurfaceCreated sets needsSetup in any case.
     */
    public final void requestSetup() {
        if (surfaceCreated) {
            needsSetup = true;
        }
    }

    /**
     * Zeroing the stored matrix makes the next drawn frame resend its transform to the new
     * consumer, unless the texture's matrix is itself all zeros. While lastTransform is still
     * empty, the fill does nothing.
     */
    public final void setMatrixConsumer(MatrixConsumer matrixConsumer) {
        this.matrixConsumer = matrixConsumer;
        float[] last = lastTransform;
        Arrays.fill(last, 0, last.length, 0.0F);
    }

    /**
     * Stored so that processors built at a later setup also get the sink.
     */
    public final void setFrameSink(FrameSink sink) {
        frameSink = sink;
        FrameProcessor currentProcessor = this.processor;
        if (currentProcessor != null) {
            currentProcessor.setFrameSink(sink);
        }
    }

    /**
     * Does nothing before the first surface creation or after release, since handler is null then.
     */
    public final void postRendererTask() {
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            currentHandler.post(new RendererTask(this));
        }
    }

    /**
     * Releases only when no permit is free, so the count never goes above one even if called
     * twice.
     */
    private static void releaseFrameLock(SurfaceTextureRenderer renderer) {
        Semaphore semaphore = renderer.frameLock;
        if (semaphore.availablePermits() <= 0) {
            semaphore.release();
        }
    }

    /**
     * quitSafely lets messages already due on the handler thread finish first. The released flag
     * is later passed to onThreadChanged.
     */
    public final void release() {
        SurfaceTexture texture = surfaceTexture;
        if (texture != null) {
            texture.release();
        }
        surfaceTexture = null;
        FrameProcessor currentProcessor = this.processor;
        if (currentProcessor != null) {
            currentProcessor.release();
        }
        this.processor = null;
        HandlerThread thread = handlerThread;
        if (thread != null) {
            thread.quitSafely();
        }
        handler = null;
        handlerThread = null;
        released = true;
    }

    /**
     * The new flag takes effect at the next drawn frame, and only once a surface has been created.
     */
    public final void setProcessorFlag(boolean processorFlag) {
        this.processorFlag = processorFlag;
        requestSetup();
    }

    /**
     * Settings go only to the current processor and are not stored, so a processor rebuilt later
     * does not get them.
     */
    public final void applyProcessorSettings(FrameProcessor.Settings settings) {
        FrameProcessor currentProcessor = this.processor;
        if (currentProcessor != null) {
            currentProcessor.applySettings(settings);
        }
    }

    public static void unlockFrame(SurfaceTextureRenderer renderer) {
        releaseFrameLock(renderer);
    }

    /**
     * Builds a string of lengthKey*3+13 bytes. The first byte is seed*7+99, and each next byte
     * subtracts the next table entry, starting at offset+5, and adds 2. The String(byte[], int)
     * constructor puts each byte in the low byte of a char.
     */
    private static void decode(byte seed, int offset, byte lengthKey, Object[] out) {
        int index = offset + 4;
        int value = seed * 7 + 99;
        byte[] source = encodedStrings;
        int length = lengthKey * 3 + 13;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = index - value + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            position++;
            value = value - source[index] + 2;
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so the throwable is rethrown unchanged; the return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback set used by the renderer: surface-texture creation, per-frame drawing with the
     * current transform, FPS reports and rendering-thread changes.
     */
    public interface FrameRenderer {
        void onFpsChanged(float fps);

        void onThreadChanged(long previousThreadId, long currentThreadId, boolean released);

        void draw(float[] transform, MatrixConsumer matrixConsumer);

        void onSurfaceTextureCreated(SurfaceTexture texture, int textureId, EGLContext context);
    }
}
