/*
 * Declares wrapping of color content, either directly or through a suspending block.
 */
package o

internal interface ContentColorProvider {
    fun wrap(consumer: ColorContent): ColorContent

    suspend fun wrapSuspend(origin: SuspendBlock<ColorContent>)
}
