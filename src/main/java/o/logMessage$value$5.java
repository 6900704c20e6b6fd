/*
 * Wraps the captured logMessage.value as a Function1 that casts its argument to a name and
 * forwards it to that value's access$30800 accessor, returning that accessor's result unchanged.
 */
package o;

import kotlin.jvm.functions.Function1;

final class logMessage$value$5 implements Function1 {
    private logMessage.value source;
    private logMessage message;

    logMessage$value$5(logMessage.value source, logMessage message) {
        this.source = source;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        onZoomPullAClicked name = (onZoomPullAClicked) obj;
        return logMessage.value.access$30800(this.source, name);
    }
}
