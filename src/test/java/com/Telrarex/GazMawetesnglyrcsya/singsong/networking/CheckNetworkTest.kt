/*
 * Checks that CheckNetwork, fed connectivity broadcasts, tells its registered listener online,
 * then offline.
 */
package com.Telrarex.GazMawetesnglyrcsya.singsong.networking

import android.content.Intent
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckNetworkTest {
    @Test
    fun tellsListenerWhetherOnline() {
        val told = mutableListOf<Boolean>()
        // The listener is set on the class, so both fresh receivers below report to it.
        CheckNetwork.setListener(object : CheckNetwork.NetworkListener {
            override fun onNetworkStateChanged(isConnected: Boolean) { told.add(isConnected) }
        })
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        // Robolectric's default active network is connected, so this reports true.
        CheckNetwork().onReceive(context, intent)
        // With no active network, the next broadcast reports false.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        CheckNetwork().onReceive(context, intent)
        assertEquals(listOf(true, false), told)
    }
}
