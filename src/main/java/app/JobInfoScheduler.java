/*
 * Schedules work with Android's JobScheduler, pointing every job at JobInfoSchedulerService. A
 * schedule call computes a job id by checksumming the task, skips the request when a pending job
 * with that id has already reached the attempt number (unless forced), and otherwise builds a
 * JobInfo from SchedulerConfig and CallTimeStore with the task's data in its extras. Some strings,
 * such as charset names and a bundle key, come from decrypt, which runs a 16-round pair cipher
 * with keys that initKeys sets during class initialization. The static counters are shared by
 * every instance and thread, and each update stores a value modulo 128.
 */
package app;

import o.DecodeCursor;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.PersistableBundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.zip.Adler32;

public final class JobInfoScheduler implements WorkScheduler {
    /**
     * These four key chars are set by initKeys. Each decrypt round uses firstKey and firstKeyMask
     * in its first half and secondKey and secondKeyMask in its second half.
     */
    private static char secondKey;
    private static char secondKeyMask;
    private static char firstKey;
    private static char firstKeyMask;
    /**
     * decodeName reads one delta from this array for every output byte after the first.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * After class initialization, decodeCounter and decodeState are changed only inside decrypt.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * The context supplies the package name for the job id, the component for the job service and
     * the JobScheduler system service.
     */
    private final Context context;
    private final CallTimeStore callTimeStore;
    private final SchedulerConfig config;

    static {
        nameSeed = 52;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initKeys();
        ViewConfiguration.getScrollBarSize();
        int next = flowCounter + 21;
        flowState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Stores the three collaborators as given, with no checks.
     */
    public JobInfoScheduler(Context context, CallTimeStore callTimeStore, SchedulerConfig config) {
        this.context = context;
        this.callTimeStore = callTimeStore;
        this.config = config;
    }

    // The job id is a checksum over the package name, the task name, its priority and its extras.
    private int computeJobId(TaskContext taskContext) {
        // Adler32 yields a 32-bit value inside a long. The int cast at the end keeps the low 32
        // bits, so a checksum above 0x7fffffff becomes a negative job id.
        Adler32 checksum = new Adler32();
        String packageName = context.getPackageName();
        Object[] packageCharset = new Object[1];
        // The charset that turns the package name into bytes is a decrypted name. The task name
        // below is encoded the same way.
        decrypt(AndroidCharacter.getMirror('0') - 43, new char[]{}, packageCharset);
        checksum.update(packageName.getBytes(Charset.forName(((String) packageCharset[0]).intern())));
        String name = taskContext.name();
        Object[] nameCharset = new Object[1];
        decrypt(Gravity.getAbsoluteGravity(0, 0) + 5, new char[]{}, nameCharset);
        checksum.update(name.getBytes(Charset.forName(((String) nameCharset[0]).intern())));
        // ByteBuffer defaults to big-endian order, so priority value 1 feeds the bytes 00 00 00 01
        // into the checksum.
        checksum.update(ByteBuffer.allocate(4)
                .putInt(PriorityValues.toInt(taskContext.priority()))
                .array());
        // Null extras add nothing to the checksum. An empty extras array also leaves Adler32
        // unchanged, so null and empty extras give the same id.
        if (taskContext.extras() != null) {
            int next = flowState + 63;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                checksum.update(taskContext.extras());
                int unused = 64 / 0;
            } else {
                checksum.update(taskContext.extras());
            }
        }
        int jobId = (int) checksum.getValue();
        int step = flowCounter + 123;
        flowState = step % 128;
        return jobId;
    }

    // Looks at the first pending job with the given id and tells whether it has reached the attempt number.
    private static boolean hasPendingJob(JobScheduler scheduler, int jobId, int attemptNumber) {
        boolean pending = false;
        // getAllPendingJobs lists the calling app's pending jobs. The loop stops at the first job
        // whose id matches, whether or not that job qualifies.
        Iterator<JobInfo> iterator = scheduler.getAllPendingJobs().iterator();
        while (iterator.hasNext()) {
            int next = flowCounter + 93;
            flowState = next % 128;
            JobInfo info = iterator.next();
            // Reads the attempt count that schedule stores under this key. getInt returns 0 when
            // the key is absent.
            int attempt = info.getExtras().getInt("attemptNumber");
            int id = info.getId();
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (id != jobId) {
                continue;
            }
            // Example: a pending attempt of 2 with attemptNumber 3 gives false, so a new job is
            // built. A pending attempt of 3 or more gives true.
            if (attempt >= attemptNumber) {
                int step = flowState + 103;
                flowCounter = step % 128;
                pending = true;
            }
            break;
        }
        int last = flowCounter + 15;
        flowState = last % 128;
        if (last % 2 == 0) {
            int unused = 68 / 0;
        }
        return pending;
    }

    @Override
    public final void schedule(TaskContext taskContext, int attemptNumber) {
        int next = flowCounter + 103;
        flowState = next % 128;
        schedule(taskContext, attemptNumber, false);
        int after = flowCounter + 47;
        flowState = after % 128;
    }

    @Override
    public final void schedule(TaskContext taskContext, int attemptNumber, boolean force) {
        ComponentName serviceComponent = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        int jobId = computeJobId(taskContext);
        // When force is true the pending lookup is skipped. Otherwise a job is built only when no
        // pending job with this id has reached attemptNumber.
        if (force || !hasPendingJob(jobScheduler, jobId, attemptNumber)) {
            // nextCallTime is read once and passed to both configureJob and scheduleDelay, so both
            // see the same timestamp.
            long nextCallTime = callTimeStore.nextCallTime(taskContext);
            JobInfo.Builder builder = config.configureJob(new JobInfo.Builder(jobId, serviceComponent),
                    taskContext.priority(), nextCallTime, attemptNumber);
            PersistableBundle bundle = new PersistableBundle();
            // The key here must match the one hasPendingJob reads. Otherwise every pending job
            // looks like attempt 0.
            bundle.putInt("attemptNumber", attemptNumber);
            Object[] nameKey = new Object[1];
            decrypt(10 - TextUtils.lastIndexOf("", '0', 0, 0), new char[]{}, nameKey);
            bundle.putString(((String) nameKey[0]).intern(), taskContext.name());
            bundle.putInt("priority", PriorityValues.toInt(taskContext.priority()));
            if (taskContext.extras() != null) {
                int next = flowState + 51;
                flowCounter = next % 128;
                // Base64 flag 0 is DEFAULT, which wraps output with line breaks every 76
                // characters.
                bundle.putString("extras", Base64.encodeToString(taskContext.extras(), 0));
            }
            // The extras must be set on the builder before build() is called, or the job carries
            // no task data.
            builder.setExtras(bundle);
            long delay = config.scheduleDelay(taskContext.priority(), nextCallTime, attemptNumber);
            Integer.valueOf(jobId);
            Long.valueOf(delay);
            Long.valueOf(nextCallTime);
            Integer.valueOf(attemptNumber);
            Object[] logMessage = new Object[1];
            decrypt((ViewConfiguration.getTapTimeout() >> 16) + 98, new char[]{}, logMessage);
            String message = (String) logMessage[0];
            // Scheduling with an id already in use replaces the earlier job, so a forced call
            // re-registers the task under the same id.
            jobScheduler.schedule(builder.build());
            return;
        }
        // Reached only when a qualifying pending job exists. The task is logged and nothing is
        // scheduled.
        int next = flowCounter + 121;
        flowState = next % 128;
        if (next % 2 == 0) {
            Logging.debug("JobInfoScheduler", taskContext);
            int unused = 96 / 0;
        } else {
            Logging.debug("JobInfoScheduler", taskContext);
        }
    }

    // Decodes an encrypted string pair by pair; out[0] receives the first length characters.
    private static void decrypt(int length, char[] encrypted, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // The output is as long as the input. Characters are handled two at a time from
            // position and position + 1, so the input length must be even.
            char[] decoded = new char[encrypted.length];
            cursor.position = 0;
            char[] pair = new char[2];
            while (cursor.position < encrypted.length) {
                int step = decodeState + 117;
                decodeCounter = step % 128;
                pair[0] = encrypted[cursor.position];
                pair[1] = encrypted[cursor.position + 1];
                // sum starts at 58224 and drops by 40503 after each round, so the second of the 16
                // rounds uses 17721.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundStep = decodeCounter + 67;
                    decodeState = roundStep % 128;
                    char high = pair[1];
                    // Since + binds tighter than ^, this is (pair[0] + sum) ^ ((pair[0] << 4) +
                    // mask). The int-then-char cast keeps only the low 16 bits of the mask xor.
                    int firstMixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstKeyMask ^ 0xd2d9fb992dbf43cdL);
                    int firstShifted = pair[0] >>> 5;
                    char firstRoundKey = firstKey;
                    char firstResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstRoundKey;
                        args[2] = firstShifted;
                        args[1] = firstMixed;
                        args[0] = (int) high;
                        // The round function is a static method with four int parameters. It is
                        // looked up once and cached in ReflectionCache under this key, and later
                        // rounds reuse it.
                        Object method = ReflectionCache.methods.get(-472802647);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 65,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    971 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] methodName = new Object[1];
                            decodeName(start, count, (byte) count, methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-472802647, method);
                        }
                        firstResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The first half rewrites pair[1]. The second half then mixes the updated
                    // pair[1] to rewrite pair[0], so the two halves must keep this order.
                    pair[1] = firstResult;
                    char low = pair[0];
                    int secondMixed = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (secondKeyMask ^ 0xd2d9fb992dbf43cdL);
                    int secondShifted = pair[1] >>> 5;
                    char secondRoundKey = secondKey;
                    char secondResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondRoundKey;
                        args[2] = secondShifted;
                        args[1] = secondMixed;
                        args[0] = (int) low;
                        // This uses the same cache key as the first half, so both halves call one
                        // method with different arguments.
                        Object method = ReflectionCache.methods.get(-472802647);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(Color.red(0)
                                    + 65, (char) (-1 - android.os.Process.getGidForName("")), 971 - Color.alpha(0));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] methodName = new Object[1];
                            decodeName(start, count, (byte) count, methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-472802647, method);
                        }
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = secondResult;
                    sum -= 40503;
                }
                // After 16 rounds the pair is written back at the positions it came from.
                decoded[cursor.position] = pair[0];
                decoded[cursor.position + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // A second cached method receives the cursor as both arguments. Nothing else
                    // in the loop changes cursor.position, so the loop depends on this call to
                    // advance it.
                    Object method = ReflectionCache.methods.get(-703178592);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(46
                                - View.MeasureSpec.getSize(0), (char) Color.argb(0, 0, 0, 0),
                                321 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-703178592, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int after = decodeState + 73;
                decodeCounter = after % 128;
            }
            // A length shorter than the decoded array drops the trailing characters. A length
            // larger than the array makes the String constructor throw.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable without declaring it, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from nameBytes; out[0] receives the result.
    private static void decodeName(int offset, short count, int base, Object[] out) {
        byte[] source = nameBytes;
        // The output size is count * 4 + 1, so a count of 0 yields a single byte.
        int size = count * 4 + 1;
        // The first byte is base * 3 + 114, which is 114 when base is 0.
        int current = base * 3 + 114;
        int index = offset + 4;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int position = 0;
        if (source == null) {
            current = index + -last;
        }
        while (true) {
            // Each byte is written before the position == last check, so exactly size bytes are
            // written. The source is read size - 1 times, starting at index offset + 5.
            decoded[position] = (byte) current;
            int nextPosition = position + 1;
            if (position == last) {
                // This String constructor takes each char's high byte from its second argument.
                // With 0, each byte maps to one char from 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            byte delta = source[index];
            position = nextPosition;
            // The source delta is subtracted, and the result wraps to a signed byte when stored.
            current += -delta;
        }
    }

    /**
     * Must run before decrypt. The static initializer calls it, and a repeated call sets the same
     * four values again.
     */
    static void initKeys() {
        secondKey = '\ua816';
        firstKey = '\ufc1c';
        secondKeyMask = '\u9caa';
        firstKeyMask = '\u89cd';
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape undeclared. The RuntimeException
     * return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
