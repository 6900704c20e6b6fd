/*
 * Turns Android touch events into a published list of GestureEvent records, one per pointer press,
 * each moving through INCEPT, SUSTAIN, RELEASE and DISCARD. onEvent copies the current gestures,
 * feeds each affected pointer through addOrUpdate, then publishes the copy with
 * refreshGestureList. addOrUpdate also launches delayed coroutines on viewModelScope: one per
 * press that turns a still-unmoved tap into LONG_PRESS, and one per release that later marks the
 * event DISCARD. In this class, reads and writes of gestures run under the model's monitor, and
 * addOrUpdate takes and releases the semaphore within each call.
 */
package com.calmezo.layout.viewmodels

import android.view.MotionEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.Semaphore
import o.GestureEvent
import o.V8ValueWeakSet
import o.distance
import o.onCreateOptionsMenu
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class GestureDetectorModel
@V8ValueWeakSet constructor(
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    // Shared gesture state; this class changes it only through refreshGestureList, so its methods
    // always work on a mutable copy.
    val gestures = onCreateOptionsMenu<GestureEvent>()
    // Delay before a pending tap becomes LONG_PRESS; released events are discarded after twice
    // this, which is 1000 ms at the default 500.
    var longPressTimeoutMillis = 500L
    // Incremented for each new press, so a delayed discard can find its event by id even after the
    // list has been rebuilt.
    private var nextEventId = 0
    // Threshold that decides whether a moving tap keeps its pending long press; at the default 0,
    // only a distance of 0 or less keeps it.
    var touchSlop = 0
    // Single-permit, non-reentrant semaphore: addOrUpdate releases it before onEvent acquires it
    // to publish, so the two acquisitions must never nest on one thread.
    private val semaphore = Semaphore(1)
    // Empty handler, so exceptions thrown by the launched delay coroutines are swallowed instead
    // of crashing.
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, _ -> }

    /**
     * Translates a touch event into gesture events and publishes the updated list.
     */
    fun onEvent(motionEvent: MotionEvent) = synchronized(this) {
        // For DOWN, UP, CANCEL and the POINTER_ variants, actionIndex names the pointer that
        // changed; MOVE ignores it and walks every pointer instead.
        val i = motionEvent.actionIndex
        val id = motionEvent.getPointerId(i)
        // copy mutable version of state to operate on
        val newList = gestures.toMutableList()
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                addOrUpdate(
                    newList,
                    id,
                    motionEvent.getX(i),
                    motionEvent.getY(i),
                    GestureEvent.Type.TAP,
                    GestureEvent.State.INCEPT
                )
            }
            MotionEvent.ACTION_UP -> {
                addOrUpdate(
                    newList,
                    id,
                    motionEvent.getX(i),
                    motionEvent.getY(i),
                    null,
                    GestureEvent.State.RELEASE
                )
            }
            MotionEvent.ACTION_MOVE -> {
                // A MOVE batch carries positions for all active pointers, so each one is updated
                // as a PAN.
                for (it in 0 until motionEvent.pointerCount) {
                    addOrUpdate(
                        newList,
                        motionEvent.getPointerId(it),
                        motionEvent.getX(it),
                        motionEvent.getY(it),
                        GestureEvent.Type.PAN,
                        GestureEvent.State.SUSTAIN
                    )
                }
            }
            // Cancel is handled like a lift: the pointer's event is released and later discarded.
            MotionEvent.ACTION_CANCEL -> {
                addOrUpdate(
                    newList,
                    id,
                    motionEvent.getX(i),
                    motionEvent.getY(i),
                    null,
                    GestureEvent.State.RELEASE
                )
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                addOrUpdate(
                    newList,
                    id,
                    motionEvent.getX(i),
                    motionEvent.getY(i),
                    GestureEvent.Type.TAP,
                    GestureEvent.State.INCEPT
                )
            }
            MotionEvent.ACTION_POINTER_UP -> {
                addOrUpdate(
                    newList,
                    id,
                    motionEvent.getX(i),
                    motionEvent.getY(i),
                    null,
                    GestureEvent.State.RELEASE
                )
            }
        }
        semaphore.acquire()
        refreshGestureList(newList)
        semaphore.release()
    }

    /**
     * Pull apart event data by type. Updates the latest active event of the pointer, or adds a new
     * event on incept and schedules its long press.
     */
    private fun addOrUpdate(
        newList: MutableList<GestureEvent>,
        id: Int,
        x: Float,
        y: Float,
        type: GestureEvent.Type?,
        state: GestureEvent.State
    ): Unit = synchronized(this) {
        semaphore.acquire()
        val isIncept = state == GestureEvent.State.INCEPT
        // handled stops further matches after the first one, so only the newest live event of this
        // pointer changes.
        var handled = false
        var eventJob: Job? = null
        // update existing event if found, starting from the most recent one
        for (index in newList.lastIndex downTo 0) {
            val event = newList[index]
            // only the latest active event with the same pointerId
            if (event.state != GestureEvent.State.DISCARD
                && state != GestureEvent.State.INCEPT
                && event.state != GestureEvent.State.RELEASE
                && !handled
                && event.focusDuration == id
            ) {
                when (type) {
                    GestureEvent.Type.PAN -> {
                        if (event.type != GestureEvent.Type.PAN
                            && event.type != GestureEvent.Type.LONG_PRESS
                        ) {
                            // A tap that stays within touchSlop on both axes keeps its first
                            // position and its long-press job; with touchSlop 8, distances of 3
                            // and 5 keep it, while 9 on either axis turns it into a PAN at the new
                            // point.
                            if (distance(event.xPos, x) <= touchSlop
                                && distance(event.yPos, y) <= touchSlop
                            ) {
                                // still within the touch slop, keep the pending long press
                                newList[index] = event.copy(state = state)
                            } else {
                                // cancel long press job
                                eventJob = event.mLaunchFocusChangedJob
                                eventJob?.cancel(null)
                                newList[index] = event.copy(
                                    type = type, xPos = x, yPos = y, state = state, mLaunchFocusChangedJob = null
                                )
                            }
                        } else {
                            // pan and long press events should update with a new location
                            newList[index] = event.copy(
                                xPos = x,
                                yPos = y,
                                state = state,
                                mLaunchFocusChangedJob = null
                            )
                        }
                    }
                    // The long-press coroutine takes this path, turning the pending tap into a
                    // LONG_PRESS at the press point.
                    GestureEvent.Type.TAP, GestureEvent.Type.LONG_PRESS -> {
                        newList[index] = event.copy(
                            type = type, xPos = x, yPos = y, state = state, mLaunchFocusChangedJob = null
                        )
                    }
                    else -> {
                        // A null type means a lift or cancel; the pending long press is cancelled
                        // so it cannot fire after release.
                        event.mLaunchFocusChangedJob?.cancel(null)
                        newList[index] = event.copy(
                            state = state, mLaunchFocusChangedJob = null
                        )
                    }
                }
                // once lifted, discard the event after a delay
                if (state == GestureEvent.State.RELEASE) {
                    val eventId = event.id
                    // The discard runs later against the gestures published by then, found by id
                    // because the event's index may have shifted.
                    viewModelScope.launch(defaultDispatcher + coroutineExceptionHandler) {
                        delay(longPressTimeoutMillis * 2)
                        try {
                            synchronized(this@GestureDetectorModel) {
                                val updatedList = gestures.toMutableList()
                                val lifted = updatedList.firstOrNull { it.id == eventId }
                                // If the event is gone, indexOf(null) returns -1, which fails the
                                // indices check and leaves the list untouched.
                                val liftedIndex = updatedList.indexOf(lifted)
                                if (liftedIndex in updatedList.indices) {
                                    updatedList[liftedIndex] =
                                        updatedList[liftedIndex].copy(state = GestureEvent.State.DISCARD)
                                    // nothing left but discarded events
                                    if (updatedList.firstOrNull { it.state != GestureEvent.State.DISCARD } == null) {
                                        // Once every event is discarded the list is emptied, so
                                        // the next press starts from an empty list.
                                        updatedList.clear()
                                    }
                                    refreshGestureList(updatedList)
                                }
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        } catch (e: ConcurrentModificationException) {
                            e.printStackTrace()
                        }
                    }
                }
                handled = true
            }
        }
        // Only a press gets here; the long-press job is launched first so that its Job can be
        // stored in the new event and cancelled later.
        if ((state == GestureEvent.State.INCEPT && isIncept)) {
            // send a long press event once the long press delay has passed
            eventJob = viewModelScope.launch(defaultDispatcher + coroutineExceptionHandler) {
                delay(longPressTimeoutMillis)
                try {
                    synchronized(this@GestureDetectorModel) {
                        val updatedList = gestures.toMutableList()
                        // Called with LONG_PRESS and SUSTAIN, so it only updates the pointer's
                        // newest live event; if the pointer was already released nothing matches
                        // and nothing is added.
                        addOrUpdate(
                            updatedList,
                            id,
                            x,
                            y,
                            GestureEvent.Type.LONG_PRESS,
                            GestureEvent.State.SUSTAIN
                        )
                        refreshGestureList(updatedList)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                } catch (e: ConcurrentModificationException) {
                    e.printStackTrace()
                }
            }
            // type is non-null here because onEvent passes TAP with every INCEPT.
            newList.add(
                GestureEvent(
                    id = nextEventId++,
                    focusDuration = id,
                    xPos = x,
                    yPos = y,
                    type!!,
                    state,
                    mLaunchFocusChangedJob = eventJob
                )
            )
        }
        semaphore.release()
    }

    // Replaces the contents in place under the monitor, so readers that also lock this model never
    // see a half-filled list from this class.
    private fun refreshGestureList(newList: List<GestureEvent>) =
        synchronized(this) {
            gestures.clear()
            gestures.addAll(newList)
        }

    /**
     * Coroutine exception handler that prints the stack trace of uncaught exceptions.
     */
    class StackTraceHandler(err: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(err),
        CoroutineExceptionHandler {
        /**
         * The constructor's key is passed to AbstractCoroutineContextElement, so a coroutine
         * context finds this handler under that key.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
