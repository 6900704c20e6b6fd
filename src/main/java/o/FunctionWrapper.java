/*
 * Adapts a UnaryFunction into a Mapping.Mapper: value rejects a null input, then passes the input
 * straight to the wrapped function and returns its result.
 */
package o;

public final class FunctionWrapper implements Mapping.Mapper, FunctionBacked, Adaptable {
    private final UnaryFunction<MapperInput, MapperOutput> function;
    private Object cachedOutput;
    private Object cachedInput;
    private Section leftSection;
    private Section rightSection;

    public FunctionWrapper(UnaryFunction<? super MapperInput, ? extends MapperOutput> function) {
        NullChecks.checkNotNullParameter(function, "");
        // The cast holds because a function accepting a supertype of MapperInput accepts
        // MapperInput, and a subtype of MapperOutput is a MapperOutput.
        this.function = (UnaryFunction<MapperInput, MapperOutput>) function;
    }

    public final MapperOutput value(MapperInput input) {
        NullChecks.checkNotNullParameter(input, "");
        return (this.function.invoke(input));

    }
}
