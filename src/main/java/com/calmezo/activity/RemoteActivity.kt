package com.calmezo.activity

import adjust.ComponentProvider
import adjust.InjectedRemoteActivityBase
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.calmezo.remote.ui.main.RemoteControlFragment
import com.prirevex.alpha.R
import kotlinx.coroutines.CoroutineDispatcher
import o.ActivityComponentStore
import o.getCurrentAdIndexInAdGroup
import o.isChargingRequired
import o.willStartRecording
import shared.RemoteConnectionListener

/**
 * The remote control: this phone controls the camera phones picked in the device list. The graph
 * injects it once its context is available (InjectedRemoteActivityBase); it connects to the
 * picked phone through its view model and shows the remote-control screen (RemoteControlFragment)
 * in main_layout.
 */
class RemoteActivity : InjectedRemoteActivityBase(), ComponentProvider, RemoteConnectionListener {

    /** Set by the graph (o.RemoteActivityConfigurator) when it injects the activity. */
    lateinit var dispatcher: CoroutineDispatcher

    /** The graph's charging requirement, set with the dispatcher (o.RemoteActivityConfigurator). */
    lateinit var chargingRequirement: isChargingRequired

    private val componentManager by lazy { ActivityComponentStore(this) }

    /** Made from the activity's view-model store, its default factory (the graph's) and creation extras. */
    private val remoteActivityViewModel: RemoteActivityViewModel by ViewModelLazy(
        RemoteActivityViewModel::class, RemoteActivityViewModelStore(this), RemoteActivityViewModelFactory(this),
        { defaultViewModelCreationExtras })

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity)
        findViewById<View>(R.id.main_layout)!!.setOnApplyWindowInsetsListener { view, insets ->
            val safe = remoteActivityViewModel.getSafeInsets(insets)
            view.setPadding(safe.left, safe.top, safe.right, safe.bottom)
            insets
        }
        val serviceId = intent.getStringExtra(EXTRA_SERVICE_ID)
        if (savedInstanceState == null && serviceId != null) {
            remoteActivityViewModel.connectToServices(this, listOf(serviceId))
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.main_layout, RemoteControlFragment(), RemoteControlFragment.TAG)
                .commitNow()
        }
    }

    /** Every connection was dropped: nothing is left to control. */
    override fun onConnectionsCleared() {
        finish()
    }

    /** "Add more devices": back to the device list, the connections held stay open. */
    fun read() {
        finish()
    }

    /** Wraps a function as a callback; equality and hash code follow the wrapped function. */
    class CallbackAdapter(private val function: Function1<Any?, Any?>) : getCurrentAdIndexInAdGroup<Any?>, willStartRecording {
        override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> = function
        /**
         * Equal only to objects implementing both interfaces whose accessor returns an equal
         * function, and never to null.
         */
        override fun equals(other: Any?) = when (other) {
            is getCurrentAdIndexInAdGroup<*> -> other is willStartRecording && ForegroundServiceStartNotAllowedException() == other.ForegroundServiceStartNotAllowedException()
            else -> false
        }
        /**
         * Hashes the same value that equals compares, so equal adapters always share a hash code.
         */
        override fun hashCode() = ForegroundServiceStartNotAllowedException().hashCode()
        override fun TargetApi(o1: Any?) {
            function.invoke(o1)
        }
    }

    /** Hands the storage location picked in the CMS panel to the camera phone, then runs onDone. */
    fun requestStorageAccess(location: String, onDone: () -> Unit) {
        com.calmezo.remote.RemoteData.session()?.sendStorageLocation(location)
        onDone()
    }

    companion object {
        private const val EXTRA_SERVICE_ID = "service_id"

        /** Opens the remote control on the camera phone that the device list names. */
        @JvmStatic
        fun start(context: Context, serviceId: String) {
            context.startActivity(Intent(context, RemoteActivity::class.java).putExtra(EXTRA_SERVICE_ID, serviceId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
