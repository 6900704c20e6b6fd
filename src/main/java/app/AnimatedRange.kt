/*
 * Animates a number inside an android.util.Range toward a requested value on a java.util.Timer
 * background thread, and reports each new value to an optional constructor listener and then to a
 * protected listener list. `current` holds the requested goal and `target` holds the value
 * reported so far. animate stores the goal, the speed setter derives a per-tick step through
 * Interpolator, and UpdateTask moves `target` by that step on each tick until it reaches
 * `current`. animate, commit, setTargetValue, stopTimer and the timer task all synchronize on the
 * instance.
 */
package app

import android.util.Range
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

open class AnimatedRange<T>(
        val name: String,
        initialValue:T,
        val range: Range<T>,
        private val listener: Listener<T>?
) where T:Number,T:Comparable<T>{
    /**
     * Value reported to listeners; while animating, the timer moves it toward current.
     */
    var target = initialValue
    /**
     * Goal value; setTargetValue and animate store it clamped to range.
     */
    var current = target
        private set
    /**
     * Absolute width of the range, typed like T so the interpolators can divide by it, e.g. a
     * 0..100 Int range gives 100; any T other than Int, Float or Long is handled as Double.
     */
    private val span: Number =
            when(current){
                is Int -> abs((range.upper as Int - range.lower as Int))
                is Float -> abs((range.upper as Float - range.lower as Float))
                is Long -> abs((range.upper as Long - range.lower as Long))
                else -> abs((range.upper as Double - range.lower as Double))
            }
    // Step applied on each timer tick
    private var runningValue: Number = if (current is Float) 0f else if(current is Long) 0L else if(current is Int) 0 else 0.0
    var frameRate: Int = 60
    var speed: Float = 1.0f
        set(value){
            field = value
            // The step is recomputed only while running, so animate must set isRunning before it
            // assigns speed; the interpolator receives 1/value, so doubling speed halves its time
            // factor.
            if(isRunning) runningValue = stepValue(1.0f/value)
        }
    private var timer: Timer? = null
    var isRunning: Boolean = false
        private set

    /**
     * Open to subclasses; each is notified after the constructor listener on every reported
     * change.
     */
    protected val listeners = mutableListOf<Listener<T>>()


    /**
     * Moves both the goal and the reported value at once without notifying any listener.
     */
    fun setImmediate(value: T) {
        stopTimer()
        target = range.clamp(value)
        current = target
    }

    fun setTargetValue(value:T){
        synchronized(this) {
            this.current = range.clamp(value)
            if (!isRunning) {
                target = current
                listener?.onValueChanged(name, range, target)
                listeners.forEach { l -> l.onValueChanged(name, range, target) }
            } else {

                // A MAX_VALUE step makes the next tick treat the goal as reached, so the timer
                // lands on the new value and stops.
                runningValue = when (current) {
                    is Int -> Int.MAX_VALUE
                    is Float -> Float.MAX_VALUE
                    is Long -> Long.MAX_VALUE
                    else -> Double.MAX_VALUE
                }
            }
        }
    }

    /**
     * Ends any animation by snapping the reported value to the goal and notifying once.
     */
    fun commit() {
        synchronized(this) {
            stopTimer()
            current = target
            listener?.onValueChanged(name, range, current)
            listeners.forEach { l -> l.onValueChanged(name, range, current) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun animate(value: T,speed: Float) { //Starts a running timer to animate the value
        synchronized(this) {
            stopTimer() //Stop any timer if there is one running
            //If you pass in 0 speed, ABORT YOU FOOL
            if(speed<=0){
                // The timer is already stopped here, so the reported value stays wherever the
                // previous animation left it.
                return
            }else if(speed == Float.POSITIVE_INFINITY){ //Set the value immediately
                // Because the timer was just stopped, setTargetValue takes its idle path and sets
                // and reports the value immediately.
                setTargetValue(value)
                return
            }
            current = range.clamp(value)
            if(current==target) return //Don't animate if no change
            isRunning = true //Mark as running to prevent the starting of multiple timers
            this.speed = speed // Set speed, start timer
            startTimer()
        }
    }

    /**
     * Uses the last stored speed, which starts at 1.0.
     */
    fun animate(value: T){
        synchronized(this) {
            animate(value,speed)
        }
    }

    fun stopTimer() {
        synchronized(this) {
            // cancel stops future ticks and purge drops the cancelled tasks from the timer's
            // queue.
            timer?.cancel()
            timer?.purge()
            timer = null
            isRunning = false
        }
    }

    private fun startTimer() {
        val timer = Timer("T-Prop-$name")
        // The first tick runs at once, then every 1000/frameRate ms with integer division, so 60
        // fps gives a 16 ms period.
        timer.scheduleAtFixedRate(UpdateTask(this),0,(1_000/frameRate).toLong())
        this.timer = timer
    }

    /**
     * Computes the step for one timer tick with the interpolator matching the value type
     */
    @Suppress("UNCHECKED_CAST")
    private fun stepValue(speed: Float): Number{
        // For an Int range 0..100 at speed 1 moving from 20 to 80: diff 60, time 0.6, maxSteps 36,
        // step 60/36 = 1, so the animation takes about 60 ticks.
        return when (current) {
            is Int -> Interpolator.interpolate(current as Int, target as Int, span as Int, frameRate, speed )
            is Float -> Interpolator.interpolate(current as Float, target as Float, span as Float, frameRate, speed )
            is Long -> Interpolator.interpolate(current as Long,target as Long,span as Long,frameRate,speed)
            else -> Interpolator.interpolate(current as Double, target as Double, span as Double, frameRate, speed )
        }
    }


    companion object Interpolator{
        fun interpolate(current: Int, target:Int, span:Int,fps:Int,speed: Float) = let {
            val diff = abs(current - target)
            val time = ((diff*speed) / span)
            // Kept at one or more so the integer division below cannot divide by zero when diff is
            // small.
            val maxSteps = (time * fps).toInt().coerceAtLeast(1)
            val steps = diff/ maxSteps
            steps
        }

        fun interpolate(current: Long, target:Long, span:Long,fps:Int,speed: Float) = let {
            val diff = abs(current - target)
            val time = ((diff*speed) / span)
            val maxSteps = (time * fps).toInt().coerceAtLeast(1)
            val steps = diff/ maxSteps
            steps
        }

        fun interpolate(current: Float, target:Float, span:Float,fps:Int,speed: Float) = let {
            val diff = abs(current - target)
            val time = ((diff*speed) / span)
            val maxSteps = (time * fps).toInt()
            val steps = diff/ maxSteps
            steps
        }

        fun interpolate(current: Double, target:Double, span:Double,fps:Int,speed: Float) = let {
            val diff = abs(current - target)
            val time = ((diff*speed) / span).toFloat()
            val maxSteps = (time * fps).toInt()
            val steps = diff/ maxSteps
            steps
        }
    }


    /**
     * One tick of the running timer: moves [target] one step of [runningValue] towards [current],
     * tells the listeners, and stops the timer once it arrives (a step of MAX_VALUE arrives at once).
     */
    private class UpdateTask<T>(private val owner: AnimatedRange<T>) : TimerTask() where T:Number,T:Comparable<T>{
        @Suppress("UNCHECKED_CAST")
        override fun run() {
            synchronized(owner) {
                val goal = owner.current
                val shown = owner.target
                val step = owner.runningValue
                // The Int difference is widened to Long so subtracting values far apart cannot
                // overflow.
                val arrived = when (goal) {
                    is Int -> abs(goal.toLong() - (shown as Int).toLong()) <= step.toLong()
                    is Float -> abs(goal - shown as Float) <= step.toFloat()
                    is Long -> abs(goal - shown as Long) <= step.toLong()
                    else -> abs(goal.toDouble() - shown.toDouble()) <= step.toDouble()
                }
                owner.target = if (arrived) goal else (when (goal) {
                    is Int -> if (goal > shown as Int) shown + step.toInt() else shown - step.toInt()
                    is Float -> if (goal > shown as Float) shown + step.toFloat() else shown - step.toFloat()
                    is Long -> if (goal > shown as Long) shown + step.toLong() else shown - step.toLong()
                    else -> if (goal.toDouble() > shown.toDouble()) shown.toDouble() + step.toDouble() else shown.toDouble() - step.toDouble()
                } as T)
                // stopTimer locks the same monitor again, which the reentrant lock allows on the
                // timer thread.
                if (arrived) owner.stopTimer()
                // During animation, listeners run on the timer thread while the lock is held, and
                // they receive the final value after the timer has stopped.
                owner.listener?.onValueChanged(owner.name, owner.range, owner.target)
                owner.listeners.forEach { l -> l.onValueChanged(owner.name, owner.range, owner.target) }
            }
        }
    }

    /**
     * Callback receiving the instance's name, its range and the newly reported value.
     */
    interface Listener<T> where T:Number,T:Comparable<T>{
        fun onValueChanged(name: String,range: Range<T>, newValue: T)
    }
}
