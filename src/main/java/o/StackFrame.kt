/*
 * Chain of frames, each linking to its caller and optional StackTraceElement.
 */
package o

interface StackFrame {
  val callerFrame: StackFrame?

  val stackTraceElement: StackTraceElement?
}
