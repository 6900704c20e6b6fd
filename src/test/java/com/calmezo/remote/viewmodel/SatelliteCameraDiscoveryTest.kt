package com.calmezo.remote.viewmodel

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import common.ServiceListRepository
import java.net.InetAddress
import o.NsdBrowser
import o.RemoteDiscoverer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The satellite camera list's discovery (the discoverer that SatelliteCameraListViewModel.startDiscover
 * starts, with the repository's collector) lists a camera phone once its found service is resolved,
 * and drops it when the service is lost.
 */
@RunWith(RobolectricTestRunner::class)
class SatelliteCameraDiscoveryTest {

    @Test
    fun foundPeerIsListedAndLostPeerIsDropped() {
        val context = RuntimeEnvironment.getApplication()
        var resolved = 0
        val discoverer = RemoteDiscoverer(context.applicationContext, ServiceListRepository.Collector { resolved++ })
        val nsd = shadowOf(context.getSystemService(Context.NSD_SERVICE) as NsdManager)
        val discovery = nsd.getDiscoveryListeners(NsdBrowser.SERVICE_TYPE)!!.single()

        val found = NsdServiceInfo().apply { serviceName = "Camera phone"; serviceType = NsdBrowser.SERVICE_TYPE }
        discovery.onServiceFound(found)
        // The discoverer's thread takes the found service from its queue and asks to resolve it.
        val deadline = System.currentTimeMillis() + 10_000
        while (nsd.getResolveListeners(found).isNullOrEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        nsd.getResolveListeners(found)!!.single().onServiceResolved(NsdServiceInfo().apply {
            serviceName = "Camera phone"; serviceType = NsdBrowser.SERVICE_TYPE; host = InetAddress.getLoopbackAddress(); port = 8888
            setAttribute("con_type", "WIFI"); setAttribute("model", "Pixel")
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, resolved)
        assertEquals(listOf("Camera phone"), ServiceListRepository.serviceList.value!!.map { it.serviceInfo.serviceName })

        discovery.onServiceLost(found)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ServiceListRepository.serviceList.value!!.isEmpty())
        discoverer.shutdown()
    }
}
