/*
 * Supplies the String from ClassNames.TargetNameHolder.value(): get() calls resolveName(), which
 * calls the static lookupName() below.
 */
package o

class TargetNameProvider : getTotalGlobalHandlesSize<String>
{
    override fun get(): String
    {
        return resolveName()
    }

    private fun resolveName(): String
    {
        return lookupName()
    }

    companion object
    {
        @JvmStatic
        fun lookupName(): String
        {
            // A null from the holder becomes a NullPointerException instead of being returned.
            return ClassNames.TargetNameHolder.value() ?:
            throw NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
