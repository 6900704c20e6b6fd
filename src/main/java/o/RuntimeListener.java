/*
 * Callback contract that receives one ModuleRegistry.Descriptor per onModule call.
 */
package o;

public interface RuntimeListener {
    void onModule(ModuleRegistry.Descriptor descriptor);
}
