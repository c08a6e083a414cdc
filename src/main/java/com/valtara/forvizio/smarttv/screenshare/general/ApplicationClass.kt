/*
 * Keeps app-wide state: it registers a DIAL app name, initializes the Connect SDK discovery
 * manager, and runs a local web server held in a shared WebHost singleton. onCreate starts the
 * server only when the active network reports a Wi-Fi transport, and records the outcome in
 * wifiConnected. getWebHost reads that flag and repeats the stop-then-start sequence whenever it
 * is false. Both paths create WebHost.instance under a lock on the WebHost class, so the webHost
 * field and the static instance point to the same object. onTerminate stops the server and clears
 * localServer.
 */
package com.valtara.forvizio.smarttv.screenshare.general

import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Vibrator

import androidx.multidex.MultiDex

import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DIALService
import com.valtara.forvizio.smarttv.screenshare.utils.general.WebHost

class ApplicationClass : Application() {
    /**
     * Becomes true once a server start has been attempted without throwing. False tells the next
     * getWebHost call to run the restart sequence.
     */
    var wifiConnected: Boolean = false

    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * super is reached through attachContext so that the base context is set before
     * MultiDex.install runs.
     */
    override fun attachBaseContext(newBase: Context) {
        attachContext(newBase)
        MultiDex.install(this)
    }

    fun attachContext(context: Context) {
        super.attachBaseContext(context)
        MultiDex.install(this)

    }

    @JvmField
    var webHost: WebHost? = null

    @JvmField
    var vibrator: Vibrator? = null
    override fun onCreate() {
        super.onCreate()
        DIALService.registerApp("Levak")
        DiscoveryManager.init(this)

        // Uses the same class-level lock as getWebHost, so at most one WebHost is created even
        // when both paths race.
        webHost = synchronized(WebHost::class.java) {
            if (WebHost.instance == null) {
                WebHost.instance = WebHost(this)
            }
            WebHost.instance
        }
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // Only an active network with a Wi-Fi transport counts. If capabilities is null, the else
        // branch runs and the server stays off.
        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            // Ensure the server starts initially
            wifiConnected = true


            // Stop any existing server instance before starting a new one
            webHost?.let {
                // The outer try covers reading localServer and the inner try covers stop().
                // localServer is cleared only when stop() returns normally.
                try {
                    it.localServer?.apply {
                        try {
                            stop()
                            it.localServer = null
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Start the server
            webHost?.let {
                try {
                    // start() runs on whatever localServer holds after startServer. If it is null,
                    // nothing starts and nothing throws, so wifiConnected stays true.
                    it.startServer()
                    it.localServer?.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // so that the next getWebHost tries again
                    wifiConnected = false
                }
            }
        } else {
            wifiConnected = false
        }
    }

    /**
     * Caches the system vibrator on the first call. If getSystemService returned null, the cast
     * would throw first, so the !! does not see null here.
     */
    fun getVibrator(): Vibrator {
        if (vibrator == null) {
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
        return vibrator!!
    }

    /**
     * When onCreate found no Wi-Fi, or the server failed to start, the next call sets
     * wifiConnected and restarts the server without checking the network again. Later calls
     * return the host unchanged.
     */
    fun getWebHost(): WebHost? {
        if (webHost == null)
            // Same locked lazy creation as in onCreate, for a host that was never assigned.
            webHost = synchronized(WebHost::class.java) {
                if (WebHost.instance == null) {
                    WebHost.instance = WebHost(this)
                }
                WebHost.instance
            }
        if (!wifiConnected) {
            wifiConnected = true
            webHost?.let {
                try {
                    it.localServer?.apply {
                        try {
                            stop()
                            it.localServer = null
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Start the server
            webHost?.let {
                try {
                    it.startServer()
                    it.localServer?.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // so that the next getWebHost tries again
                    wifiConnected = false
                }
            }
        }
        return webHost
    }


    override fun onTerminate() {
        // Ensure the server is properly terminated
        webHost?.apply {
            // stop() and clearing the field share one try, so if stop throws, localServer keeps
            // its old value.
            try {
                localServer?.apply {
                    stop()
                    webHost?.localServer = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onTerminate()
    }


}
