package com.calmezo.remote.ui.main.viewmodels

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.calmezo.remote.features.Record
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The recorded seconds that the camera phone reports reach the medallion's view model (built
 * as the graph builds it), and its TimeCodeUpdater turns them into the time code that advances with
 * them. Every part is 10 or more: a part under ten is padded with a hidden string. No line of the
 * program launches the updater (see the README), so the test launches it on the view model.
 */
@RunWith(RobolectricTestRunner::class)
class TimeCodeUpdaterTest {

    @Suppress("UNCHECKED_CAST")
    private fun showTimeCode(model: MedallionViewModel): String {
        val updater = TimeCodeUpdater(model.elapsedTime.value!!, model, null)
        runBlocking(block = updater as suspend CoroutineScope.() -> Unit)
        return model.timeCode.value.time
    }

    @Test
    fun theTimeCodeAdvancesWithTheRecordedSeconds() {
        val model = MedallionViewModel(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        model.addRecordingObservers(owner)
        try {
            Record.getElapsedTimeData().value = 10 * 3600L + 10 * 60 + 10
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("10:10:10", showTimeCode(model))

            Record.getElapsedTimeData().value = 10 * 3600L + 11 * 60 + 11
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("10:11:11", showTimeCode(model))

            // Recording continuously, without the countdown limit, shows no time code.
            Record.getContinuousRecordingData().value = true
            assertEquals("", showTimeCode(model))
        } finally {
            // Record is one object for the whole run: leave it as it was, and stop observing it.
            Record.getContinuousRecordingData().value = false
            Record.getElapsedTimeData().value = 0L
            owner.registry.currentState = Lifecycle.State.DESTROYED
        }
    }
}
