/*
 * Builds a 24 by 24 vector shape named "Filled.Check" on the first call and returns that same
 * stored instance on later calls. The path comes from seven ordered entries added to a path
 * builder. The builder's entry list is then passed, together with a fill type, a brush made from a
 * color and stroke cap and join values, to the shape builder. The built result is kept in a
 * private static field.
 */
package o;

public final class FilledCheckIcon {
    private static stopLoading cachedIcon;

    public static final stopLoading checkIcon(set.ServiceStartNotAllowedException receiver) {
        clearConnections.SuppressLint(receiver, "");
        // Returns the stored instance when one exists, so the path is built only on the first
        // call.
        stopLoading cached = cachedIcon;
        if (cached != null) {
            clearConnections.SuppressLint(cached);
            return cached;
        }
        // Takes the name, then a width and height of 24 each converted through endSection.value,
        // then a 24 by 24 viewport; the remaining arguments are passed as literals.
        stopLoading.value builder = new stopLoading.value("Filled.Check", endSection.value(24.0f), endSection.value(24.0f), 24.0f, 24.0f, 0L, 0, false, 224, null);
        int fillType = AudioAttributesImplBaseParcelizer.value();
        SetTargetFragmentUsageViolation.TargetApi colorCompanion = SetTargetFragmentUsageViolation.TargetApi_4;
        long color = SetTargetFragmentUsageViolation.TargetApi.value();
        FragmentManager$LaunchedFragmentInfo$1 brush = new onActivityPostResumed(color, null);
        onActivityPostStarted.SuppressLint strokeCapCompanion = onActivityPostStarted.SuppressLint;
        int strokeCap = strokeCapCompanion.SuppressLint();
        onActivityPreCreated.value strokeJoinCompanion = onActivityPreCreated.value;
        int strokeJoin = strokeJoinCompanion.ServiceStartNotAllowedException();
        startLoading pathBuilder = new startLoading();
        startLoading path = pathBuilder;
        // Entries are added in drawing order: points at (9, 16.17), (4.83, 12), (9, 19) and (21,
        // 7), with small offsets near 1.41 between them and the INSTANCE entry last; reordering
        // them changes the outline.
        path.TargetApi.add(new takeContentChanged.createSpecializedTypeReference(9.0f, 16.17f));
        path.TargetApi.add(new takeContentChanged.ServiceStartNotAllowedException(4.83f, 12.0f));
        path.TargetApi.add(new takeContentChanged.hashCode(-1.42f, 1.41f));
        path.TargetApi.add(new takeContentChanged.ServiceStartNotAllowedException(9.0f, 19.0f));
        path.TargetApi.add(new takeContentChanged.ServiceStartNotAllowedException(21.0f, 7.0f));
        path.TargetApi.add(new takeContentChanged.hashCode(-1.41f, -1.41f));
        path.TargetApi.add(takeContentChanged.ForegroundServiceStartNotAllowedException.INSTANCE);
        stopLoading icon = builder.ServiceStartNotAllowedException(builder, pathBuilder.TargetApi, fillType, "", brush, strokeCap, strokeJoin).value();
        // Stored before returning, so the next call takes the early return above.
        cachedIcon = icon;
        clearConnections.SuppressLint(icon);
        return icon;
    }
}
