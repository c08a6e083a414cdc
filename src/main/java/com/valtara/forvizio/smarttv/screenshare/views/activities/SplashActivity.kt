/*
 * Splash screen that applies the saved theme and requests a consent information update. When
 * consent allows ads, it initializes the ads SDK, loads a splash interstitial and starts a
 * SplashTimer. navigationStarted ensures that SDK setup, the interstitial load and timer creation
 * happen at most once per activity instance. SDK initialization is coordinated through
 * AdsSettingManager's lock. A caller that arrives during initialization only queues its listener,
 * the first caller starts it, and later callers just read the status. The timer follows the
 * lifecycle: it is cancelled in onPause and restarted in onResume.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities

import android.os.RemoteException
import android.widget.FrameLayout

import adsclient.AdsClient
import adsclient.AdsFlags
import adsclient.AdsSettingManager
import adsclient.InitializationCallback
import adsclient.InitializeTask
import adsclient.RequestConfigurationParcel

import adslog.AdsLog

import androidx.viewbinding.ViewBindings

import callbacks.AdsInitListener
import callbacks.ConsentListener
import callbacks.InterstitialLoadCallback
import callbacks.SplashTimer

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.ads.ao
import com.google.android.gms.internal.ads.gh
import com.google.android.gms.internal.ads.ii
import com.google.android.gms.internal.ads.qu
import com.valtara.forvizio.smarttv.screenshare.R
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants
import com.valtara.forvizio.smarttv.screenshare.general.ApplicationClass

import androidx.appcompat.app.AppCompatDelegate

import consent.ConsentComponent
import consent.ConsentInfo
import consent.ConsentProvider

import consentrequest.ConsentParameters

import consentupdate.ConsentUpdateTask

import databinding.SplashBinding

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import androidx.viewbinding.ViewBinding

class SplashActivity : BaseActivity<SplashBinding>() {
    var consentManager: ConsentInfo? = null
    var interstitialAd: InterstitialAd? = null
    var splashTimer: SplashTimer? = null
    /**
     * Set by the first initAds call and never reset, so every later call returns at once.
     */
    val navigationStarted = AtomicBoolean(false)


    override fun setupData() {}

    override fun setupListeners() {

    }

    override fun setupViews() {
        // A stored theme of 1 selects night mode 2 and sets AppConstants.isDarkTheme. Any other
        // value, or a null sessionManager, selects mode 1.
        if (sessionManager != null && (sessionManager!!.preferences.getInt("theme", 0)).toInt() == 1) {
            AppConstants.isDarkTheme = true
            AppCompatDelegate.setDefaultNightMode(2)

        } else {
            AppConstants.isDarkTheme = false
            AppCompatDelegate.setDefaultNightMode(1)

        }
        val params = ConsentParameters(ConsentParameters())
        consentManager =
            (ConsentComponent.from(this).provider as ConsentProvider).provide() as ConsentInfo?
        val info = consentManager
        if (info != null) {
            // Request a consent information update
            val updateListener = ConsentListener(this)
            val errorListener = ConsentListener(this)
            // updateRequested is set under the consent info lock before the task is queued, so
            // code reading it under the same lock sees the flag.
            synchronized(info.lock) {
                info.updateRequested = true
            }
            // The update runs on the worker's executor, not on this thread. Success and error
            // callbacks go to two separate ConsentListener instances.
            val worker = info.worker
            (worker.executor as Executor).execute(
                ConsentUpdateTask(worker, this, params, updateListener, errorListener)
            )
        }

        // canShowAds is read right after the update is queued. A null consentManager counts as
        // false, and a finishing activity skips ads.
        if (consentManager?.canShowAds() == true && !this.isFinishing) {
            initAds()
        }

    }


    fun initAds() {
        if (navigationStarted.getAndSet(true)) return

        val appContext = (application as ApplicationClass).applicationContext
        val initListener = AdsInitListener()

        // Initialize the ads SDK once, queueing the listener while it is in progress
        val settingManager = AdsSettingManager.getInstance()
        // The decision is made under the lock but acted on outside it, so only the caller that set
        // isInitializing performs the client setup.
        var startInit = false
        synchronized(settingManager.lock) {
            if (settingManager.isInitializing) {
                (settingManager.listeners as ArrayList<Any?>).add(initListener)
            } else if (!settingManager.isInitialized) {
                settingManager.isInitializing = true
                (settingManager.listeners as ArrayList<Any?>).add(initListener)
                startInit = true
            } else {
                // When already initialized, the status is read and discarded, and initListener is
                // not registered.
                settingManager.getInitializationStatus()
            }
        }
        if (startInit) {
            if (appContext == null) {
                throw IllegalArgumentException("Context cannot be null.")
            }
            synchronized(settingManager.initLock) {
                try {
                    settingManager.createClient(appContext)
                    (settingManager.client as AdsClient).setInitCallback(
                        InitializationCallback(settingManager)
                    )
                    (settingManager.client as AdsClient).setAdapterCreator(ao())
                    val config = settingManager.requestConfiguration
                    // The configuration parcel is sent only when at least one of the two tags
                    // differs from -1. A RemoteException there is only logged.
                    if (config.childDirectedTag != -1 || config.underAgeTag != -1) {
                        try {
                            (settingManager.client as AdsClient).setRequestConfiguration(
                                RequestConfigurationParcel(config)
                            )
                        } catch (e: RemoteException) {
                            AdsLog.warn("Unable to set request configuration parcel.", e)
                        }
                    }
                } catch (e: RemoteException) {
                    // A failure while creating or configuring the client is logged, and the code
                    // below still runs.
                    AdsLog.error("MobileAdsSettingManager initialization failed", e)
                }
                gh.a(appContext)
                // The first check that passes sends an InitializeTask to that branch's executor.
                // If neither passes, initialize runs on the calling thread while initLock is held.
                if ((ii.a.m() as Boolean) && (AdsFlags.instance.flags.a(gh.J9) as Boolean)) {
                    AdsLog.info("Initializing on bg thread")
                    qu.a.execute(InitializeTask(settingManager, appContext, 0))
                } else if ((ii.b.m() as Boolean) && (AdsFlags.instance.flags.a(gh.J9) as Boolean)) {
                    qu.b.execute(InitializeTask(settingManager, appContext, 1))
                } else {
                    AdsLog.info("Initializing on calling thread")
                    settingManager.initialize(appContext)
                }
            }
        }


        // The load is requested after the init block whether or not this call started SDK
        // initialization. InterstitialLoadCallback receives the result.
        InterstitialAd.load(
            this,
            getString(R.string.adMobSplashInterstitial),
            AdRequest(AdRequest.Builder()),
            InterstitialLoadCallback(0, this)
        )

        // onPause cancels the timer and onResume starts it again. Because navigationStarted stays
        // true, calling initAds again will not start a new timer.
        splashTimer = SplashTimer(this).apply { start() }
    }

    /**
     * spin_kit is the only required child. If it is missing, the exception names its resource.
     */
    override fun createBinding(): SplashBinding {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val spinKit = ViewBindings.findChildViewById(view, R.id.spin_kit) as SpinKitView?
        if (spinKit == null) {
            val resourceName = view.resources.getResourceName(R.id.spin_kit)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return SplashBinding(2, spinKit, view as FrameLayout)
    }

    override fun onPause() {
        // Stops the timer while the screen is paused. onResume starts it again.
        splashTimer?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // cancel() first, so a timer that is still running is not run twice
        splashTimer?.apply { cancel(); start() }
    }

    companion object {
        const val DEFAULT_CODE = 0

    }
}
