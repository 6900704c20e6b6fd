package o;

/** kotlin.jvm.internal.FunctionAdapter under an obfuscated name: ForegroundServiceStartNotAllowedException is getFunctionDelegate. */
public interface willStartRecording extends kotlin.jvm.internal.FunctionAdapter {
    kotlin.Function<?> ForegroundServiceStartNotAllowedException();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return ForegroundServiceStartNotAllowedException();
    }
}
