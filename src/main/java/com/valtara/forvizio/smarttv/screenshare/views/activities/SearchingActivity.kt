/*
 * Lists TVs found by Connect SDK discovery. setupViews builds the RecyclerView over the devices
 * list and schedules a 20-second timeout task. It then registers DLNA over SSDP, sets capability
 * filters and starts the app-wide DiscoveryManager with this activity as listener. Each discovered
 * device is wrapped in a DeviceSearchModel and passed to a PostedRunnable on the main thread one
 * second later. Removals are matched by friendly name and applied directly to the list, followed
 * by an adapter refresh. updateEmptyState must follow each list change so that the list's
 * visibility matches its contents. onDestroy cancels the timeout, closes any web socket and stops
 * discovery.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings

import callbacks.DeviceListener
import callbacks.SearchEventHandler
import callbacks.SearchTimeoutTask

import com.airbnb.lottie.LottieAnimationView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.CapabilityFilter
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.discovery.DiscoveryProvider
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.valtara.forvizio.smarttv.screenshare.R
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity
import com.valtara.forvizio.smarttv.screenshare.model.DeviceSearchModel
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.hide
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.show
import com.valtara.forvizio.smarttv.screenshare.views.adpater.RvDeviceCast

import listeners.ButtonClickListener

import compat.PostedRunnable

import databinding.SearchingBinding

import android.app.AlertDialog.Builder as DialogBuilder

import okhttp3.WebSocket

import ui.DialogCallback

import androidx.viewbinding.ViewBinding

class SearchingActivity :
    BaseActivity<SearchingBinding>(),
    DiscoveryManagerListener {
    var deviceAdapter: RvDeviceCast? = null
    var webSocket: WebSocket? = null
    /**
     * Passed to RvDeviceCast in setupViews. onDeviceRemoved changes it in place and then notifies
     * the adapter, which is how the change reaches the screen.
     */
    val devices = ArrayList<DeviceSearchModel>()

    var handler: Handler? = null
    var searchTimeoutTask: SearchTimeoutTask? = null
    var firstDialog: AlertDialog? = null
    var secondDialog: AlertDialog? = null


    val eventHandler = SearchEventHandler(this)


    companion object {

        const val DEFAULT_INDEX = 0

        // Builds a dialog from connected_succesfully_dialog with the add button hidden and the
        // progress view shown. It hands the dialog to dialogHandler without calling show, so the
        // caller decides when to show and dismiss it. callContext supplies the inflater and
        // dialogContext supplies the builder.
        @JvmStatic
        fun showConnectedDialog(
            callContext: SearchingActivity,
            dialogContext: SearchingActivity,
            dialogHandler: DialogCallback
        ) {
            val dialogBuilder = DialogBuilder(dialogContext)
            val inflater =
                callContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.connected_succesfully_dialog, null)
            val okButton = dialogView.findViewById<View>(R.id.add)
            okButton.hide()  // Hide the add button
            val progressBar = dialogView.findViewById<View>(R.id.progress)
            progressBar.visibility = View.VISIBLE
            val rootView = dialogView.rootView
            dialogBuilder.setView(rootView)
            val dialog = dialogBuilder.create()
            // Window styling errors are logged and ignored so the dialog is still delivered. The
            // transparent background leaves only the inflated layout visible, and 0.7 dims the
            // content behind it.
            try {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window?.setDimAmount(0.7f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Back press and outside touches do not close it, so only code holding the dialog can
            // dismiss it.
            dialog.setCancelable(false)
            dialogHandler.invoke(dialog)
        }
    }

    override fun setupViews() {
        deviceAdapter = RvDeviceCast(this@SearchingActivity, devices, DeviceListener(this))
        with(binding.recyclerView) {
            setAdapter(deviceAdapter)
            setLayoutManager(
                LinearLayoutManager(this@SearchingActivity, LinearLayoutManager.VERTICAL, false)
            )
        }
        updateEmptyState()

        handler = Handler(Looper.getMainLooper())
        searchTimeoutTask = SearchTimeoutTask(this, 0)
        // Posted on the main looper and removed in onDestroy. If the screen closes within 20000
        // ms, the task never runs.
        handler?.postDelayed(searchTimeoutTask!!, 20000)


        // Maps service class names to discovery provider class names, which are loaded by
        // reflection. A class that fails to load is logged and skipped, so the remaining entries
        // and discovery start still run.
        val deviceClass = HashMap<String, String>()
        deviceClass["com.connectsdk.service.DLNAService"] =
            "com.connectsdk.discovery.provider.SSDPDiscoveryProvider"
        try {
            for (entry in deviceClass.entries) {
                val targetKey: String = entry.key
                val targetValue: String = entry.value
                try {
                    DiscoveryManager.getInstance().registerDeviceService(
                        Class.forName(targetKey) as Class<out DeviceService?>,
                        Class.forName(targetValue) as Class<out DiscoveryProvider?>
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A device passes if it has every capability in either filter. That means video
            // playback with media and volume control, or image display alone.
            val filter =
                CapabilityFilter("MediaPlayer.Play.Video", "MediaControl.Any", "VolumeControl.UpDown")
            val filter1 = CapabilityFilter("MediaPlayer.Display.Image")

            DiscoveryManager.getInstance().setCapabilityFilters(filter, filter1)
            DiscoveryManager.getInstance().setPairingLevel(DiscoveryManager.PairingLevel.ON)
            // The listener is added before start(), so devices reported as soon as discovery
            // begins reach this activity.
            DiscoveryManager.getInstance().addListener(this)
            DiscoveryManager.getInstance().start()
        } catch (e: Exception) {
            // Any failure in filter setup or start is shown as a toast with the exception message,
            // which can be null.
            e.printStackTrace()
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }

    }

    override fun setupData() {
        // We'll update devices list in onDeviceAdded/Removed
    }

    fun updateEmptyState() {
        // INVISIBLE rather than GONE keeps the list's layout space while it is empty.
        if (devices.size == 0) {
            binding.recyclerView.setVisibility(View.INVISIBLE)
        } else {
            binding.recyclerView.show()
        }
    }

    override fun setupListeners() {
        binding.icBack.setOnClickListener(ButtonClickListener(7, this))

    }

    override fun onDestroy() {
        if (searchTimeoutTask != null && handler != null) {
            handler?.removeCallbacks(searchTimeoutTask!!)
        }

        // 1000 is the WebSocket normal-closure code. A null socket is skipped.
        webSocket?.close(1000, null)

        // DiscoveryManager is an app-wide instance, so discovery is stopped and this screen stops
        // listening to it when it goes away.
        DiscoveryManager.getInstance().removeListener(this)
        DiscoveryManager.getInstance().stop()
        super.onDestroy()
    }

    override fun onDeviceAdded(
        manager: DiscoveryManager?,
        device: ConnectableDevice?
    ) {
        // Name, model and IP are read from the device and stay null when the device is null.
        val model = DeviceSearchModel(
            device?.getFriendlyName(),
            "",
            device?.getModelName(),
            device?.getIpAddress(),
            device
        )
        // The PostedRunnable runs on the UI thread one second after discovery. A new Handler is
        // created for each device instead of using the handler field.
        Handler(Looper.getMainLooper())
            .postDelayed(PostedRunnable(this, 16, model), 1000L)
    }

    override fun onDeviceUpdated(
        manager: DiscoveryManager?,
        device: ConnectableDevice?
    ) {
    }

    override fun onDeviceRemoved(
        manager: DiscoveryManager?,
        device: ConnectableDevice?
    ) {
        // Matching is by friendly name only, so the first entry with that name is removed even if
        // another device shares the name. Returning right after the removal stops iteration over
        // the changed list, which would otherwise throw ConcurrentModificationException.
        for (model in devices) {
            if (model.name == device?.getFriendlyName()) {
                devices.remove(model)
                if (deviceAdapter != null) deviceAdapter!!.notifyDataSetChanged()
                updateEmptyState()
                return
            }
        }
    }

    override fun onDiscoveryFailed(
        manager: DiscoveryManager?,
        error: ServiceCommandError?
    ) {
    }

    /**
     * id is updated before each lookup, so the exception names the first missing view. For
     * example, if ic_back exists but progress does not, id is progress when control falls through
     * to the throw.
     */
    override fun createBinding(): SearchingBinding {
        val view = layoutInflater.inflate(R.layout.activity_searching, null, false)
        var id = R.id.ic_back
        val icBack = ViewBindings.findChildViewById(view, R.id.ic_back) as ImageView?
        if (icBack != null) {
            id = R.id.progress
            val progress = ViewBindings.findChildViewById(view, R.id.progress) as LottieAnimationView?
            if (progress != null) {
                id = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                if (recyclerView != null) {
                    return SearchingBinding(view as LinearLayout, icBack, progress, recyclerView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


}
