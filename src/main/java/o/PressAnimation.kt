/*
 * Drives three Float segments that all begin at 0. start() suspends until all three reach 1, then
 * sets startFlag, then waits on gate, and only then returns the first segment to 0. The second and
 * third segments stay at 1 afterwards.
 */
package o

import kotlinx.coroutines.launch

internal class PressAnimation(
    host: ContentHost,
    ratio: Float,
    enabled: Boolean,
) {
    private var host: ContentHost
    private val ratio: Float
    private val enabled: Boolean
    private var width: Float? = null
    private var anchor: ContentHost? = null
    private var scale: Float? = null
    private val first: Segment<Float, Layout>
    private val second: Segment<Float, Layout>
    private val third: Segment<Float, Layout>
    private val gate: Gate<Unit>
    private val startFlag: Flag
    private val endFlag: Flag

    init {
        this.host = host
        this.ratio = ratio
        this.enabled = enabled
        this.first = Segment(0.0f, Layouts.create(LayoutKey), 0.01f)
        this.second = Segment(0.0f, Layouts.create(LayoutKey), 0.01f)
        this.third = Segment(0.0f, Layouts.create(LayoutKey), 0.01f)
        this.gate = GateImpl(null)
        this.startFlag = Flags.create(false, DefaultFlagPolicy)
        this.endFlag = Flags.create(false, DefaultFlagPolicy)
    }

    /**
     * Runs the three segments up to 1 together, marks the start as done,
     * waits for the gate and then brings the first segment back to 0.
     */
    suspend fun start() {
        // coroutineScope returns only after all three launched children finish, so startFlag is
        // set once the slowest segment is done. A failure in any child cancels the others and is
        // rethrown from start().
        kotlinx.coroutines.coroutineScope {
            launch {
                first.animate(
                    target = 1.0f,
                    spec = Springs.create(75, easing = Easings.standard()),
                )
            }
            launch {
                second.animate(
                    target = 1.0f,
                    spec = Springs.create(225, easing = Easings.decelerate()),
                )
            }
            launch {
                third.animate(
                    target = 1.0f,
                    spec = Springs.create(225, easing = Easings.standard()),
                )
            }
        }
        startFlag.update(true)
        // If the gate never completes, start() stays suspended here and the first segment keeps
        // the value 1.
        gate.await()
        // start() returns only after the first segment is back at 0.
        kotlinx.coroutines.coroutineScope {
            launch {
                first.animate(
                    target = 0.0f,
                    spec = Springs.create(150, easing = Easings.standard()),
                )
            }
        }
    }
}
