/*
 * Exposes a lazily created event call, built once by DebugEventSupplier on first access.
 */
package o

internal class DebugEventHolder {
  val eventSource = lazy(DebugEventSupplier)
}
