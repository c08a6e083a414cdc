/*
 * Holds the channel fragment's views: a LinearLayout root and one RecyclerView. The constructor
 * stores both unchanged, and getRoot returns the root.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout fragment_channel, as the screen's createBinding() looks them up.
 */
public final class ChannelFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The capitalised field name ChannelRV is part of the API callers use, so renaming it breaks
     * them.
     */
    public final RecyclerView ChannelRV;

    public ChannelFragmentBinding(LinearLayout rootView, RecyclerView ChannelRV) {
        this.rootView = rootView;
        this.ChannelRV = ChannelRV;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
