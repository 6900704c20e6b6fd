package o

import androidx.compose.ui.materialize

/** The body of LayoutKt.modifierMaterializerOf under an obfuscated name: sets the materialized modifier and key hash on the node. */
class `getLastWindowIndex$2`(private val modifier: performOptionsMenuClosed) :
    Function3<`AbsSavedState$2`<`access$4300`>, getColor, Int, Unit> {
    override fun invoke(p1: `AbsSavedState$2`<`access$4300`>, p2: getColor, p3: Int): Unit {
        val keyHash = createFilesDir.ForegroundServiceStartNotAllowedException(p2)
        val materialized = performOptionsMenuClosed.of(ComposeBridge.served(p2).materialize(modifier))
        val composer = p1.composer
        composer.SuppressLint(509942095)
        getTheme.value(composer, materialized, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException())
        getTheme.value(composer, keyHash, `access$4300`.SuppressLint.value())
        composer.createSpecializedTypeReference()
        return Unit
    }
}
