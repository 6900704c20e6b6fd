/*
 * Declares an interface that extends ValueProvider without adding members.
 */
package o;

import internal.ValueProvider;

public interface ProviderAlias extends ValueProvider {
}
