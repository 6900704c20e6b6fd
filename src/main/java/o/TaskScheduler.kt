/*
 * Declares a scheduler contract that keys work by target, time in milliseconds and owner, supports
 * removal, lookup and release by id, and exposes a map of workers.
 */
package o

import kotlin.jvm.JvmName

public interface TaskScheduler {

  public fun schedule(target: Target, timeMillis: Long, key: Owner)

  public fun insert(
    target: Target,
    timeMillis: Long,
    tag: Long,
    key: Owner
  ): Boolean

  public fun remove(task: Task)

  public fun clear()

  public fun now(): Long

  public fun find(task: Task): Task

  public fun release(id: Long)

  /**
   * The getter for entries is exported to the JVM under the name value.
   */
  @Suppress("INAPPLICABLE_JVM_NAME")
  @get:JvmName("value")
  public val entries: Map<Long, Worker>

  /**
   * The empty companion gives extension functions a TaskScheduler.Companion receiver.
   */
  public companion object
}
