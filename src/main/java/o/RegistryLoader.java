/*
 * Finds a protobuf extension registry through reflection, so the code still works when that class
 * is not on the classpath.
 */
package o;

final class RegistryLoader
{
    /**
     * The lookup runs once at class initialisation, and the field holds null when the class is
     * missing.
     */
    private static Class<?> registryClass = findRegistryClass();

    private static Class<?> findRegistryClass()
    {
        try
        {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        }
        catch (ClassNotFoundException e)
        {
            return null;
        }
    }

    public static RegistryLite registry()
    {
        Class<?>    registry = registryClass;
        if (registry != null)
        {
            try
            {
                // The method is static, hence the null receiver. Any failure, such as a missing
                // method or a result of the wrong type, falls through to the empty registry.
                return (RegistryLite) registry.getDeclaredMethod("getEmptyRegistry").invoke(null);
            }
            catch (Exception e)
            {
                // fall back to the empty registry below
            }
        }
        return RegistryLite.EMPTY;
    }
}
