/*
 * Factory that creates a NodeModuleProcess with a clamped size for each request.
 */
package o;

final class JavetDateTimeUtils implements JavetReflectionProxyObjectHandler$$ExternalSyntheticLambda2 {
    @Override // o.JavetReflectionProxyObjectHandler$$ExternalSyntheticLambda2
    public final JavetReflectionProxyObjectHandler$$ExternalSyntheticLambda3 create(int size) {
        // Clamp the requested size to 4 KiB .. 1 MiB
        int min = Math.min(1048576, Math.max(4096, size));
        // For example, 100 becomes 4096, 8192 stays 8192 and 2000000 becomes 1048576; negative
        // sizes also become 4096.
        return new NodeModuleProcess(new setLeftArcTransitionSpeed(), min);
    }
}
