/*
 * Static wrappers that null-check a RenderNode and then read or set its ambient or spot shadow
 * color as a color int.
 */
package o;

import android.view.RenderNode;

final class ShadowColors {
    /**
     * Shared instance; every method is static, so it carries no state.
     */
    public static final ShadowColors INSTANCE = new ShadowColors();

    private ShadowColors() {
    }

    public static int getAmbientShadowColor(RenderNode renderNode) {
        ParameterChecks.checkNotNull(renderNode, "");
        return renderNode.getAmbientShadowColor();
    }

    public static int getSpotShadowColor(RenderNode renderNode) {
        ParameterChecks.checkNotNull(renderNode, "");
        return renderNode.getSpotShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        ParameterChecks.checkNotNull(renderNode, "");
        renderNode.setAmbientShadowColor(i);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        ParameterChecks.checkNotNull(renderNode, "");
        renderNode.setSpotShadowColor(i);
    }
}
