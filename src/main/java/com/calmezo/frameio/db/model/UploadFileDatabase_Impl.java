/*
 * Builds and manages the database behind the single `UploadFile` table. createOpenHelper assembles
 * an open-helper configuration from the given settings and a delegate, createInvalidationTracker
 * watches that one table, clearAllTables empties it in a transaction, and mediaSourceEventListener
 * lazily creates one shared accessor. Most methods also recompute the shared static counter or
 * value from the other with bit arithmetic. Several use the parity of the result to pick between
 * two branches that do the same work, where one of the two also throws. The static access$ methods
 * let other classes read mCallbacks, set mDatabase or run internalInitInvalidationTracker on an
 * instance.
 */
package com.calmezo.frameio.db.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.AnalyticsListener$EventTime;
import o.MediaSourceEventListener;
import o.clearConnections;
import o.lambda$downstreamFormatChanged$5$androidx_media3_exoplayer_source_MediaSourceEventListener$EventDispatcher;
import o.lambda$onDrmKeysRemoved$65;
import o.lambda$onDrmKeysRestored$64;
import o.onBandwidthEstimate;
import o.onPlayWhenReadyChanged;
import o.onPlaybackSuppressionReasonChanged;
import o.onTrackSelectionParametersChanged;

public final class UploadFileDatabase_Impl extends UploadFileDatabase {
    // Opaque-predicate state: counter is kept odd and value even, so the trap branches below are not taken.
    static int counter = 1;
    /**
     * Starts at 0; read and rewritten together with counter by nearly every method here, without
     * locking.
     */
    static int value;
    /**
     * Volatile so the unsynchronized null check in mediaSourceEventListener sees a fully built
     * object published by another thread.
     */
    private volatile MediaSourceEventListener mediaSourceEventListener;

    static List access$25000(UploadFileDatabase_Impl impl) {
        int current = value;
        // (a & b) + (a | b) equals a + b, so next is value + 53; with value 0 that is 53, which is
        // odd, so the branch that divides by zero is skipped.
        int next = (current & 0x36) + (current | 0x36) - 1;
        counter = next % 128;
        List callbacks;
        if ((next % 2 == 0 ? 6 : 44) == 6) {
            callbacks = impl.mCallbacks;
            int trap = 5 / 0;
            return callbacks;
        }
        callbacks = impl.mCallbacks;
        return callbacks;
    }

    static lambda$onDrmKeysRestored$64 access$30800(UploadFileDatabase_Impl impl, lambda$onDrmKeysRestored$64 database) {
        int current = counter;
        // Both bracketed terms reduce to (c | 63) and (c ^ 63), and 2(a | b) - (a ^ b) equals a +
        // b, so next is counter + 63; with counter 1 next is 64, even, giving 21 and the plain
        // store.
        int next = ((current ^ 0x3f | current & 0x3f) << 1) - (~current & 0x3f | current & ~0x3f);
        value = next % 128;
        if ((next % 2 != 0 ? 73 : 21) != 73) {
            impl.mDatabase = database;
        } else {
            impl.mDatabase = database;
            int trap = ((Object[]) null).length;
        }
        // With value 64 this gives 175, leaving counter at 47.
        int after = value + 112 - 1;
        counter = after % 128;
        int afterParity = after % 2;
        return database;
    }

    static List access$32400(UploadFileDatabase_Impl impl) {
        int current = counter;
        // Adding the xor to the doubled and-bits is plain addition, so next is counter + 71;
        // counter 1 gives 72, even, which selects 19 and the branch without the division.
        int next = (current ^ 0x47) + ((current & 0x47) << 1);
        value = next % 128;
        List callbacks;
        if ((next % 2 != 0 ? 14 : 19) != 19) {
            callbacks = impl.mCallbacks;
            int trap = 44 / 0;
        } else {
            callbacks = impl.mCallbacks;
        }
        return callbacks;
    }

    static List access$34400(UploadFileDatabase_Impl impl) {
        int current = counter;
        int both = current & 0x5b;
        int either = (current | 0x5b) & ~both;
        int carry = -(-(both << 1));
        // either is c ^ 91 and carry is twice c & 91, so next is counter + 91; no branch depends
        // on it and the list is returned unchanged.
        int next = ((either | carry) << 1) - (either ^ carry);
        value = next % 128;
        int parity = next % 2;
        List callbacks = impl.mCallbacks;
        int afterCounter = counter;
        int afterBoth = afterCounter & 0x5f;
        // Simplifies to counter + 95; only the parity is computed and then discarded.
        int after = afterBoth - ~(afterCounter ^ 0x5f | afterBoth) - 1;
        value = after % 128;
        int afterParity = after % 2;
        return callbacks;
    }

    static List access$35200(UploadFileDatabase_Impl impl) {
        int current = counter;
        int doubled = (current ^ 0x1f | current & 0x1f) << 1;
        int negated = -(~current & 0x1f | current & ~0x1f);
        // doubled plus negated works out to counter + 31; counter 1 gives 32, even, so 45 is
        // chosen and the method returns before the null-array read.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        value = next % 128;
        List callbacks;
        if ((next % 2 != 0 ? 89 : 45) != 89) {
            callbacks = impl.mCallbacks;
            return callbacks;
        }
        callbacks = impl.mCallbacks;
        int trap = ((Object[]) null).length;
        return callbacks;
    }

    static List access$36400(UploadFileDatabase_Impl impl) {
        int current = value;
        int both = current & 0x6d;
        int either = (current | 0x6d) & ~both;
        int carry = both << 1;
        // Works out to value + 109 stored in counter; the second step below overwrites counter
        // with value + 55, since value has not changed in between.
        int next = ((either | carry) << 1) - (either ^ carry);
        counter = next % 128;
        int parity = next % 2;
        List callbacks = impl.mCallbacks;
        int afterValue = value;
        int after = (afterValue & 0x37) + (afterValue | 0x37);
        counter = after % 128;
        int afterParity = after % 2;
        return callbacks;
    }

    static List access$37400(UploadFileDatabase_Impl impl) {
        int current = value;
        int flipped = current ^ 7;
        int doubled = (current & 7 | flipped) << 1;
        int negated = -flipped;
        // Reduces to value + 7; value 0 gives 7, odd, so 76 is chosen and the null-array read is
        // skipped.
        int next = (doubled ^ negated) + ((doubled & negated) << 1);
        counter = next % 128;
        List callbacks;
        if ((next % 2 == 0 ? 1 : 76) != 1) {
            callbacks = impl.mCallbacks;
        } else {
            callbacks = impl.mCallbacks;
            int trap = ((Object[]) null).length;
        }
        int sum = counter + 121 - 1;
        // Adding (sum | -1), which is -1, makes this sum - 1, so after is counter + 119; counter 7
        // gives 126, even, and the method returns early.
        int after = (sum & ~0) + (sum | 0xffffffff);
        value = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return callbacks;
        }
        int trap = 34 / 0;
        return callbacks;
    }

    static List access$38400(UploadFileDatabase_Impl impl) {
        int current = value;
        int sum = (current ^ 0x2c) + ((current & 0x2c) << 1);
        // Same minus-one trick, so next is value + 43, and after below is counter + 65.
        int next = (sum & ~0) + (sum | 0xffffffff);
        counter = next % 128;
        int parity = next % 2;
        List callbacks = impl.mCallbacks;
        int afterCounter = counter;
        int after = (afterCounter & 0x41) + (afterCounter | 0x41);
        value = after % 128;
        int afterParity = after % 2;
        return callbacks;
    }

    static List access$39600(UploadFileDatabase_Impl impl) {
        int current = counter;
        int both = current & 1;
        int either = -(-(current ^ 1 | both));
        // both + either is (c & 1) + (c | 1), which equals counter + 1; counter 1 gives 2, even,
        // selecting 3 and skipping the null dereference.
        int next = (both ^ either) + ((either & both) << 1);
        value = next % 128;
        List callbacks;
        if ((next % 2 != 0 ? 66 : 3) != 3) {
            callbacks = impl.mCallbacks;
            ((Object) null).hashCode();
        } else {
            callbacks = impl.mCallbacks;
        }
        int sum = counter + 46;
        // Doubling (sum | -1) gives -2, and subtracting ~sum adds sum + 1, so after is counter +
        // 45; counter 1 gives 46, which is even.
        int after = ((sum | 0xffffffff) << 1) - ~sum;
        value = after % 128;
        if ((after % 2 != 0 ? 63 : 84) != 84) {
            ((Object) null).hashCode();
            return callbacks;
        }
        return callbacks;
    }

    static List access$40300(UploadFileDatabase_Impl impl) {
        int current = value;
        int flipped = current ^ 0x25;
        // Subtracting ~(-flipped) and then 1 subtracts exactly flipped, so next is value + 37; the
        // later after is sum - 1, that is counter + 104.
        int next = ((current & 0x25 | flipped) << 1) - ~-flipped - 1;
        counter = next % 128;
        int parity = next % 2;
        List callbacks = impl.mCallbacks;
        int sum = counter + 105 - 1;
        int after = ~sum + ((sum & ~0) << 1);
        value = after % 128;
        if ((after % 2 != 0 ? 58 : 83) != 58) {
            return callbacks;
        }
        int trap = 47 / 0;
        return callbacks;
    }

    static void access$42500(UploadFileDatabase_Impl impl, lambda$onDrmKeysRestored$64 database) {
        int current = counter;
        // Reduces to counter + 9 before the tracker is initialized; the value computed afterwards
        // is counter + 71, which is even whenever counter is odd, so the null-array read is then
        // skipped.
        int next = ((current ^ 9 | current & 9) << 1) - ~-(~current & 9 | current & ~9) - 1;
        value = next % 128;
        int parity = next % 2;
        impl.internalInitInvalidationTracker(database);
        int afterCounter = counter;
        int doubled = (afterCounter ^ 0x47 | afterCounter & 0x47) << 1;
        int negated = -(~afterCounter & 0x47 | afterCounter & ~0x47);
        int after = (doubled ^ negated) + ((negated & doubled) << 1);
        value = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    @Override
    public final lambda$onDrmKeysRemoved$65 createOpenHelper(onBandwidthEstimate estimate) {
        // reads a static field so that class is initialized first
        Object classInit = onPlaybackSuppressionReasonChanged.$$a;
        // The delegate gets this instance so its callbacks can reach the access$ helpers above;
        // the two strings are handed to the callback unchanged.
        UploadFileDatabase_Impl$3 delegate = new UploadFileDatabase_Impl$3(this);
        onPlaybackSuppressionReasonChanged helperCallback = new onPlaybackSuppressionReasonChanged(estimate, delegate,
                "2c0290f0a3bf17bb9f70ab79599e85c4", "f158eda85a00f05438fec5f12a3766f1");
        int current = value;
        // Equals value + 57; value 0 gives 57, odd, selecting the branch without the null
        // dereference.
        int next = ((current ^ 0x39 | current & 0x39) << 1) - (~current & 0x39 | current & ~0x39);
        counter = next % 128;
        lambda$onDrmKeysRemoved$65.TargetApi.ForegroundServiceStartNotAllowedException builder;
        String name;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            builder = lambda$onDrmKeysRemoved$65.TargetApi.TargetApi(estimate.SuppressLint);
            name = estimate.toString;
            ((Object) null).hashCode();
        } else {
            builder = lambda$onDrmKeysRemoved$65.TargetApi.TargetApi(estimate.SuppressLint);
            name = estimate.toString;
        }
        int nameSum = counter + 67 - 1 - 0 - 1;
        value = nameSum % 128;
        int nameParity = nameSum % 2;
        // The name must be set on the builder before builder.value() below builds the
        // configuration from it.
        builder.ServiceStartNotAllowedException = name;
        int checkCounter = counter;
        int checkBoth = checkCounter & 0x57;
        int checkEither = checkCounter | 0x57;
        // Equals counter + 87; with counter 57 that is 144, even, so the call that also reads a
        // null array's length is not taken.
        int checkNext = ((checkBoth | checkEither) << 1) - (checkEither ^ checkBoth);
        value = checkNext % 128;
        if ((checkNext % 2 != 0 ? 1 : 0) != 1) {
            clearConnections.SuppressLint(helperCallback, "");
        } else {
            clearConnections.SuppressLint(helperCallback, "");
            int trap = ((Object[]) null).length;
        }
        int callbackCounter = counter;
        int callbackNext = (callbackCounter ^ 0x2d) + ((callbackCounter & 0x2d) << 1);
        value = callbackNext % 128;
        int callbackParity = callbackNext % 2;
        // The helper callback is attached last, just before the configuration is built and passed
        // to the factory from the settings.
        builder.value = helperCallback;
        lambda$onDrmKeysRemoved$65.TargetApi configuration = builder.value();
        lambda$onDrmKeysRemoved$65.ForegroundServiceStartNotAllowedException factory = estimate.AudioTrack$StreamEventCallback;
        int factoryValue = value;
        int factorySum = (factoryValue ^ 0x58) + ((factoryValue & 0x58) << 1);
        // value + 88 - 1; with value 102 that is 189, odd, so 62 is chosen and the factory call
        // without the null dereference runs.
        int factoryNext = (factorySum & ~0) + (factorySum | 0xffffffff);
        counter = factoryNext % 128;
        lambda$onDrmKeysRemoved$65 helper;
        if ((factoryNext % 2 == 0 ? 29 : 62) != 29) {
            helper = factory.ForegroundServiceStartNotAllowedException(configuration);
        } else {
            helper = factory.ForegroundServiceStartNotAllowedException(configuration);
            ((Object) null).hashCode();
        }
        // With value 102 exitSum is 181, odd, which selects 81 and a plain return.
        int exitSum = value + 80 - 1;
        counter = exitSum % 128;
        if ((exitSum % 2 == 0 ? 14 : 81) != 81) {
            int trap = ((Object[]) null).length;
            return helper;
        }
        return helper;
    }

    @Override
    public final onPlayWhenReadyChanged createInvalidationTracker() {
        HashMap<String, String> map = new HashMap<>(0);
        HashMap<String, Set<String>> tableSets = new HashMap<>(0);
        // Both maps start empty, so only the one listed table name is tracked, with no view or
        // shadow-table mappings.
        onPlayWhenReadyChanged tracker = new onPlayWhenReadyChanged(this, map, tableSets, new String[]{"UploadFile"});
        // counter + 39; counter 1 gives 40, even, so the tracker is returned before the division.
        int sum = counter + 40 - 0 - 1;
        value = sum % 128;
        if ((sum % 2 != 0 ? 1 : 0) != 1) {
            return tracker;
        }
        int trap = 99 / 0;
        return tracker;
    }

    @Override
    public final void clearAllTables() {
        int entryValue = value;
        int entryBoth = entryValue & 0x79;
        int entryNext = ((entryValue | 0x79) & ~entryBoth) - ~(entryBoth << 1) - 1;
        counter = entryNext % 128;
        int entryParity = entryNext % 2;
        // Called before opening the writable database, so any thread restriction it enforces
        // applies before the DELETE runs.
        super.assertNotMainThread();
        lambda$onDrmKeysRemoved$65 openHelper = super.getOpenHelper();
        lambda$onDrmKeysRestored$64 database = openHelper.ForegroundServiceStartNotAllowedException();
        int beginCounter = counter;
        int beginBoth = beginCounter & 0x7d;
        int beginEither = (beginCounter | 0x7d) & ~beginBoth;
        int beginCarry = -(-(beginBoth << 1));
        // either and carry add back to counter + 125, which is even when counter is odd, so the
        // branch with the null dereference is skipped.
        int beginNext = (beginEither & beginCarry) + (beginEither | beginCarry);
        value = beginNext % 128;
        int branch = beginNext % 2 != 0 ? 47 : 10;
        try {
            if (branch != 47) {
                super.beginTransaction();
                database.SuppressLint("DELETE FROM `UploadFile`");
            } else {
                super.beginTransaction();
                database.SuppressLint("DELETE FROM `UploadFile`");
                ((Object) null).hashCode();
            }
            super.setTransactionSuccessful();
        } catch (Throwable failure) {
            super.endTransaction();
            // The result of the checkpoint query is closed right away because only its side effect
            // is wanted.
            database.TargetApi("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.TypeReference()) {
                database.SuppressLint("VACUUM");
                int failCounter = counter;
                int failBoth = failCounter & 0x39;
                int failEither = -(-(failCounter ^ 0x39 | failBoth));
                int failNext = (failBoth ^ failEither) + ((failEither & failBoth) << 1);
                value = failNext % 128;
                int failParity = failNext % 2;
            }
            throw failure;
        }
        super.endTransaction();
        int endCounter = counter;
        int endBoth = endCounter & 0xb;
        int endDoubled = (endCounter ^ 0xb | endBoth) << 1;
        int endNegated = -((endCounter | 0xb) & ~endBoth);
        // Equals counter + 11; the checkpoint runs on both branches, and the division follows only
        // when the result is odd.
        int endNext = (endDoubled & endNegated) + (endNegated | endDoubled);
        value = endNext % 128;
        int endParity = endNext % 2;
        if ((endParity != 0 ? 0 : 1) != 1) {
            database.TargetApi("PRAGMA wal_checkpoint(FULL)").close();
            int trap = 36 / 0;
        } else {
            database.TargetApi("PRAGMA wal_checkpoint(FULL)").close();
        }
        int checkpointNext = counter + 97;
        value = checkpointNext % 128;
        int checkpointParity = checkpointNext % 2;
        // VACUUM runs only when TypeReference() returns false, so the file is not compacted
        // otherwise.
        if (!database.TypeReference()) {
            int vacuumSum = counter + 42;
            int vacuumNext = (vacuumSum & ~0) + (vacuumSum | 0xffffffff);
            value = vacuumNext % 128;
            int vacuumParity = vacuumNext % 2;
            database.SuppressLint("VACUUM");
            int afterCounter = counter;
            int afterSum = ((afterCounter | 0x6c) << 1) - (afterCounter ^ 0x6c);
            int afterNext = ((afterSum | 0xffffffff) << 1) - ~afterSum;
            value = afterNext % 128;
            int afterParity = afterNext % 2;
        }
        int exitValue = value;
        int exitEither = exitValue | 0x43;
        int exitDoubled = exitEither << 1;
        int exitNegated = -(~(exitValue & 0x43) & exitEither);
        // Equals value + 67, odd when value is even, which selects 67 and returns normally.
        int exitNext = (exitDoubled ^ exitNegated) + ((exitNegated & exitDoubled) << 1);
        counter = exitNext % 128;
        if ((exitNext % 2 == 0 ? 22 : 67) == 67) {
            return;
        }
        int trap = ((Object[]) null).length;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // Only one converter list is registered, keyed by the MediaSourceEventListener class.
        List converters = lambda$downstreamFormatChanged$5$androidx_media3_exoplayer_source_MediaSourceEventListener$EventDispatcher.SuppressLint();
        int current = counter;
        int both = current & 0x33;
        int doubled = (current ^ 0x33 | both) << 1;
        int negated = -((current | 0x33) & ~both);
        int next = (doubled & negated) + (negated | doubled);
        value = next % 128;
        int parity = next % 2;
        map.put(MediaSourceEventListener.class, converters);
        int afterCounter = counter;
        int afterDoubled = (afterCounter ^ 0x65 | afterCounter & 0x65) << 1;
        int afterNegated = -(~afterCounter & 0x65 | afterCounter & ~0x65);
        int after = (afterDoubled & afterNegated) + (afterNegated | afterDoubled);
        value = after % 128;
        int afterParity = after % 2;
        return map;
    }

    @Override
    public final Set<Class<? extends onTrackSelectionParametersChanged>> getRequiredAutoMigrationSpecs() {
        // Returned empty: no automatic migration specs are required.
        HashSet<Class<? extends onTrackSelectionParametersChanged>> set = new HashSet<>();
        int current = counter;
        int both = current & 0x2f;
        int either = current ^ 0x2f | both;
        int next = (both & either) + (either | both);
        value = next % 128;
        int parity = next % 2;
        return set;
    }

    @Override
    public final List<AnalyticsListener$EventTime> getAutoMigrations(Map<Class<? extends onTrackSelectionParametersChanged>, onTrackSelectionParametersChanged> map) {
        int sum = counter + 116 - 0 - 1;
        value = sum % 128;
        if ((sum % 2 != 0 ? 1 : 0) == 1) {
            // Both branches return the same empty fixed-size list, so callers cannot add to it.
            AnalyticsListener$EventTime[] migrations = new AnalyticsListener$EventTime[0];
            return Arrays.asList(migrations);
        }
        AnalyticsListener$EventTime[] migrations = new AnalyticsListener$EventTime[0];
        return Arrays.asList(migrations);
    }

    @Override
    public final MediaSourceEventListener mediaSourceEventListener() {
        // The first check reads the volatile field without locking, so callers after the first
        // creation skip synchronization.
        if (mediaSourceEventListener != null) {
            return mediaSourceEventListener;
        }
        MediaSourceEventListener listener;
        synchronized (this) {
            // Checked again under the lock so that two threads racing past the first check still
            // create only one instance.
            if (mediaSourceEventListener == null) {
                mediaSourceEventListener = new lambda$downstreamFormatChanged$5$androidx_media3_exoplayer_source_MediaSourceEventListener$EventDispatcher(this);
            }
            listener = mediaSourceEventListener;
        }
        return listener;
    }
}
