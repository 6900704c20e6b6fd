/*
 * Draws one entry of an option list during composition. invoke casts its four untyped arguments to
 * a scope, an index, a composer and a change mask, then hands them to renderItem. renderItem folds
 * what the composer reports about scope and index into a dirty mask, and may skip the group when
 * nothing changed. Otherwise it looks up the item, relates its key to the current selection,
 * resolves the color and draws the entry with a handler that reports the key to onSelect. The
 * companion counters are shared by all instances.
 */
package o

class `verifyCorrectness$3$2`(private val items: List<*>, private val selectedValue: Function0<*>,
        private val colorValue: Int, private val onSelect: Function1<in String, Unit>) : connectToServices(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    init {
        val step = counter + 109
        shadowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Override
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        shadowCounter = (counter + 101) % 128
        val scope = p1 as `prefixColor$material3_release`
        val index = (p2 as Number).toInt()
        val composer = p3 as getColor
        counter = (shadowCounter + 41) % 128
        val changed = (p4 as Number).toInt()
        renderItem(scope, index, composer, changed)
        counter = (shadowCounter + 119) % 128
        return Unit
    }

    /**
     * Returns early only through the skip path; every other path ends in one OptionItem call.
     */
    fun renderItem(scope: `prefixColor$material3_release`, index: Int, composer: getColor, changed: Int) {
        val start = shadowCounter + 117
        counter = start % 128
        var dirty: Int
        // Whether the scope still has to be compared against the previous composition.
        val checkScope = if (start % 2 == 0) {
            (changed or 0x24) == 0
        } else {
            (changed and 0xe) == 0
        }
        if (checkScope) {
            val step = shadowCounter + 99
            counter = step % 128
            val flag: Int
            if (step % 2 == 0) {
                composer.SuppressLint(scope)
                throw NullPointerException()
            } else if (composer.SuppressLint(scope)) {
                counter = (shadowCounter + 39) % 128
                flag = 4
                shadowCounter = (counter + 57) % 128
            } else {
                counter = (shadowCounter + 97) % 128
                flag = 2
            }
            // The scope flag is 4 when the composer reports a change and 2 when it does not; it is
            // OR-ed into the caller's bits.
            dirty = changed or flag
            shadowCounter = (counter + 89) % 128
        } else {
            shadowCounter = (counter + 121) % 128
            dirty = changed
        }
        // Bits 0x70 carry the index state; when the caller left them empty, the composer is asked
        // and adds 32 for changed or 16 for unchanged.
        if ((changed and 0x70) == 0) {
            val step = counter + 23
            shadowCounter = step % 128
            val flag: Int
            if (step % 2 != 0) {
                composer.TargetApi(index)
                throw NullPointerException()
            } else if (composer.TargetApi(index)) {
                shadowCounter = (counter + 25) % 128
                flag = 32
            } else {
                flag = 16
                counter = (shadowCounter + 87) % 128
            }
            dirty = dirty or flag
            counter = (shadowCounter + 29) % 128
        }
        // Nothing changed: skip the rest of the group if the composer allows it.
        if ((dirty and 0x2db) == 146) {
            val step = counter + 39
            shadowCounter = step % 128
            if (step % 2 != 0) {
                composer.`Spatializer$OnSpatializerStateChangedListener`()
                throw NullPointerException()
            }
            if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
                counter = (shadowCounter + 31) % 128
                return
            }
        }
        // index must be within items, and the entry must be of this item type, or the cast fails.
        val item = items[index] as `SingleSampleMediaSource$Factory`
        counter = (shadowCounter + 31) % 128
        val key = item.getKey()
        // selectedValue is invoked on every render, so the latest selection is compared with this
        // key.
        val selected = clearConnections.ServiceStartNotAllowedException(key, selectedValue.invoke())
        val color = verifyCorrectness.resolveColor(colorValue)
        // A new handler is built on each render, bound to this particular item.
        val onClick = `verifyCorrectness$3$1`(onSelect, item)
        val step = shadowCounter + 71
        counter = step % 128
        // The last argument to OptionItem is 65 or 8, depending on the counter's parity.
        if (step % 2 == 0) {
            verifyCorrectness.OptionItem(item, selected, color, onClick, composer, 65)
        } else {
            verifyCorrectness.OptionItem(item, selected, color, onClick, composer, 8)
        }
    }

    companion object {
        private var shadowCounter: Int = 0
        private var counter: Int = 1
    }
}
