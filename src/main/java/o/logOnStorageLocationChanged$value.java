/*
 * A stateless function that maps an entry to its path. The single shared instance in value lets
 * filterMatching reuse one mapper across calls.
 */
package o;

import kotlin.jvm.functions.Function1;

final class logOnStorageLocationChanged$value extends connectToServices implements Function1 {
    public static final logOnStorageLocationChanged$value value = new logOnStorageLocationChanged$value();

    logOnStorageLocationChanged$value() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        logLutResetClicked it = (logLutResetClicked) obj;
        clearConnections.checkNotNull(it, "");
        return it.getPath();
    }
}
