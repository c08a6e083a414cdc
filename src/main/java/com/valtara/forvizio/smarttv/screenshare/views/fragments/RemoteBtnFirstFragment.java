/*
 * Builds the view binding for the first page of remote buttons from fragment_remote_btn_first and
 * gives each of its twelve child views a click handler. createBinding inflates the layout, then
 * looks up every required child by ID in a fixed sequence, and it fails with the resource name of
 * the first ID it cannot find. setupListeners reads those same views back through getBinding(). It
 * passes each one to AppExtKt.setClickListener with its own RemoteBtnFirstClickListener, which is
 * built from this fragment and an integer that is different for each view. setupData and
 * setupViews are empty, so all per-view work is in these two methods.
 */
package com.valtara.forvizio.smarttv.screenshare.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseFragment;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;

import listeners.RemoteBtnFirstClickListener;

import kotlin.jvm.internal.Intrinsics;


import layouts.RemoteBtnFirstBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The type argument ties BaseFragment to RemoteBtnFirstBinding, which is why each getBinding()
 * result below is cast to that type.
 */
public final class RemoteBtnFirstFragment extends BaseFragment<RemoteBtnFirstBinding> {
    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final RemoteBtnFirstBinding createBinding() {
        // The layout is inflated with a null parent and attachToRoot false, so the returned view
        // is the layout's own root, detached, with no parent-derived layout parameters applied.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_remote_btn_first, null, false);
        // i10 always holds the ID currently being looked up. If any lookup returns null, every
        // remaining nested block is skipped and control falls to the throw with i10 still naming
        // that view. For example, if llExit is absent, i10 equals R.id.llExit and the message ends
        // with its resource name.
        int i10 = R.id.llChannelDown;
        // Lookups run in character-code order of the ID names and stop at the first null, so only
        // one missing view is reported even when several are absent. A view that exists but has a
        // different class fails the cast with a ClassCastException instead.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i10);
        if (imageView != null) {
            i10 = R.id.llChannelUp;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i10);
            if (imageView2 != null) {
                i10 = R.id.llExit;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                if (linearLayout != null) {
                    i10 = R.id.llHome;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                    if (linearLayout2 != null) {
                        i10 = R.id.llInfo;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                        if (linearLayout3 != null) {
                            i10 = R.id.llInput;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                            if (linearLayout4 != null) {
                                i10 = R.id.llMenu;
                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                if (linearLayout5 != null) {
                                    i10 = R.id.llMute;
                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                    if (linearLayout6 != null) {
                                        i10 = R.id.llReturn;
                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                        if (linearLayout7 != null) {
                                            i10 = R.id.llSource;
                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                            if (linearLayout8 != null) {
                                                i10 = R.id.llVolumeMinus;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i10);
                                                if (imageView3 != null) {
                                                    i10 = R.id.llVolumePlus;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i10);
                                                    if (imageView4 != null) {
                                                        // The arguments follow the lookup order, with the
                                                        // root first. Casting the root assumes the layout's
                                                        // top element is a LinearLayout.
                                                        return new RemoteBtnFirstBinding((LinearLayout) inflate, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, imageView3, imageView4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns the numeric
        // ID into its full resource name for the message. The exception is unchecked, so
        // createBinding declares nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final void setupData() {
    }

    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final void setupListeners() {
        // Each block repeats three steps. It reads a view from the binding, and the Kotlin runtime
        // check throws a NullPointerException naming the field if that view is null. It then hands
        // the view to AppExtKt.setClickListener with a new listener.
        LinearLayout linearLayout = ((RemoteBtnFirstBinding) getBinding()).llMute;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llMute");
        // The integers run from 3 for llMute up to 11 for llChannelUp, then wrap to 0, 1 and 2 for
        // llChannelDown, llHome and llInput. Each value from 0 to 11 is used exactly once.
        AppExtKt.setClickListener(linearLayout, new RemoteBtnFirstClickListener(this, 3));
        ImageView imageView = ((RemoteBtnFirstBinding) getBinding()).llVolumePlus;
        Intrinsics.checkNotNullExpressionValue(imageView, "llVolumePlus");
        AppExtKt.setClickListener(imageView, new RemoteBtnFirstClickListener(this, 4));
        ImageView imageView2 = ((RemoteBtnFirstBinding) getBinding()).llVolumeMinus;
        Intrinsics.checkNotNullExpressionValue(imageView2, "llVolumeMinus");
        AppExtKt.setClickListener(imageView2, new RemoteBtnFirstClickListener(this, 5));
        LinearLayout linearLayout2 = ((RemoteBtnFirstBinding) getBinding()).llExit;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "llExit");
        AppExtKt.setClickListener(linearLayout2, new RemoteBtnFirstClickListener(this, 6));
        LinearLayout linearLayout3 = ((RemoteBtnFirstBinding) getBinding()).llInfo;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "llInfo");
        AppExtKt.setClickListener(linearLayout3, new RemoteBtnFirstClickListener(this, 7));
        LinearLayout linearLayout4 = ((RemoteBtnFirstBinding) getBinding()).llSource;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "llSource");
        AppExtKt.setClickListener(linearLayout4, new RemoteBtnFirstClickListener(this, 8));
        LinearLayout linearLayout5 = ((RemoteBtnFirstBinding) getBinding()).llMenu;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "llMenu");
        AppExtKt.setClickListener(linearLayout5, new RemoteBtnFirstClickListener(this, 9));
        LinearLayout linearLayout6 = ((RemoteBtnFirstBinding) getBinding()).llReturn;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "llReturn");
        AppExtKt.setClickListener(linearLayout6, new RemoteBtnFirstClickListener(this, 10));
        ImageView imageView3 = ((RemoteBtnFirstBinding) getBinding()).llChannelUp;
        Intrinsics.checkNotNullExpressionValue(imageView3, "llChannelUp");
        AppExtKt.setClickListener(imageView3, new RemoteBtnFirstClickListener(this, 11));
        ImageView imageView4 = ((RemoteBtnFirstBinding) getBinding()).llChannelDown;
        Intrinsics.checkNotNullExpressionValue(imageView4, "llChannelDown");
        // The integer is the only constructor argument that differs among the twelve listener
        // instances, since all of them receive this same fragment.
        AppExtKt.setClickListener(imageView4, new RemoteBtnFirstClickListener(this, 0));
        LinearLayout linearLayout7 = ((RemoteBtnFirstBinding) getBinding()).llHome;
        Intrinsics.checkNotNullExpressionValue(linearLayout7, "llHome");
        AppExtKt.setClickListener(linearLayout7, new RemoteBtnFirstClickListener(this, 1));
        LinearLayout linearLayout8 = ((RemoteBtnFirstBinding) getBinding()).llInput;
        Intrinsics.checkNotNullExpressionValue(linearLayout8, "llInput");
        AppExtKt.setClickListener(linearLayout8, new RemoteBtnFirstClickListener(this, 2));
    }

    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final void setupViews() {
    }
}
