/*
 * Supplies a fixed view-model class name as a String: get() calls chainOuter(), which calls the
 * static chainInner() below.
 */
package o

class NameChainProvider : getTotalGlobalHandlesSize<String>
{
    override fun get(): String
    {
        return chainOuter()
    }

    private fun chainOuter(): String
    {
        return chainInner()
    }

    companion object
    {
        @JvmStatic
        fun chainInner(): String
        {
            // A null from the lookup becomes a NullPointerException instead of being returned.
            return QamViewModelNames.QamClassName.value() ?:
            throw NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
