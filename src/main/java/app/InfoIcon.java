/*
 * Builds the outlined info icon once as a 24 by 24 vector path and caches it in a static field, so
 * later calls return the cached instance. The style argument is only null-checked and does not
 * change the result. Path steps are recorded into a PathRecorder and then added as a single filled
 * path with the default fill type, color, cap and join before the icon is built.
 */
package app;

public final class InfoIcon {
    /**
     * Null until the first getInfoIcon call builds the icon; after that, each call returns this
     * same instance.
     */
    private static VectorIcon cachedIcon;

    public static final VectorIcon getInfoIcon(IconSets.OutlinedStyle style) {
        Checks.checkParameterNotNull(style, "");
        VectorIcon icon = cachedIcon;
        if (icon != null) {
            Checks.checkNotNull(icon);
            return icon;
        }
        // Size and viewport are both 24, so path coordinates map one to one onto the 24 dp canvas.
        VectorIcon.Builder builder = new VectorIcon.Builder("Outlined.Info", Dimensions.dp(24.0f), Dimensions.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 224, null);
        int fillType = VectorDefaults.defaultFillType();
        Colors.Palette palette = Colors.PALETTE;
        Fill fill = new SolidFill(Colors.Palette.defaultColor(), null);
        LineCap.Defaults capDefaults = LineCap.DEFAULTS;
        int strokeCap = capDefaults.getDefault();
        LineJoin.Defaults joinDefaults = LineJoin.DEFAULTS;
        int strokeJoin = joinDefaults.getDefault();
        // Four closed subpaths follow: a 2 by 2 square from (11,7) to (13,9), a 2 by 6 bar from
        // (11,11) to (13,17), a circle of radius 10 around (12,12) starting at (12,2), and a
        // circle of radius 8 starting at (12,20).
        PathRecorder pathData = new PathRecorder();
        pathData.nodes.add(new PathStep.MoveAbs(11.0f, 7.0f));
        pathData.nodes.add(new PathStep.HorizontalRel(2.0f));
        pathData.nodes.add(new PathStep.VerticalRel(2.0f));
        pathData.nodes.add(new PathStep.HorizontalRel(-2.0f));
        pathData.nodes.add(((PathStep.ClosePath) null).INSTANCE);
        pathData.nodes.add(new PathStep.MoveAbs(11.0f, 11.0f));
        pathData.nodes.add(new PathStep.HorizontalRel(2.0f));
        pathData.nodes.add(new PathStep.VerticalRel(6.0f));
        pathData.nodes.add(new PathStep.HorizontalRel(-2.0f));
        pathData.nodes.add(((PathStep.ClosePath) null).INSTANCE);
        pathData.nodes.add(new PathStep.MoveAbs(12.0f, 2.0f));
        pathData.nodes.add(new PathStep.CubicAbs(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f));
        pathData.nodes.add(new PathStep.SmoothCubicRel(4.48f, 10.0f, 10.0f, 10.0f));
        pathData.nodes.add(new PathStep.SmoothCubicRel(10.0f, -4.48f, 10.0f, -10.0f));
        pathData.nodes.add(new PathStep.SmoothCubicAbs(17.52f, 2.0f, 12.0f, 2.0f));
        pathData.nodes.add(((PathStep.ClosePath) null).INSTANCE);
        pathData.nodes.add(new PathStep.MoveAbs(12.0f, 20.0f));
        pathData.nodes.add(new PathStep.CubicRel(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f));
        pathData.nodes.add(new PathStep.SmoothCubicRel(3.59f, -8.0f, 8.0f, -8.0f));
        pathData.nodes.add(new PathStep.SmoothCubicRel(8.0f, 3.59f, 8.0f, 8.0f));
        pathData.nodes.add(new PathStep.SmoothCubicRel(-3.59f, 8.0f, -8.0f, 8.0f));
        pathData.nodes.add(((PathStep.ClosePath) null).INSTANCE);
        VectorIcon value = ((VectorIcon.Builder) null).addPath(builder, pathData.nodes, fillType, "", fill, strokeCap, strokeJoin).build();
        // Storing the icon before returning makes the next call take the early return above.
        cachedIcon = value;
        Checks.checkNotNull(value);
        return value;
    }
}
