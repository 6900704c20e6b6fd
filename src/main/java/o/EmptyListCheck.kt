/*
 * Zero-argument Lambda that checks on each call, not at construction, whether the held list is
 * empty.
 */
package o

import kotlin.jvm.internal.Lambda

internal class EmptyListCheck(private val list: List<updateAdPlaybackState>) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean = list.isEmpty()
}
