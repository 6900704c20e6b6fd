/*
 * A stub that carries a LogoImage and a Framing taken once, at construction, from the source of
 * the tail registry's "Any" entry. value(boolean) makes a copy with the same tail and image and
 * the given flag, so instances are never changed after construction.
 */
package app;

public final class BiStub extends AbstractStub implements StubMarker {
    private final LogoImage image;
    private final Framing framing;

    private BiStub(PermissionsScreenKt$PermissionsList$6 tail, boolean enabled, LogoImage image) {
        super(tail, enabled);
        this.image = image;
        // The registry is queried once per instance; copies made by value(boolean) repeat this
        // lookup.
        FramingSource source = tail.registry().lookup("Any").source();
        if (source == null) {
            ErrorReporter.value(50);
        }
        this.framing = source.framing();
    }

    @Override
    public final LogoImage getImage() {
        return this.image;
    }

    @Override
    public final AbstractStub value(boolean z) {
        return new BiStub(this.value, z, this.image);
    }

    @Override
    public final Framing getFraming() {
        return this.framing;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Stub (BI): ");
        sb.append(this.value);
        // A "?" suffix marks stubs whose isNullable() is true.
        sb.append(isNullable() ? "?" : "");
        return sb.toString();
    }
}
