/*
 * Top-level helpers, compiled into AppExtKt, that the Java listeners call for clicks, visibility,
 * images, feedback, ads and the TV connection. The connection helpers work on the global
 * AppConstants state, so a disconnect made here is seen by every screen. showAdThen turns the
 * interstitial's callbacks into one continuation, which callers use to open their next screen.
 */
package com.valtara.forvizio.smarttv.screenshare.utils.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import callbacks.ClickCallback
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity
import com.valtara.forvizio.smarttv.screenshare.utils.general.OnSingleClickListener

/** The one safe-click helper: clicks within 200 ms of the last accepted one are ignored. */
fun View.setSafeClick(action: ClickCallback) = setOnClickListener(OnSingleClickListener(action))

/**
 * Each of these six wrappers only forwards to setSafeClick, so they all share the same
 * single-click rule.
 */
fun setClickListener(view: View, action: ClickCallback) = view.setSafeClick(action)

fun setOnClick(view: View, action: ClickCallback) = view.setSafeClick(action)

fun setSafeClickListener(view: View, action: ClickCallback) = view.setSafeClick(action)

fun setSingleClickListener(view: View, action: ClickCallback) = view.setSafeClick(action)

fun setOnSafeClickListener(view: View, action: ClickCallback) = view.setSafeClick(action)

fun setOnClickAction(view: View, action: ClickCallback) = view.setSafeClick(action)

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE rather than INVISIBLE, so the view also gives up its space in the layout.
 */
fun View.hide() {
    visibility = View.GONE
}

/** Hides the list while a new folder loads; the file task shows it again. */
fun resetRecyclerView(recyclerView: RecyclerView) = recyclerView.hide()

fun loadImage(imageView: ImageView, path: String?, context: Context) {
    // Glide.with ties the load to the given context's lifecycle.
    Glide.with(context).load(path).into(imageView)
}

fun vibrateDevice(vibrator: Vibrator) {
    // VibrationEffect exists only from API 26 (O); older devices use the deprecated vibrate(long).
    // Both paths buzz for 50 ms.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(50)
    }
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Shows the interstitial when one is loaded, then runs next once it is closed or cannot be shown. */
fun showAdThen(ad: InterstitialAd?, activity: Activity, next: Runnable) {
    // When no ad is loaded, next runs at once, inside this call.
    if (ad == null) {
        next.run()
        return
    }
    // The callback is set before show. Both dismissal and failure to show run next, so the
    // caller's screen opens whether or not the ad appeared.
    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() = next.run()

        override fun onAdFailedToShowFullScreenContent(e: AdError) = next.run()
    })
    ad.show(activity)
}

/** Forgets the connected TV after telling it goodbye. */
fun disconnectTv() {
    // The goodbye is sent only when a device is held; the three fields are cleared either way, so
    // a second call just clears them again.
    AppConstants.connectedDevice?.disconnect()
    AppConstants.connectedDevice = null
    AppConstants.isConnected = false
    AppConstants.deviceId = null
}

/** Opens the search for a TV on Wi-Fi, otherwise the network dialog. */
fun searchOrNetworkDialog(activity: BaseActivity<*>) {
    // The activity is passed as its own context to the Wi-Fi check.
    if (activity.isWifiConnected(activity)) {
        activity.openActivity(SearchingActivity::class.java)
    } else {
        activity.showNetworkUnavailableDialog()
    }
}
