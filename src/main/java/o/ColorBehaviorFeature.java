/*
 * Supplies a Random from a per-thread holder, so no two threads share a generator through it. The
 * value is passed to clearConnections.TargetApi before it is returned.
 */
package o;

import java.util.Random;

public final class ColorBehaviorFeature extends storeLastVersion {
    private final ColorBehaviorFeature$RandomThreadLocal randomHolder = new ColorBehaviorFeature$RandomThreadLocal();

    @Override
    public final Random ForegroundServiceStartNotAllowedException() {
        Object obj = this.randomHolder.get();
        clearConnections.TargetApi(obj, "");
        return (Random) obj;
    }
}
