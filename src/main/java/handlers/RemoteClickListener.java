/*
 * Handles three Wi-Fi remote buttons by kind, working on the screen's binding, which is fetched
 * again on every click. The channel dialog is built fresh on each tap, with its own layout, a
 * vertical list and a ChannelAdapter over the shared CHANNELS list, which the static block fills
 * once when the class loads.
 */
package handlers;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.model.ChannelModelNew;
import com.valtara.forvizio.smarttv.screenshare.views.activities.WifiRemoteActivity;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.ChannelAdapter;

import java.util.ArrayList;

import bindings.ActivityWifiRemoteBinding;
import listeners.ItemListener;

/**
 * Buttons of the Wi-Fi remote: 0 switches between the arrow pad and the touch pad, 1 shows the
 * number page, 2 the channel list.
 */
public final class RemoteClickListener implements View.OnClickListener {
    /** The channel list's rows; ItemListener kind 9 opens the link of the tapped one. */
    public static final ArrayList<ChannelModelNew> CHANNELS = new ArrayList<>();

    static {
        // Each entry is a display name, an icon resource and the link opened for it; all four
        // entries use the same icon.
        CHANNELS.add(new ChannelModelNew("YouTube", R.drawable.ic_app_icon, "https://www.youtube.com"));
        CHANNELS.add(new ChannelModelNew("Netflix", R.drawable.ic_app_icon, "https://www.netflix.com"));
        CHANNELS.add(new ChannelModelNew("Prime Video", R.drawable.ic_app_icon, "https://www.primevideo.com"));
        CHANNELS.add(new ChannelModelNew("Disney+", R.drawable.ic_app_icon, "https://www.disneyplus.com"));
    }

    public final WifiRemoteActivity activity;
    public final int kind;

    public RemoteClickListener(WifiRemoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ActivityWifiRemoteBinding binding = activity.getBinding();
        switch (kind) {
            case 0:
                // switchPads is static and takes the four views as arguments, so it works on any
                // pad views passed to it, not only this screen's binding.
                switchPads(binding.arrowButton, binding.arrowBtnOn, binding.touchPad, binding.trackPadOn);
                break;
            case 1:
                binding.remoteViewpager.setCurrentItem(1);
                break;
            case 2:
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.fragment_channel);
                RecyclerView list = dialog.findViewById(R.id.ChannelRV);
                list.setLayoutManager(new LinearLayoutManager(activity));
                list.setAdapter(new ChannelAdapter(activity, CHANNELS, new ItemListener(activity, 9, null)));
                dialog.show();
                break;
        }
    }

    // one of the two pads is shown, with its mark on the switch
    public static void switchPads(View arrowButton, View arrowBtnOn, View touchPad, View trackPadOn) {
        // The state is read from arrowButton alone. If it is not VISIBLE (GONE or INVISIBLE), the
        // arrows and their mark are shown and the touch pad is hidden; otherwise the reverse. With
        // the arrows visible, a tap sets them GONE and shows the touch pad. The other three views
        // are only set, never read.
        boolean arrows = arrowButton.getVisibility() != View.VISIBLE;
        arrowButton.setVisibility(arrows ? View.VISIBLE : View.GONE);
        arrowBtnOn.setVisibility(arrows ? View.VISIBLE : View.GONE);
        touchPad.setVisibility(arrows ? View.GONE : View.VISIBLE);
        trackPadOn.setVisibility(arrows ? View.GONE : View.VISIBLE);
    }
}
