/*
 * Supplies a fixed view-model class name as a String: get() calls resolveName(), which calls the
 * static value() below.
 */
package o

class ModeQamNameProvider : getTotalGlobalHandlesSize<String>
{
    override fun get(): String
    {
        return resolveName()
    }

    private fun resolveName(): String
    {
        return value()
    }

    companion object
    {
        @JvmStatic
        fun value(): String
        {
            // A null from the lookup becomes a NullPointerException instead of being returned.
            return ModeQamNames.ModeQamClassName.value() ?:
            throw NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
