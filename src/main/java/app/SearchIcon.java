/*
 * Builds the filled search icon once as a 24 by 24 vector path and caches it in a static field, so
 * later calls return the cached instance. The style argument is only null-checked and does not
 * change the result. Path steps are recorded into a PathRecorder and then added as a single filled
 * path with the default fill type, color, cap and join before the icon is built.
 */
package app;

public final class SearchIcon {
    /**
     * Null until the first getSearchIcon call builds the icon; after that, each call returns this
     * same instance.
     */
    private static VectorIcon cachedIcon;

    public static final VectorIcon getSearchIcon(IconSets.FilledStyle style) {
        Checks.checkParameterNotNull(style, "");
        VectorIcon icon = cachedIcon;
        if (icon != null) {
            Checks.checkNotNull(icon);
            return icon;
        }
        // Size and viewport are both 24, so path coordinates map one to one onto the 24 dp canvas.
        VectorIcon.Builder builder = new VectorIcon.Builder("Filled.Search", Dimensions.dp(24.0f), Dimensions.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 224, null);
        int fillType = VectorDefaults.defaultFillType();
        Colors.Palette palette = Colors.PALETTE;
        Fill fill = new SolidFill(Colors.Palette.defaultColor(), null);
        LineCap.Defaults capDefaults = LineCap.DEFAULTS;
        int strokeCap = capDefaults.getDefault();
        LineJoin.Defaults joinDefaults = LineJoin.DEFAULTS;
        int strokeJoin = joinDefaults.getDefault();
        // Two closed subpaths follow: the first starts at (15.5,14) and traces a radius 6.5
        // outline around (9.5,9.5) together with the handle out to (20.49,19); the second is a
        // radius 4.5 circle around (9.5,9.5) through (5,9.5), (9.5,5) and (14,9.5).
        PathRecorder pathData = new PathRecorder();
        pathData.nodes.add(new PathStep.MoveAbs(15.5f, 14.0f));
        pathData.nodes.add(new PathStep.HorizontalRel(-0.79f));
        pathData.nodes.add(new PathStep.LineRel(-0.28f, -0.27f));
        pathData.nodes.add(new PathStep.CubicAbs(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f));
        pathData.nodes.add(new PathStep.CubicAbs(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f));
        pathData.nodes.add(new PathStep.SmoothCubicAbs(3.0f, 5.91f, 3.0f, 9.5f));
        pathData.nodes.add(new PathStep.SmoothCubicAbs(5.91f, 16.0f, 9.5f, 16.0f));
        pathData.nodes.add(new PathStep.CubicRel(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f));
        pathData.nodes.add(new PathStep.LineRel(0.27f, 0.28f));
        pathData.nodes.add(new PathStep.VerticalRel(0.79f));
        pathData.nodes.add(new PathStep.LineRel(5.0f, 4.99f));
        pathData.nodes.add(new PathStep.LineAbs(20.49f, 19.0f));
        pathData.nodes.add(new PathStep.LineRel(-4.99f, -5.0f));
        pathData.nodes.add(((PathStep.ClosePath) null).INSTANCE);
        pathData.nodes.add(new PathStep.MoveAbs(9.5f, 14.0f));
        pathData.nodes.add(new PathStep.CubicAbs(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f));
        pathData.nodes.add(new PathStep.SmoothCubicAbs(7.01f, 5.0f, 9.5f, 5.0f));
        pathData.nodes.add(new PathStep.SmoothCubicAbs(14.0f, 7.01f, 14.0f, 9.5f));
        pathData.nodes.add(new PathStep.SmoothCubicAbs(11.99f, 14.0f, 9.5f, 14.0f));
        pathData.nodes.add(((PathStep.ClosePath) null).INSTANCE);
        VectorIcon value = ((VectorIcon.Builder) null).addPath(builder, pathData.nodes, fillType, "", fill, strokeCap, strokeJoin).build();
        // Storing the icon before returning makes the next call take the early return above.
        cachedIcon = value;
        Checks.checkNotNull(value);
        return value;
    }
}
