/*
 * Declares operations on a named guard. They are grouped as define, reset, remove and select
 * overloads, with one apply and one current that returns inspector scripts.
 */
package o;

public interface ExtensionGuard extends Named
{
    void define(ClassCache classCache);

    void define(ProxyHandle proxyHandle);

    void define(boolean isLoaded);

    void reset();

    void reset(int loadFlags);

    void reset(ProxyClassHandler proxyHandler);

    void apply(Extensible extensible);

    void remove(String fileName);

    void remove(MethodDefinition method);

    void select(int selectedIndex);

    InspectorScripts current();
}
