/*
 * Builds the view binding for the third page of remote buttons from fragment_remote_btn_third and
 * gives each of its eleven child views a click handler. createBinding inflates the layout, finds
 * each required child by ID in turn, and stops with an exception naming the first ID that is not
 * present. setupListeners then reads the views back through getBinding(). It passes each one to
 * AppExtKt.setClickListener together with a separate RemoteBtnThirdClickListener built from this
 * fragment and a per-view integer. setupData and setupViews do nothing.
 */
package com.valtara.forvizio.smarttv.screenshare.views.fragments;

import android.view.View;
import android.widget.LinearLayout;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseFragment;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;

import listeners.RemoteBtnThirdClickListener;

import kotlin.jvm.internal.Intrinsics;


import layouts.RemoteBtnThirdBinding;

import androidx.viewbinding.ViewBindings;

public final class RemoteBtnThirdFragment extends BaseFragment<RemoteBtnThirdBinding> {
    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final RemoteBtnThirdBinding createBinding() {
        // The layout is inflated without a parent, so the result is the detached root of the
        // layout itself, and no parent-based layout parameters are generated for it.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_remote_btn_third, null, false);
        // i10 is reassigned before every lookup, so when one returns null and all inner blocks are
        // skipped, the throw below still knows which ID failed. For example, a missing llGuide
        // leaves i10 at R.id.llGuide.
        int i10 = R.id.llBack;
        // Lookups follow character-code order of the ID names, which is why llPSize is checked
        // before llPause. Only the first missing view is ever reported.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
        if (linearLayout != null) {
            i10 = R.id.llExit;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
            if (linearLayout2 != null) {
                i10 = R.id.llForward;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                if (linearLayout3 != null) {
                    i10 = R.id.llGuide;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                    if (linearLayout4 != null) {
                        i10 = R.id.llHDMI;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                        if (linearLayout5 != null) {
                            i10 = R.id.llPSize;
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                            if (linearLayout6 != null) {
                                i10 = R.id.llPause;
                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                if (linearLayout7 != null) {
                                    i10 = R.id.llPlay;
                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                    if (linearLayout8 != null) {
                                        i10 = R.id.llPrevious;
                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                        if (linearLayout9 != null) {
                                            i10 = R.id.llReturn;
                                            LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                            if (linearLayout10 != null) {
                                                i10 = R.id.llSearch;
                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                                if (linearLayout11 != null) {
                                                    // The arguments follow the lookup order after the
                                                    // root. The root cast throws ClassCastException
                                                    // unless the layout's top element is a LinearLayout.
                                                    return new RemoteBtnThirdBinding((LinearLayout) inflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11);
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
        // This line is reached only after a failed lookup. getResourceName converts i10 into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    /**
     * Nothing is set up for data on this page; this override and setupViews are empty.
     */
    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final void setupData() {
    }

    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final void setupListeners() {
        // For every view, the field is read from the binding and checked as non-null by the Kotlin
        // runtime, which throws with the field name if it is null. The view is then passed with a
        // new listener to AppExtKt.setClickListener.
        LinearLayout linearLayout = ((RemoteBtnThirdBinding) getBinding()).llHDMI;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llHDMI");
        // The integers start at 2 for llHDMI and rise by one per view to 10 for llPlay, then wrap
        // to 0 for llPause and 1 for llForward. The eleven views therefore use each value from 0
        // to 10 exactly once.
        AppExtKt.setClickListener(linearLayout, new RemoteBtnThirdClickListener(this, 2));
        LinearLayout linearLayout2 = ((RemoteBtnThirdBinding) getBinding()).llSearch;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "llSearch");
        AppExtKt.setClickListener(linearLayout2, new RemoteBtnThirdClickListener(this, 3));
        LinearLayout linearLayout3 = ((RemoteBtnThirdBinding) getBinding()).llGuide;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "llGuide");
        AppExtKt.setClickListener(linearLayout3, new RemoteBtnThirdClickListener(this, 4));
        LinearLayout linearLayout4 = ((RemoteBtnThirdBinding) getBinding()).llPSize;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "llPSize");
        AppExtKt.setClickListener(linearLayout4, new RemoteBtnThirdClickListener(this, 5));
        LinearLayout linearLayout5 = ((RemoteBtnThirdBinding) getBinding()).llReturn;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "llReturn");
        AppExtKt.setClickListener(linearLayout5, new RemoteBtnThirdClickListener(this, 6));
        LinearLayout linearLayout6 = ((RemoteBtnThirdBinding) getBinding()).llBack;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "llBack");
        AppExtKt.setClickListener(linearLayout6, new RemoteBtnThirdClickListener(this, 7));
        LinearLayout linearLayout7 = ((RemoteBtnThirdBinding) getBinding()).llExit;
        Intrinsics.checkNotNullExpressionValue(linearLayout7, "llExit");
        AppExtKt.setClickListener(linearLayout7, new RemoteBtnThirdClickListener(this, 8));
        LinearLayout linearLayout8 = ((RemoteBtnThirdBinding) getBinding()).llPrevious;
        Intrinsics.checkNotNullExpressionValue(linearLayout8, "llPrevious");
        AppExtKt.setClickListener(linearLayout8, new RemoteBtnThirdClickListener(this, 9));
        LinearLayout linearLayout9 = ((RemoteBtnThirdBinding) getBinding()).llPlay;
        Intrinsics.checkNotNullExpressionValue(linearLayout9, "llPlay");
        AppExtKt.setClickListener(linearLayout9, new RemoteBtnThirdClickListener(this, 10));
        LinearLayout linearLayout10 = ((RemoteBtnThirdBinding) getBinding()).llPause;
        Intrinsics.checkNotNullExpressionValue(linearLayout10, "llPause");
        // Apart from the integer, every listener instance is built with the same argument, this
        // fragment, so the number is what separates them.
        AppExtKt.setClickListener(linearLayout10, new RemoteBtnThirdClickListener(this, 0));
        LinearLayout linearLayout11 = ((RemoteBtnThirdBinding) getBinding()).llForward;
        Intrinsics.checkNotNullExpressionValue(linearLayout11, "llForward");
        AppExtKt.setClickListener(linearLayout11, new RemoteBtnThirdClickListener(this, 1));
    }

    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final void setupViews() {
    }
}
