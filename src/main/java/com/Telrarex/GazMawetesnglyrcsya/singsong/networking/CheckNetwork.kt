/*
 * Receives broadcasts, checks the active network through the connectivity service and passes a
 * connected-or-connecting flag to one listener shared by all instances; nothing is checked while
 * no listener is set.
 */
package com.Telrarex.GazMawetesnglyrcsya.singsong.networking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class CheckNetwork : BroadcastReceiver() {

    // Listener yang menerima status koneksi jaringan
    interface NetworkListener {
        fun onNetworkStateChanged(isConnected: Boolean)
    }

    companion object {
        /**
         * A new listener replaces the old one, and null stops reporting.
         */
        private var listener: NetworkListener? = null

        // Metode untuk mengatur listener
        fun setListener(networkListener: NetworkListener?) {
            listener = networkListener
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        listener?.let { networkListener ->
            val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // With no active network the info is null, so the flag becomes false.
            val isConnected = networkInfo?.isConnectedOrConnecting ?: false
            networkListener.onNetworkStateChanged(isConnected)
        }
    }
}
