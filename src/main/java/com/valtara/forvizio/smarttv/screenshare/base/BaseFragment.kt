/*
 * Base fragment mirroring the activity base: onCreateView returns the root of the binding from
 * createBinding, and onViewCreated calls setupViews, setupListeners and setupData in that order,
 * so hooks can use binding. Helpers start activities through the host activity, check Wi-Fi and
 * build dialogs. The network dialog shows itself, while the IR-not-supported, ad-loading and
 * IR-working dialogs are handed unshown to callbacks. Most helpers go through requireActivity or
 * requireContext and so throw if the fragment is not attached.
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
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import callbacks.ClickCallback
import com.google.android.material.button.MaterialButton
import com.valtara.forvizio.smarttv.screenshare.R
import com.valtara.forvizio.smarttv.screenshare.db.SessionManager
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.setSafeClick
import com.valtara.forvizio.smarttv.screenshare.views.activities.IrRemoteNewActivity
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity
import databinding.IrButtonWorkingBinding
import ir.IrWorkingCallback
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<layoutId : ViewBinding> : Fragment() {
    /**
     * Reassigned on every onCreateView; the inflater and container are not passed on, so
     * createBinding must inflate on its own.
     */
    lateinit var binding: layoutId

    abstract fun createBinding(): layoutId

    abstract  fun setupViews()

    abstract  fun setupListeners()

    abstract  fun setupData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SessionManager(requireActivity()) /**Creating an object of session manager*/
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so binding is set before any hook touches it.
        setupViews()
        setupListeners()
        setupData()
    }

    /**
     * function for starting an activity
     */
    fun openSearchingActivity(c: Class<*>?) {
        // Always launches SearchingActivity from the host activity.
        val i = Intent(requireActivity(), SearchingActivity::class.java)
        requireActivity().startActivity(i)
    }

    fun openIrRemoteActivity(type: Int) {
        // The remote type travels under the "type" extra, and the host activity is finished right
        // after, so back does not return to it.
        val i = Intent(requireActivity(), IrRemoteNewActivity::class.java)
        i.putExtra("type", type)
        requireActivity().startActivity(i)
        requireActivity().finish()
    }

    /**
     * network alert if wifi not connected
     */
    fun showNetworkUnavailableDialog() {
        val dialog = Dialog(requireContext())
        try {
            // Only the background call is guarded here; requestWindowFeature still runs before
            // setContentView, as it must.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.network_not_availble)
        dialog.findViewById<View>(R.id.btnCancel)
            .setSafeClick { dialog.dismiss() }
        dialog.findViewById<View>(R.id.btnConnect).setSafeClick {
            // Uses the fragment's startActivity, which needs the fragment attached when the button
            // is pressed.
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        dialog.show()
    }

    //  *** if IR not Support show ir not supported dialog ***
    fun showIrNotSupportedDialog(context: FragmentActivity, callback: ClickCallback) {
        val dialog = Dialog(context)
        try {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog.setContentView(R.layout.ir_not_support)
        dialog.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dialog.dismiss()
        }
        // Opens the searching screen without dismissing this dialog.
        dialog.findViewById<MaterialButton>(R.id.btnWifi)
            .setOnClickListener(View.OnClickListener {
                openSearchingActivity(SearchingActivity::class.java)
            })
        // Not shown here; the callback receives the dialog and must show it.
        callback.invoke(dialog)
    }


    /**
     * check Wi-Fi connected or not
     *
     */
    fun isWifiConnected(context: Context): Boolean {
        // Same rule as the activity helper: true only when the active network has Wi-Fi transport,
        // false when none is active.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        if (network != null) {
            val capabilities = cm.getNetworkCapabilities(network)
            if (capabilities != null) {
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
        }
        return false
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
       // Cannot be cancelled by the user, so whoever holds the dialog must dismiss it.
       dialog.setCancelable(false)
        callback.invoke(dialog)
    }

    /*****************************Function to show dialog when IR Working**************************** */
    fun showIrWorkingDialog(callback: IrWorkingCallback) {
        val dialog = Dialog(requireContext())
        try {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Inflated with no parent and not attached, so the binding root can become the dialog's
        // whole content.
        val popupView = DataBindingUtil.inflate<IrButtonWorkingBinding>(
            layoutInflater,
            R.layout.ir_button_working, null, false
        )
        dialog.setContentView(popupView.root)
        // The caller gets both the dialog and its binding to wire the IR buttons and show it.
        callback.onDialogCreated(dialog, popupView)
    }

    /**
     * Runs the runnable on the main thread of the host activity, immediately if already on it,
     * otherwise queued.
     */
    fun postAction(r: Runnable) { requireActivity().runOnUiThread(r) }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
