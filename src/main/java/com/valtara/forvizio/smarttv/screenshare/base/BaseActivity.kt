/*
 * Base class for activities that inflate a view binding, apply a saved app language and share
 * common helpers. attachBaseContext runs first and rebuilds the context with the stored language.
 * onCreate then sets the binding as content, creates the SessionManager and calls setupViews,
 * setupListeners and setupData in that order, so subclasses can use binding and sessionManager
 * inside those hooks. The other methods start activities or links, check Wi-Fi and build dialogs;
 * some dialogs show themselves, others are passed unshown to a callback.
 */
package com.valtara.forvizio.smarttv.screenshare.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.view.View
import android.view.Window
import callbacks.ClickCallback
import com.google.android.material.card.MaterialCardView
import com.valtara.forvizio.smarttv.screenshare.R
import com.valtara.forvizio.smarttv.screenshare.db.SessionManager
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.setSafeClick
import com.valtara.forvizio.smarttv.screenshare.utils.general.MyContextWrapper
import com.valtara.forvizio.smarttv.screenshare.utils.general.SharedPreference
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity
import androidx.appcompat.app.AppCompatActivity
import listeners.ItemListener
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import ui.ShowSearchingRunnable
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate just before the setup hooks run; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionManager: SessionManager

    /**
     * Set once in onCreate from createBinding; its root becomes the content view.
     */
    lateinit var binding: B

    /**
     * Applies the language saved in preferences to the context configuration
     */
    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so the shared preference holder may still be
        // empty; it is filled here from newBase.
        val preference = SharedPreference.getInstance()
        if (preference.preferences == null) preference.preferences =
            newBase.getSharedPreferences("app_pref_name", Context.MODE_PRIVATE)
        var lang = preference.preferences!!.getString("lan", "")
        if (lang == null) lang = "en"
        var context = newBase
        val configuration = context.resources.configuration
        // Reads the language the configuration currently carries, from the locale list on newer
        // APIs and the single locale field otherwise.
        val locale: Locale = if (Build.VERSION.SDK_INT > 24) {
            configuration.locales[0]
        } else {
            configuration.locale
        }
        // Example: saved "fr" with an "en" configuration switches the default locale and the
        // configuration to French; saved "" or "en" leaves both untouched.
        if (lang != "" && !locale.language.equals(lang)) {
            val newLocale = Locale(lang)
            Locale.setDefault(newLocale)
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.setLocale(newLocale)
            } else {
                configuration.locale = newLocale
            }
        }
        // On API 24 and above a new context carries the configuration; older versions update
        // newBase's resources in place and keep newBase.
        context = if (Build.VERSION.SDK_INT >= 24) {
            context.createConfigurationContext(configuration)
        } else {
            context.resources
                .updateConfiguration(configuration, context.resources.displayMetrics)
            context
        }
        // The localized context is wrapped before being attached, so every later resource lookup
        // in this activity uses it.
        super.attachBaseContext(MyContextWrapper(context))
    }

    abstract fun createBinding(): B

    abstract fun setupViews()

    abstract fun setupListeners()

    abstract fun setupData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)

        // A VM policy built with no detections replaces any VM policy set earlier in the process.
        if (Build.VERSION.SDK_INT > 9) {
            val policy = StrictMode.VmPolicy.Builder().build()
            StrictMode.setVmPolicy(policy)
        }
        /**
         *Creating an object of session manager
         */
        sessionManager = SessionManager(this)
        // Order matters for subclasses: views are prepared before listeners are attached, and data
        // loads last.
        setupViews()
        setupListeners()
        setupData()
    }

    /**
     *function for starting an activity
     */
    fun openActivity(c: Class<*>?) {
        val i = Intent(this, c)
        startActivity(i)
    }



    /**
     * check Wi-Fi connected or not
     *
     */
    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false when there is no active network or its capabilities are unavailable; true
        // only if the active network uses Wi-Fi transport.
        val network = cm.activeNetwork
        if (network != null) {
            val capabilities = cm.getNetworkCapabilities(network)
            if (capabilities != null) {
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
        }
        return false
    }

    /**
     * Opens the given link in an external viewer
     */
    fun openLink(link: String) {
        // A failure such as no app able to handle the URI is caught and printed, so a bad link
        // does not crash the activity.
        try {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun showSearchingOnUiThread(searching: SearchingActivity) {
        // Runs ShowSearchingRunnable on the main thread, so this can be called from background
        // work.
        runOnUiThread(ShowSearchingRunnable(mContext = this, mActivity = searching))

    }


    /**
     * The dialog is built but not shown; the callback receives it and decides when to show or
     * dismiss it.
     */
    fun showFilterLoadingDialog(activity: Activity, callback: ItemListener) {
        val dialog = Dialog(activity)
        try {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestWindowFeature must precede setContentView; the try lets setup continue if the
            // window calls fail.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setContentView(R.layout.filter_loading)
        callback.invoke(dialog)
    }

    fun showAdLoadingDialog(activity: Activity, callback: ClickCallback) {
        val dialog = Dialog(activity)
        try {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setContentView(R.layout.ad_loading)
       // Back presses and outside touches cannot close this dialog, so the callback owner must
       // dismiss it.
       dialog.setCancelable(false)
        callback.invoke(dialog)
    }

    companion object {
        fun formatFileSize(size: Long): String {
            // Non-positive sizes return "0" with no unit, which also keeps log10 away from zero or
            // negative input.
            if (size <= 0) return "0"

            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            val sizeDouble = size.toDouble()
            // Index of the unit: floor of log base 1024. Example: 1536 gives about 1.06, so 1;
            // 1536 / 1024 = 1.5, giving "1.5 KB".
            val digitGroups = (log10(sizeDouble) / log10(1024.0)).toInt()
            // Groups thousands and keeps at most one decimal digit, e.g. 1023 bytes prints "1,023
            // B".
            val format = DecimalFormat("#,##0.#")
            val readableSize = sizeDouble / 1024.0.pow(digitGroups.toDouble())
            val sizeString = format.format(readableSize) + " " + units[digitGroups]

            return sizeString
        }
        const val DEFAULT_POSITION = 0

    }
    fun showNetworkUnavailableDialog() {
        val dialog = Dialog(this)
        try {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setContentView(R.layout.network_not_availble)
        dialog.findViewById<View>(R.id.btnCancel)
            .setSafeClick { dialog.dismiss() }
        // Opens Wi-Fi settings but leaves the dialog open behind them.
        dialog.findViewById<View>(R.id.btnConnect).setSafeClick {
            this.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        dialog.show()
    }

    fun showMediaConnectionDialog(callback: ClickCallback) {
        val dialog = Dialog(this)
        try {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setContentView(R.layout.media_connection_dialog)
        // Yes dismisses first and then passes the clicked view to the callback; No only dismisses.
        dialog.findViewById<MaterialCardView>(R.id.yesBtn).setOnClickListener { view ->
            dialog.dismiss()
            callback(view)
        }
        dialog.findViewById<MaterialCardView>(R.id.noBtn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    fun openActivityWithPosition(pos: Int, c: Class<*>) {
        val i = Intent(this, c)
        // The position travels under the "pos" extra key.
        i.putExtra("pos", pos)
        startActivity(i)
    }
}
