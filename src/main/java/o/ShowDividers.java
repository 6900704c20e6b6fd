/*
 * A value spec that checks the converter for null and otherwise ignores it. It always produces an
 * IndexedConvertedSpec over its stored index.
 */
package o;

public final class ShowDividers<T> implements ValueSpec<T> {
    private final SpecIndex index;

    public ShowDividers(SpecIndex specIndex) {
        NullChecks.checkParameter(specIndex, "");
        this.index = specIndex;
    }

    @Override
    public final <V extends VectorValue> ConvertedSpec<V> convert(ValueConverter<T, V> converter) {
        NullChecks.checkParameter(converter, "");
        return new IndexedConvertedSpec(this.index);
    }
}
