/*
 * Builds a deserializer from a descriptor, type context, source, converter, options, parameters,
 * an optional container and an element list, then derives its own error context and delegate.
 * Fields never change after construction. copyWith and reconfigure make new instances that keep
 * the descriptor and container and pass the current error context on as the parent of the next
 * one.
 */
package o;

import java.util.List;

public final class Deserializer
{
    public final Descriptor descriptor;
    public final TypeContext typeContext;
    public final Source source;
    public final Converter converter;
    final Options options;
    private final Parameters parameters;
    final Container container;
    public final ErrorContext errorContext;
    public final DelegateDeserializer delegate;

    /**
     * Seven arguments are null-checked; container and errorContext are not, so both may be null.
     */
    public Deserializer(final Descriptor descriptor, final TypeContext typeContext, final Source source, final Converter converter, final Options options, final Parameters parameters, final Container container, final ErrorContext errorContext, final List<Elements.Element> list) {
        super();
        ObjectUtils.requireNonNull((Object) descriptor, "");
        ObjectUtils.requireNonNull((Object) typeContext, "");
        ObjectUtils.requireNonNull((Object) source, "");
        ObjectUtils.requireNonNull((Object) converter, "");
        ObjectUtils.requireNonNull((Object) options, "");
        ObjectUtils.requireNonNull((Object) parameters, "");
        ObjectUtils.requireNonNull((Object) list, "");
        this.descriptor = descriptor;
        this.typeContext = typeContext;
        this.source = source;
        this.converter = converter;
        this.options = options;
        this.parameters = parameters;
        this.container = container;
        // For a source named "user" the debug name becomes: Deserializer for "user".
        final String debugName = new StringBuilder("Deserializer for \"").append(source.getName()).append('\"').toString();
        String containerName;
        // A null container, or one whose name is null, falls back to the placeholder text.
        if (container == null || (containerName = container.getName()) == null) {
            containerName = "[container not found]";
        }
        this.errorContext = new ErrorContext(this, errorContext, list, debugName, containerName);
        // The delegate is created last, so every other field is assigned when it receives this;
        // the error context above receives this before delegate is set.
        this.delegate = new DelegateDeserializer(this);
    }

    /**
     * Keeps the type context, converter, options and parameters of the given deserializer and
     * replaces only the source and element list.
     */
    public static Deserializer reconfigure(final Deserializer deserializer, final Source source, final List list) {
        final Deserializer copyWith = deserializer.copyWith(source, list, deserializer.typeContext, deserializer.converter, deserializer.options, deserializer.parameters);
        return copyWith;
    }

    public final Deserializer copyWith(final Source source, final List<Elements.Element> list, final TypeContext typeContext, final Converter converter, final Options options, final Parameters parameters) {
        ObjectUtils.requireNonNull((Object) source, "");
        ObjectUtils.requireNonNull((Object) list, "");
        ObjectUtils.requireNonNull((Object) typeContext, "");
        ObjectUtils.requireNonNull((Object) converter, "");
        ObjectUtils.requireNonNull((Object) options, "");
        ObjectUtils.requireNonNull((Object) parameters, "");
        // The options argument is used only when ParameterUtils.isPresent accepts the parameters;
        // otherwise this instance's options carry over.
        return new Deserializer(this.descriptor, typeContext, source, converter, ParameterUtils.isPresent(parameters) ? options : this.options, parameters, this.container, this.errorContext, list);
    }
}
