/*
 * Runs a coroutine block on the calling thread and blocks until the block produces a result. The
 * Thread handed to the task comes from reflectively invoking a static no-argument method, and both
 * the class name and the method name are decoded from the encoded table. If the context has no
 * interceptor, a task loop is taken from ThreadTaskLoops and added to the context. Otherwise the
 * context is used unchanged, together with whatever loop currentOrNull returns. A BlockingTask
 * then starts the block, its awaitResult supplies the return value, and any throwable, checked
 * ones included, escapes unwrapped through rethrow.
 */
package core;

import kotlinx.coroutines.CoroutineScope;

public final class BlockingRunner {
    private static byte[] encoded = {113, -63, -127, 54, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53,
            60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1};
    public static final int MARKER;

    static {
        MARKER = 108;
    }

    /**
     * Ignores both the given context and flags, and always starts from the empty context.
     */
    public static Object runOnCurrentThreadDefault(TaskContext context, BinaryFunction block, int flags)
            throws InterruptedException {
        return runOnCurrentThread((TaskContext) EmptyTaskContext.INSTANCE, block);
    }

    public static final <T> T runOnCurrentThread(TaskContext context,
            BinaryFunction<? super CoroutineScope, ? super Resumable<? super T>, ? extends Object> block)
            throws InterruptedException {
        try {
            Thread thread;
            try {
                byte first = (byte) BlockingRunner.encoded[15];
                byte second = (byte) BlockingRunner.encoded[15];
                Object[] className = new Object[1];
                // The class-name and method-name seeds all come from one table entry, adjusted
                // only by subtracting one, so the two decoded names differ in length, start offset
                // and first byte.
                decodeString(first, (byte) (first - 1), second, className);
                Class<?> threadClass = Class.forName((String) className[0]);
                byte third = (byte) (BlockingRunner.encoded[15] - 1);
                byte fourth = (byte) BlockingRunner.encoded[15];
                Object[] methodName = new Object[1];
                decodeString(third, fourth, (byte) (fourth - 1), methodName);
                thread = (Thread) threadClass.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Whether the context already carries an interceptor decides if a task loop has to be
            // supplied here.
            Interceptor interceptor = (Interceptor) context.get((TaskContext.Key) Interceptor.KEY);
            TaskLoop loop;
            TaskContext newContext;
            if (interceptor == null) {
                ThreadTaskLoops loops = ThreadTaskLoops.INSTANCE;
                loop = ThreadTaskLoops.getLoop();
                newContext = ScopeContexts.newContext((CoroutineScope) GlobalTaskScope.INSTANCE,
                        context.plus((TaskContext) loop));
            } else {
                if (interceptor instanceof TaskLoop) {
                    TaskLoop existing = (TaskLoop) interceptor;
                }
                ThreadTaskLoops loops = ThreadTaskLoops.INSTANCE;
                loop = ThreadTaskLoops.currentOrNull();
                newContext = ScopeContexts.newContext((CoroutineScope) GlobalTaskScope.INSTANCE,
                        context);
            }
            BlockingTask task = new BlockingTask<>(newContext, thread, loop);
            task.start(TaskStart.DEFAULT, task, block);
            return (T) task.awaitResult();
        } catch (Throwable undeclared) {
            // rethrow's unchecked generic cast lets checked throwables propagate without being
            // declared or wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a string from {@link #encoded} into {@code out[0]}.
     */
    private static void decodeString(byte offsetSeed, short lengthSeed, int startSeed, Object[] out) {
        // The output is 16 - 3*lengthSeed bytes long, table reads start at index 12*offsetSeed +
        // 4, and the first byte is 7*startSeed + 99. Each later byte is the previous value plus
        // the next table byte plus 2.
        byte[] data = BlockingRunner.encoded;
        int length = 16 - lengthSeed * 3;
        int current = offsetSeed * 12 + 4;
        int start = startSeed * 7 + 99;
        byte[] bytes = new byte[length];
        int last = length - 1;
        done: {
            int step;
            int written;
            int index;
            if (data == null) {
                step = last;
                written = 0;
                index = current;
            } else {
                int position = 0;
                index = current;
                current = start;
                bytes[position] = (byte) current;
                written = position + 1;
                if (position == last) {
                    break done;
                }
                step = data[index];
            }
            while (true) {
                // The running sum is truncated on the cast to byte, so overflow simply wraps.
                current = current + step + 2;
                index++;
                int position = written;
                bytes[position] = (byte) current;
                written = position + 1;
                if (position == last) {
                    break;
                }
                step = data[index];
            }
        }
        // The hibyte constructor with 0 turns each byte b into the char b & 0xff, one char per
        // byte, so no charset decoding takes place.
        out[0] = new String(bytes, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
