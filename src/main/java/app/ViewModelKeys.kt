/*
 * Returns a fixed view-model class name from a static accessor, stepping a shared state value on
 * each call.
 */
package app

class ViewModelKeys {
    class RemoteIsoQam {
        companion object {
            private var state = 1
            private var seed = 0

            // Advances the state counter, then returns the view model's class name.
            @JvmStatic fun viewModelName(): String {
                val i = seed
                val i1 = i and 0x63
                val i2 = ((i or 0x63) and i1.inv()) + (i1 shl 1)
                state = i2 % 128
                val j = seed
                val j1 = j and 0x43
                val j2 = -(-((j xor 0x43) or j1))
                // Reduces to seed + 67, replacing the seed + 99 stored above; seed never changes
                // here, so seed 0 leaves state at 67.
                val j3 = ((j1 or j2) shl 1) - (j2 xor j1)
                state = j3 % 128
                return "com.calmezo.remote.ui.main.viewmodels.RemoteIsoQamViewModel"
            }
        }
    }
}
