/*
 * Single-method interface whose isAvailable query returns a boolean.
 */
package o;

public interface TokenProvider
{
	boolean isAvailable();
}
