/*
 * Builds savers from lambda pairs; the default saver stores values as they are and returns them
 * unchanged.
 */
package o

private val stateHolder: StateSaver<Any?, Any> = createState(
        save = SaveSecondArg,
        restore = IdentityFunction,
)

fun <Original, Saveable : Any> createState(
        save: (SaveScope, Original) -> Saveable?,
        restore: (Saveable) -> Original,
): StateSaver<Original, Saveable> = StateFunctions(save, restore)

/**
 * One shared saver serves every T; both lambdas pass values through unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T> defaultState(): StateSaver<T, Any> =
        stateHolder as StateSaver<T, Any>
