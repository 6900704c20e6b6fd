/*
 * Zero-argument function singleton that EmptyPermissionSet passes to getHasInstance; each invoke
 * returns getChartreuse.ForegroundServiceStartNotAllowedException().TargetApi() cast to
 * getChartreuse.
 */
package o;

import kotlin.jvm.functions.Function0;

final class EmptyPermissionSetFactory extends connectToServices implements Function0<getChartreuse> {
    public static final EmptyPermissionSetFactory INSTANCE = new EmptyPermissionSetFactory();

    @Override
    public final getChartreuse invoke() {
        return (getChartreuse)getChartreuse.ForegroundServiceStartNotAllowedException().TargetApi();
    }

    EmptyPermissionSetFactory() {
        super(0);
    }
}
