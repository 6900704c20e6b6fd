/*
 * Forwards each Boolean change notification to FlagHandler.onFlagChanged for the handler given at
 * construction, while the static counters choose which branch of onChanged runs.
 */
package o;

public final class BooleanConsumer implements ValueObserver {
    private static int flowIndex;
    private static int flowSeed = 1;
    private FlagHandler handler;

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        int i = flowSeed;
        // The bitwise expression equals flowSeed plus 121, so with flowSeed at its initial 1 it
        // gives 122, which is even, and the first branch is taken.
        int i2 = ((i & ~121) | (~i & 121)) + ((i & 121) << 1);
        flowIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 11 : 60) != 11) {
            FlagHandler flagHandler = this.handler;
            Boolean bool = (Boolean) obj;
            FlagHandler.onFlagChanged(flagHandler);
        } else {
            FlagHandler flagHandler = this.handler;
            Boolean bool = (Boolean) obj;
            FlagHandler.onFlagChanged(flagHandler);
            Object obj2 = null;
            obj2.hashCode();
        }
        int i3 = flowSeed + 125;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    public BooleanConsumer(FlagHandler flagHandler) {
        this.handler = flagHandler;
    }
}
