/*
 * Lists channels in a vertical RecyclerView. createBinding inflates the layout and checks for its
 * one required child. setupViews attaches a layout manager and a ChannelApdapter over the items
 * list, then fills that list with five default ChannelModel entries. setupData and setupListeners
 * do nothing.
 */
package com.valtara.forvizio.smarttv.screenshare.views.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseFragment;
import com.valtara.forvizio.smarttv.screenshare.model.ChannelModel;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.ChannelApdapter;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;


import bindings.ChannelFragmentBinding;

public final class ChannelFragment extends BaseFragment<ChannelFragmentBinding> {

    /**
     * Handed to the adapter in setupViews; because it is final, the list object stays the same
     * while its contents change.
     */
    public final ArrayList<ChannelModel> items = new ArrayList<>();

    @Override
    public final void setupData() {
        
    }

    @Override
    public final void setupListeners() {

    }
    @Override
    public final ChannelFragmentBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_channel, null, false);
        RecyclerView channelRV = (RecyclerView) ViewBindings.findChildViewById(view, R.id.ChannelRV);
        // A missing RecyclerView fails at once with an NPE naming the resource, rather than
        // crashing later at first use.
        if (channelRV == null) {
            String resourceName = view.getResources().getResourceName(R.id.ChannelRV);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ChannelFragmentBinding((LinearLayout) view, channelRV);
    }

    @Override
    public final void setupViews() {
        getBinding().ChannelRV.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        getBinding().ChannelRV.setAdapter(new ChannelApdapter(this.items));
        // Entries are appended after the adapter is attached, and no change notification is sent.
        this.items.add(new ChannelModel());
        this.items.add(new ChannelModel());
        this.items.add(new ChannelModel());
        this.items.add(new ChannelModel());
        this.items.add(new ChannelModel());
    }

}
