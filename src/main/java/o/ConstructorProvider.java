/*
 * Exposes a ConstructorSet through its single constructors method.
 */
package o;

public interface ConstructorProvider {
	ConstructorSet constructors();
}
