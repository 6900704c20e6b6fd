/*
 * Collects pop-up and launch flags, then copies them into one shared PlaylistTimeline.value
 * builder in build. popUpTo sets the target route and lets a block fill an R$drawable, whose two
 * flags are copied back. popUpTo must run before build for the route to take effect.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteOptionsBuilder {
    final PlaylistTimeline.value builder = new PlaylistTimeline.value();
    private String route;
    boolean popUpToInclusive;
    boolean restoreState;
    /**
     * -1 means there is no numeric pop-up target. build sends this id when no route is set.
     */
    int popUpToId = -1;
    boolean popUpToSaveState;
    boolean launchSingleTop;


    final void setRoute(String str) {
        if (str != null) {
            // A null route leaves the previous route unchanged. A string that
            // clearProgressDialogMessage.value accepts is rejected with IllegalArgumentException.
            if (!clearProgressDialogMessage.value((CharSequence) str)) {
                this.route = str;
                this.popUpToSaveState = false;
                return;
            }
            throw new IllegalArgumentException("Cannot pop up to an empty route".toString());
        }
    }

    public final void popUpTo(String str, Function1<? super R$drawable, Unit> block) {
        clearConnections.SuppressLint(str, "");
        clearConnections.SuppressLint(block, "");
        setRoute(str);
        this.popUpToId = -1;
        this.popUpToSaveState = false;
        R$drawable popUpToBuilder = new R$drawable();
        block.invoke(popUpToBuilder);
        this.popUpToSaveState = popUpToBuilder.TargetApi;
        this.launchSingleTop = popUpToBuilder.SuppressLint;
    }

    public final PlaylistTimeline build() {
        PlaylistTimeline.value value = builder;
        value.TypeReference = this.popUpToInclusive;
        value.containsTypeVariable = this.restoreState;
        String str = this.route;
        // A set route wins over popUpToId: SuppressLint is forced to -1. Without a route, the id
        // goes out with a null route.
        if (str != null) {
            boolean z = this.popUpToSaveState;
            boolean z2 = this.launchSingleTop;
            value.createSpecializedTypeReference = str;
            value.SuppressLint = -1;
            value.getArrayClass = z;
            value.getComponentType = z2;
        } else {
            int i = this.popUpToId;
            boolean z3 = this.popUpToSaveState;
            boolean z4 = this.launchSingleTop;
            value.SuppressLint = i;
            value.createSpecializedTypeReference = null;
            value.getArrayClass = z3;
            value.getComponentType = z4;
        }
        return value.SuppressLint();
    }
}
