/*
 * Supplies a zero-argument function whose every invocation returns null, typed as a nullable
 * getPreviousMediaItemIndex.
 */
package o

import kotlin.jvm.internal.Lambda

internal object NullProvider : Lambda<getPreviousMediaItemIndex?>(0), Function0<getPreviousMediaItemIndex?> {
    public override fun invoke(): getPreviousMediaItemIndex? {
        return provide()
    }

    public final fun provide(): getPreviousMediaItemIndex? {
        return null
    }
}
