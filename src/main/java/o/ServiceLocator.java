/*
 * Assembles a fixed graph of providers from a Context and exposes two of them. The nested Builder
 * takes the Context, checks it and constructs the locator. The constructor then creates every
 * allSettled field, each from the Context holder, shared static values or fields built before it.
 * The two accessors read a provider's value with get() and cast it to the type the caller expects.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

final class ServiceLocator extends updatePackages {
    private allSettled timestampProvider;
    private allSettled containsTypeVariable;
    /**
     * Shared by most of the later providers; several constructors receive it in more than one
     * argument position.
     */
    private allSettled<getClickParameters> getArrayClass;
    /**
     * Holds the Context; it is the root that every Context-dependent provider below is built from.
     */
    private allSettled<Context> getComponentType;
    private allSettled<String> createSpecializedTypeReference;
    private allSettled<onFinishedEventTrackingFailed> getRawType;
    private allSettled<addDateInMilliseconds> getType;
    private allSettled<OnDeeplinkResponseListener> SuppressLint;
    private allSettled<Executor> executorProvider;
    private allSettled<isValidReferrerHuaweiAppGallery> ServiceStartNotAllowedException;
    private allSettled<addMapJson> toString;
    private allSettled referrerClientProvider;
    private allSettled<addPackage> TypeReference;

    static final class Builder implements updatePackages.TargetApi {
        private static byte[] encoded;
        public static final int value;
        private Context context;

        /**
         * Stores the Context for the later build call and returns itself so the calls can be
         * chained.
         */
        public final updatePackages.TargetApi TargetApi(Context context) {
            this.context = (Context) context;
            return this;
        }

        /**
         * Must be called after TargetApi(Context): with no Context set it throws
         * IllegalStateException, naming the class loaded from the decoded bytes in the message.
         */
        public final updatePackages ServiceStartNotAllowedException() {
            try {
                Context context = this.context;
                byte[] source = Builder.encoded;
                // The buffer holds 23 bytes; each pass writes the current value, then reads the
                // next table byte and subtracts it and 8 from the current value, until index 22 is
                // written.
                byte[] decoded = new byte[23];
                int position = 4;
                int current = 97;
                int index;
                if (source == null) {
                    index = 0;
                    position++;
                    current = current - 4 - 8;
                } else {
                    index = 0;
                }
                // Decodes the hidden string one byte at a time.
                while (true) {
                    decoded[index] = (byte) current;
                    if (index == 22) {
                        // new String(bytes, 0) uses each byte as the low eight bits of one char; a
                        // ClassNotFoundException from Class.forName is rethrown unchanged by the
                        // catch below.
                        Class<?> type = Class.forName(new String(decoded, 0));
                        if (context == null) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(type.getCanonicalName());
                            stringBuilder.append(" must be set");
                            throw new IllegalStateException(stringBuilder.toString());
                        }
                        return new ServiceLocator(this.context, (byte) 0);
                    }
                    index++;
                    byte step = source[position];
                    position++;
                    current = current - step - 8;
                }
            } catch (Throwable error) {
                // Any Throwable, checked or not, leaves the build call unchanged; rethrow only
                // makes the compiler accept the throw.
                throw rethrow(error);
            }
        }

        private Builder() {
        }

        Builder(byte b) {
            this();
        }

        static {
            byte[] bArr = new byte[]{(byte) 96, (byte) -96, (byte) -37, (byte) 26, (byte) -21, (byte) 2, (byte) -22, (byte) -5, (byte) -2, (byte) -3, (byte) 46, (byte) -61, (byte) -20, (byte) -7, (byte) -14, (byte) 7, (byte) -17, (byte) -14, (byte) 62, (byte) -29, (byte) -52, (byte) -7, (byte) -14, (byte) 7, (byte) -27, (byte) -4};
            Builder.encoded = bArr;
            value = 190;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as an unchecked type at the call site, so no throws clause is needed;
            // the method never returns normally.
            throw (T) thrown;
        }
    }

    final addPackage value() {
        return (addPackage) this.TypeReference.get();
    }

    final getAttributionParameters ForegroundServiceStartNotAllowedException() {
        return (getAttributionParameters) this.getArrayClass.get();
    }

    /**
     * The byte argument is ignored; this constructor only lets Builder reach the private one.
     */
    ServiceLocator(Context context, byte b) {
        this(context);
    }

    private ServiceLocator(Context context) {
        // The executor provider is created before the Context check and does not depend on the
        // Context.
        this.executorProvider = new getInstallReferrer(Assert.value.ServiceStartNotAllowedException);
        // A null Context fails here with NullPointerException before any Context-dependent
        // provider is made.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.getComponentType = new invokeI(context);
        // Order matters: each provider takes fields assigned on earlier lines, and moving a line
        // above its inputs would pass null into the new provider.
        this.referrerClientProvider = new closeReferrerClient((allSettled) this.getComponentType, PackageHandler$PrimaryFactory.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException, PackageHandler$SecondaryFactory.TargetApi.TargetApi);
        this.timestampProvider = new getInstallReferrer(new getInstallBeginTimestampServerSeconds((allSettled) this.getComponentType, this.referrerClientProvider));
        this.containsTypeVariable = new sendNextI((allSettled) this.getComponentType, checkDeviceIds.ForegroundServiceStartNotAllowedException.TargetApi, getEventSuffix.TargetApi.SuppressLint);
        this.createSpecializedTypeReference = new getInstallReferrer(new containsPlayIds((allSettled) this.getComponentType));
        this.getArrayClass = new getInstallReferrer(new addI(PackageHandler$PrimaryFactory.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException, PackageHandler$SecondaryFactory.TargetApi.TargetApi, getDisableThirdPartySharingParameters.value.ForegroundServiceStartNotAllowedException, this.containsTypeVariable, this.createSpecializedTypeReference));
        this.SuppressLint = new Logger(PackageHandler$PrimaryFactory.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException);
        this.toString = new OnAttributionChangedListener((allSettled) this.getComponentType, (allSettled) this.getArrayClass, this.SuppressLint, PackageHandler$SecondaryFactory.TargetApi.TargetApi);
        this.ServiceStartNotAllowedException = new InstallReferrerReadListener(this.executorProvider, this.timestampProvider, this.toString, (allSettled) this.getArrayClass, (allSettled) this.getArrayClass);
        this.getRawType = new addDateInSeconds((allSettled) this.getComponentType, this.timestampProvider, (allSettled) this.getArrayClass, this.toString, this.executorProvider, (allSettled) this.getArrayClass, PackageHandler$PrimaryFactory.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException, PackageHandler$SecondaryFactory.TargetApi.TargetApi, (allSettled) this.getArrayClass);
        this.getType = new addInteger(this.executorProvider, (allSettled) this.getArrayClass, this.toString, (allSettled) this.getArrayClass);
        // TypeReference, the value returned by value(), is built last because it depends on
        // ServiceStartNotAllowedException, getRawType and getType.
        this.TypeReference = new getInstallReferrer(new warnInProduction(PackageHandler$PrimaryFactory.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException, PackageHandler$SecondaryFactory.TargetApi.TargetApi, (allSettled) this.ServiceStartNotAllowedException, this.getRawType, this.getType));
    }
}
