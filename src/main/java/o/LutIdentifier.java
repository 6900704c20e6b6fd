/*
 * Identifies a class from a class index as a source element, pairing its binary name with an
 * optional multifile part name. The public constructor chains through two private ones. The source
 * name comes from the index's class key and the target from its header, and the last constructor
 * stores both and resolves a component type from an extension on the proto entry. describe and
 * simpleName derive readable names from the source's internal name.
 */
package o;

public final class LutIdentifier implements SourceElement {
    /**
     * Resolved through profileRepository from the entry's component index extension; "main" when
     * the extension is absent or resolves to null.
     */
    private final String componentType;
    final BinaryClassName lutSource;
    /**
     * Null unless the header is a multifile class part with a non-empty part name.
     */
    public final BinaryClassName lutTarget;
    public final ClassIndex index;
    private final boolean flag;
    private final BinaryPath path;
    private final ResultHolder<TypeDescriptor> listener;

    public LutIdentifier(final ClassIndex configuration, final ProtoMessages.Entry overlaySettings, final StringResolver profileRepository, final ResultHolder<TypeDescriptor> callback, final boolean optionalHint, final BinaryPath path) {
        // resolveLutSource runs inside the argument list because a constructor must call this(...)
        // before any other statement.
        this(configuration, overlaySettings, profileRepository, callback, optionalHint, path, resolveLutSource(configuration, overlaySettings, profileRepository, path));
    }

    private LutIdentifier(final ClassIndex configuration, final ProtoMessages.Entry overlaySettings, final StringResolver profileRepository, final ResultHolder<TypeDescriptor> callback, final boolean optionalHint, final BinaryPath path, final BinaryClassName lutSource) {
        this(lutSource, resolveLutTarget(configuration), overlaySettings, profileRepository, callback, optionalHint, path, configuration);
    }

    private LutIdentifier(final BinaryClassName lutSource, final BinaryClassName lutTarget, final ProtoMessages.Entry overlaySettings, final StringResolver profileRepository, final ResultHolder<TypeDescriptor> callback, final boolean optionalHint, final BinaryPath path, final ClassIndex configuration) {
        NullChecks.requireParameter(lutSource, "");
        NullChecks.requireParameter(overlaySettings, "");
        NullChecks.requireParameter(profileRepository, "");
        NullChecks.requireParameter(path, "");
        this.lutSource = lutSource;
        this.lutTarget = lutTarget;
        this.listener = callback;
        this.flag = optionalHint;
        this.path = path;
        this.index = configuration;
        final ExtendableProto.Extension componentIndexKey = WhiteBalanceQamModel.componentIndex;
        NullChecks.requireValue(componentIndexKey, "");
        final Integer componentIndex = (Integer) ExtensionLookup.getOrNull(overlaySettings, componentIndexKey);
        String s;
        if (componentIndex == null || (s = profileRepository.resolve(componentIndex.intValue())) == null) {
            s = "main";
        }
        this.componentType = s;
    }

    /**
     * Only state affects the result; the other three arguments are only null-checked.
     */
    private static BinaryClassName resolveLutSource(final ClassIndex state, final ProtoMessages.Entry overlaySettings, final StringResolver profileRepository, final BinaryPath path) {
        NullChecks.requireParameter(state, "");
        NullChecks.requireParameter(overlaySettings, "");
        NullChecks.requireParameter(profileRepository, "");
        NullChecks.requireParameter(path, "");
        final BinaryClassName value = BinaryClassName.of(state.classKey());
        NullChecks.requireValue(value, "");
        return value;
    }

    private static BinaryClassName resolveLutTarget(final ClassIndex state) {
        final ClassHeader header = state.header();
        String partName = header.partName;
        // Only multifile class parts carry a part name.
        if (header.kind != ClassHeader.Kind.MULTIFILE_CLASS_PART) {
            partName = null;
        }
        // An empty part name also yields null, so a multifile part whose partName is "" has no
        // target.
        if (partName != null && partName.length() > 0) {
            return new BinaryClassName(partName);
        }
        return null;
    }

    @Override
    public final String describe() {
        // Joins the source's package with simpleName into a fully qualified name, quoted after the
        // word Class.
        return "Class '" + new QualifiedClassId(this.lutSource.packageName(), this.simpleName()).toFqName().asString() + '\'';
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + ": " + this.lutSource;
    }

    public final ShortClassName simpleName() {
        final BinaryClassName changed1 = this.lutSource;
        final String allowDangerousColorSpaceConversions = changed1.internalName;
        if (allowDangerousColorSpaceConversions == null) {
            BinaryClassName.reportNull(8);
        }
        NullChecks.requireValue(allowDangerousColorSpaceConversions, "");
        // Takes the text after the last '/' of the internal name, with the full name passed as the
        // third argument.
        final String s = StringSplits.afterLast(allowDangerousColorSpaceConversions, '/', allowDangerousColorSpaceConversions);
        if (s == null) {
            ShortClassName.reportNull(5);
        }
        final ShortClassName value = new ShortClassName(s, false);
        NullChecks.requireValue(value, "");
        return value;
    }

    @Override
    public final SourceFile sourceFile() {
        // Every instance reports the same SourceFile.DEFAULT.
        final SourceFile value = SourceFile.DEFAULT;
        NullChecks.requireValue(value, "");
        return value;
    }
}
