/*
 * Handles a key type whose key material is held remotely: it parses and validates RemoteKey
 * protos, builds new keys from a RemoteKeyFormat, and turns a key into a KeyPrimitive by looking
 * up a client for the key's URI. register() hands a new instance to KeyManagerRegistry. The static
 * counters are shared by every method and instance and change on each call, but they only choose
 * between branches. getTypeUrl takes its string from decryptString, which maps each character
 * through reflectively loaded helper methods and XORs the results with a fixed mask.
 */
package app;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

public final class RemoteKeyManager extends KeyTypeHandler {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int BLOCK_SIZE = 16;
    /**
     * rotationIndex and rotationStep serve decryptString, and dispatchIndex and dispatchBase serve
     * the key methods; each update reduces modulo 128, so the stored values stay in 0..127.
     */
    private static int rotationIndex = 0;
    private static int rotationStep = 1;
    private static int dispatchIndex = 0;
    private static int dispatchBase = 1;
    /**
     * decryptString XORs this with a second constant to form the mask for every mapped character.
     */
    private static long xorKey = -1021859587751778850L;

    @Override // app.KeyTypeHandler
    public final ProtoMessage parseKey(ProtoBytes protoBytes) throws InvalidProtocolBufferException {
        int i = dispatchBase + 17;
        dispatchIndex = i % 128;
        ProtoMessage parseKeyProto = (i % 2 != 0 ? '1' : 'R') != 'R' ? parseKeyProto(protoBytes) : parseKeyProto(protoBytes);
        if (i % 2 != 0) {
            int i1 = 89 / 0;
        }
        int i2 = dispatchIndex + 97;
        dispatchBase = i2 % 128;
        if ((i2 % 2 == 0 ? 'J' : 'I') != 'I') {
            Object obj = null;
            obj.hashCode();
            return parseKeyProto;
        }
        return parseKeyProto;
    }

    @Override // app.KeyTypeHandler
    public final void validateKey(ProtoMessage protoMessage) throws GeneralSecurityException {
        int i = dispatchBase + 73;
        dispatchIndex = i % 128;
        int i2 = i % 2;
        validateVersion((RemoteKey) protoMessage);
        int i3 = dispatchIndex + 85;
        dispatchBase = i3 % 128;
        int i4 = i3 % 2;
    }

    RemoteKeyManager() {
        // The PrimitiveMaker is bound to KeyPrimitive and builds each primitive on demand from a
        // parsed key.
        super(RemoteKey.class, new PrimitiveMaker(KeyPrimitive.class) {
            @Override // app.PrimitiveMaker
            public final Object getPrimitive(ProtoMessage protoMessage) throws GeneralSecurityException {
                RemoteKey key = (RemoteKey) protoMessage;
                // A key without params_ falls back to the default RemoteKeyFormat; the same
                // keyUri_ picks the client and is then passed to openPrimitive.
                String str = (key.params_ == null ? RemoteKeyFormat.defaultInstance() : key.params_).keyUri_;
                return RemoteClients.forKeyUri(str).openPrimitive(str);
            }
        });
    }

    @Override // app.KeyTypeHandler
    public final KeyDataInfo.MaterialType getKeyMaterialType() {
        int i = dispatchBase + 57;
        dispatchIndex = i % 128;
        int i2 = i % 2;
        KeyDataInfo.MaterialType value = KeyDataInfo.MaterialType.REMOTE;
        int i3 = dispatchBase + 31;
        dispatchIndex = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    private static void validateVersion(RemoteKey remoteKey) throws GeneralSecurityException {
        int i = dispatchBase + 61;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
        }
        // Compares the key's version with 0, the value getVersion returns; a
        // GeneralSecurityException from checkVersion propagates to validateKey.
        VersionChecks.checkVersion(remoteKey.version_, 0);
        int i2 = dispatchBase + 99;
        dispatchIndex = i2 % 128;
        if ((i2 % 2 != 0 ? '`' : '#') != '#') {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    private static RemoteKey parseKeyProto(ProtoBytes protoBytes) throws InvalidProtocolBufferException {
        int i = dispatchBase + 51;
        dispatchIndex = i % 128;
        int i2 = i % 2;
        // Parses with an empty extension registry, and malformed bytes surface as
        // InvalidProtocolBufferException.
        RemoteKey remoteKey = RemoteKey.parseFrom(protoBytes, ProtoExtensions.empty());
        int i3 = dispatchIndex + 23;
        dispatchBase = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return remoteKey;
        }
        return remoteKey;
    }

    @Override // app.KeyTypeHandler
    public final KeyTypeHandler.KeyCreator<RemoteKeyFormat, RemoteKey> keyFactory() {
        KeyTypeHandler.KeyCreator creator = new KeyTypeHandler.KeyCreator(RemoteKeyFormat.class) {
            @Override // app.KeyTypeHandler.KeyCreator
            public final void validateKey(ProtoMessage protoMessage) throws GeneralSecurityException {
                RemoteKeyFormat format = (RemoteKeyFormat) protoMessage;
            }

            @Override // app.KeyTypeHandler.KeyCreator
            public final ProtoMessage createKey(ProtoMessage protoMessage) throws GeneralSecurityException {
                RemoteKeyFormat format = (RemoteKeyFormat) protoMessage;
                // The new key carries the whole format as params_, so getPrimitive later reads
                // keyUri_ from it, and it is stamped with version 0 from getVersion.
                return (RemoteKey) RemoteKey.newBuilder().setParams(format).setVersion(RemoteKeyManager.getVersion()).build();
            }

            @Override // app.KeyTypeHandler.KeyCreator
            public final ProtoMessage parseKey(ProtoBytes protoBytes) throws InvalidProtocolBufferException {
                return RemoteKeyFormat.parseFrom(protoBytes, ProtoExtensions.empty());
            }
        };
        int i = dispatchBase + 17;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return creator;
    }

    public static void register() throws GeneralSecurityException {
        // A fresh manager is registered with the flag true, and failures from the registry
        // propagate as GeneralSecurityException.
        KeyManagerRegistry.register(new RemoteKeyManager(), true);
        int i = dispatchBase + 11;
        dispatchIndex = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    // Decodes the given characters through reflectively resolved helper methods and stores the result in objArr[0].
    private static void decryptString(int i, char[] cArr, Object[] objArr) {
        try {
            // The seed i is stored in state.value before any helper call, so every mapped
            // character is computed with that seed in state.
            DecodeState state = new DecodeState();
            state.value = i;
            int length = cArr.length;
            // The first pass fills jArr with one masked long per input character, and the second
            // pass narrows each long to a char.
            long[] jArr = new long[length];
            state.index = 0;
            while (state.index < cArr.length) {
                int i2 = rotationStep + 13;
                rotationIndex = i2 % 128;
                int i3 = i2 % 2;
                int i4 = state.index;
                char c = cArr[state.index];
                long mapped;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Resolved methods are cached in ReflectionCache.methods under fixed integer
                    // keys, so the class load and getMethod run only while the entry is absent.
                    Object method = ReflectionCache.methods.get(939958639);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 23, (char) TextUtils.indexOf("", ""), 948 - View.combineMeasuredStates(0, 0));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        // decryptChunk supplies the method name, which must match a method with
                        // parameters int, Object, Object on the loaded class.
                        decryptChunk(b, b1, b1, name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(939958639, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause exposes the helper's own exception, and any other
                    // throwable is rethrown as is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The mask is the same 64-bit value for every character, because xorKey is XORed
                // with a constant and not changed here.
                jArr[i4] = mapped ^ (xorKey ^ 0x86bb252aa17d760bL);
                // The resolved helper advances state.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1733045359);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 45, (char) View.resolveSize(0, 0), KeyEvent.getDeadChar(0, 0) + 321)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1733045359, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i5 = rotationStep + 5;
                rotationIndex = i5 % 128;
                int i6 = i5 % 2;
            }
            char[] cArr2 = new char[length];
            // Resetting the index lets the same advancing helper walk the positions again for the
            // copy loop.
            state.index = 0;
            while (state.index < cArr.length) {
                int i7 = rotationStep + 59;
                rotationIndex = i7 % 128;
                int i8 = i7 % 2;
                // The narrowing cast keeps only the low 16 bits of each long.
                cArr2[state.index] = (char) (int) jArr[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1733045359);
                    if (method == null) {
                        // This lookup builds different class arguments but uses the same cache
                        // key, so whichever loop resolves first decides the method both loops use.
                        method = ((Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 46, (char) ExpandableListView.getPackedPositionGroup(0L), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 321)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1733045359, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            objArr[0] = new String(cArr2);
        } catch (Throwable th) {
            // Every failure, checked or unchecked, leaves through sneakyThrow without being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // Builds a string from running byte offsets taken from EMPTY_BYTES and stores it in objArr[0].
    private static void decryptChunk(short s, short s2, int i, Object[] objArr) {
        byte[] bArr = EMPTY_BYTES;
        // i2 is the running byte value, and i3 = 1 - s * 3 sets the output length, so s = 0 gives
        // i3 = 1.
        int i2 = i * 4 + 101;
        int i4 = 3 - s2 * 3;
        int i3 = 1 - s * 3;
        byte[] bArr2 = new byte[i3];
        int i5 = 0;
        if (bArr == null) {
            i2 = i4 + -i2;
        }
        // Each pass stores the current value, and while bytes remain it subtracts the next bArr
        // entry; with i3 = 1 the method returns after storing one byte, before any entry of bArr
        // is read.
        while (true) {
            i4++;
            bArr2[i5] = (byte) i2;
            i5++;
            if (i5 != i3) {
                i2 += -bArr[i4];
            } else {
                // This String constructor uses its second argument as the high byte of each char,
                // so each byte becomes a char in 0..255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
        }
    }

    /**
     * Returns 0 on every path; createKey stamps new keys with this value, and validateVersion
     * checks against 0.
     */
    public static int getVersion() {
        int i = dispatchBase + 39;
        dispatchIndex = i % 128;
        int i2 = i % 2;
        int i3 = dispatchBase + 81;
        dispatchIndex = i3 % 128;
        int i4 = i3 % 2;
        return 0;
    }

    @Override // app.KeyTypeHandler
    public final String getTypeUrl() {
        // Both branches call decryptString with an empty array and differ only in the seed, which
        // comes from the sign of the zoom controls timeout: a positive timeout gives 49682 - 1 =
        // 49681 in the first branch and 1 * 49682 = 49682 in the second.
        int i = dispatchIndex + 103;
        dispatchBase = i % 128;
        Object obj;
        if ((i % 2 == 0 ? 14 : 41) != 14) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int seed = 49682 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char[] cArr = {};
            Object[] objArr = new Object[1];
            decryptString(seed, cArr, objArr);
            obj = objArr[0];
        } else {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int seed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) * 49682;
            char[] cArr = {};
            Object[] objArr = new Object[1];
            decryptString(seed, cArr, objArr);
            obj = objArr[0];
        }
        // Interning returns the canonical instance, so equal type URLs from repeated calls are the
        // same object.
        String str = ((String) obj).intern();
        int i3 = dispatchIndex + 75;
        dispatchBase = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 43 / 0;
            return str;
        }
        return str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, the cast to T is not checked at run time and the original
        // throwable escapes as is; the RuntimeException return type lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
