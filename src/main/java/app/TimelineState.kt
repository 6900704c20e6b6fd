/*
 * Bundles the state of a timeline into one immutable data class, most of whose fields are
 * `ValueHolder` or `FixedValue` wrappers, plus a few plain objects, mappings, transforms and a
 * content list. The Kotlin compiler generates `equals`, `copy` and component functions over all
 * constructor properties. `hashCode` is written by hand and combines exactly those same
 * properties, so two states that compare equal also hash equally, as long as each field's own
 * `hashCode` agrees with its `equals`.
 */
package app

// Holds the state of a timeline as a fixed set of values.
data class TimelineState(
    val sourceId: SourceId,
    val sliceList: FixedValue<List<Slice>>,
    val flagA: FixedValue<Boolean>,
    val keyA: ValueHolder<Key>,
    val keyB: ValueHolder<Key>,
    val keyC: ValueHolder<Key>,
    val keyD: ValueHolder<Key>,
    val keyE: ValueHolder<Key>,
    val violation: ValueHolder<Violation>,
    val metadataA: ValueHolder<Metadata>,
    val metadataB: ValueHolder<Metadata>,
    val metadataC: ValueHolder<Metadata>,
    val flagB: ValueHolder<Boolean>,
    val keyF: ValueHolder<Key>,
    val keyG: ValueHolder<Key>,
    val keyH: ValueHolder<Key>,
    val binding: ValueHolder<Binding>,
    val keyI: ValueHolder<Key>,
    val keyJ: ValueHolder<Key>,
    val keyK: ValueHolder<Key>,
    val adaptiveness: Adaptiveness,
    val factory: SourceFactory,
    val flagC: ValueHolder<Boolean>,
    val floatA: ValueHolder<Float>,
    val keyL: ValueHolder<Key>,
    val keyM: ValueHolder<Key>,
    val floatMapping: Mapping<Float, Key>,
    val textA: ValueHolder<String>,
    val tally: Tally,
    val flagD: ValueHolder<Boolean>,
    val keyN: ValueHolder<Key>,
    val intA: ValueHolder<Int>,
    val flagE: ValueHolder<Boolean>,
    val intB: ValueHolder<Int>,
    val flagF: ValueHolder<Boolean>,
    val intC: ValueHolder<Int>,
    val flagG: ValueHolder<Boolean>,
    val textB: ValueHolder<String>,
    val textC: ValueHolder<String>,
    val textD: ValueHolder<String>,
    val longA: ValueHolder<Long>,
    val intMapping: Mapping<Int, Key>,
    val timeline: ValueHolder<Timeline>,
    val floatB: ValueHolder<Float>,
    val floatC: ValueHolder<Float>,
    val trackGroup: ValueHolder<TrackGroup>,
    val prepareError: ValueHolder<PrepareError>,
    val transformA: Transform4<TextFieldState, ColorInfo, Int, Key>,
    val transformB: Transform4<TextFieldState, ColorInfo, Int, Key>,
    val keyO: ValueHolder<Key>,
    val sourceA: Source,
    val sourceB: Source,
    val contents: List<Content>,
    val flagH: ValueHolder<Boolean>,
    val flagI: ValueHolder<Boolean>
) {
    // Folds the hash of each field into a single value, in declaration order.
    override fun hashCode(): Int {
        // The seed is the first field's hash, taken as is. Starting from zero instead would only
        // add a constant factor of 31 to its contribution.
        var result = sourceId.hashCode()
        // Each step multiplies the running value by 31 and then adds the next hash, so position
        // matters. For example, if `sourceId` hashes to 2 and `sliceList` hashes to 5, the result
        // here is 2*31+5 = 67. Swapping the two lines would give 5*31+2 = 157.
        result = result * 31 + sliceList.hashCode()
        result = result * 31 + flagA.hashCode()
        result = result * 31 + keyA.hashCode()
        result = result * 31 + keyB.hashCode()
        result = result * 31 + keyC.hashCode()
        result = result * 31 + keyD.hashCode()
        result = result * 31 + keyE.hashCode()
        result = result * 31 + violation.hashCode()
        result = result * 31 + metadataA.hashCode()
        result = result * 31 + metadataB.hashCode()
        result = result * 31 + metadataC.hashCode()
        result = result * 31 + flagB.hashCode()
        result = result * 31 + keyF.hashCode()
        result = result * 31 + keyG.hashCode()
        result = result * 31 + keyH.hashCode()
        result = result * 31 + binding.hashCode()
        result = result * 31 + keyI.hashCode()
        result = result * 31 + keyJ.hashCode()
        result = result * 31 + keyK.hashCode()
        // `adaptiveness` and `factory` are stored directly rather than in a holder, so their
        // contribution depends entirely on their own `hashCode`.
        result = result * 31 + adaptiveness.hashCode()
        result = result * 31 + factory.hashCode()
        result = result * 31 + flagC.hashCode()
        result = result * 31 + floatA.hashCode()
        result = result * 31 + keyL.hashCode()
        result = result * 31 + keyM.hashCode()
        result = result * 31 + floatMapping.hashCode()
        result = result * 31 + textA.hashCode()
        // Int multiplication and addition wrap around silently in Kotlin once the value passes
        // `Int.MAX_VALUE`. That is acceptable here because only the bit pattern matters, and no
        // exception is thrown.
        result = result * 31 + tally.hashCode()
        result = result * 31 + flagD.hashCode()
        result = result * 31 + keyN.hashCode()
        result = result * 31 + intA.hashCode()
        result = result * 31 + flagE.hashCode()
        result = result * 31 + intB.hashCode()
        result = result * 31 + flagF.hashCode()
        result = result * 31 + intC.hashCode()
        result = result * 31 + flagG.hashCode()
        result = result * 31 + textB.hashCode()
        result = result * 31 + textC.hashCode()
        result = result * 31 + textD.hashCode()
        result = result * 31 + longA.hashCode()
        // Both mappings contribute whatever their `Mapping` type returns from `hashCode`.
        result = result * 31 + intMapping.hashCode()
        result = result * 31 + timeline.hashCode()
        result = result * 31 + floatB.hashCode()
        result = result * 31 + floatC.hashCode()
        result = result * 31 + trackGroup.hashCode()
        result = result * 31 + prepareError.hashCode()
        result = result * 31 + transformA.hashCode()
        result = result * 31 + transformB.hashCode()
        result = result * 31 + keyO.hashCode()
        result = result * 31 + sourceA.hashCode()
        result = result * 31 + sourceB.hashCode()
        // `contents` is a `List`, whose hash by contract depends on every element in order. A
        // reordered list therefore changes this state's hash.
        result = result * 31 + contents.hashCode()
        result = result * 31 + flagH.hashCode()
        // A property added to the constructor needs a matching line here. Without it the generated
        // `equals` would still compare the new property, but states differing only in it would
        // hash alike.
        result = result * 31 + flagI.hashCode()
        // The final value is returned after all 55 fields are folded in, with no further mixing.
        return result
    }
}
