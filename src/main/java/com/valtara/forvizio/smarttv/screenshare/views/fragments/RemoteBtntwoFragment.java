/*
 * Builds the view binding for the second page of remote buttons from fragment_remote_btntwo and
 * gives each of its twelve child views a click handler. createBinding inflates the layout and
 * resolves each required child by ID one after another. The first ID that is not found ends the
 * process with an exception carrying that ID's resource name. setupListeners reads the resolved
 * views through getBinding(). It passes each one to AppExtKt.setClickListener along with its own
 * RemoteBtnTwoClickListener, built from this fragment and an integer. setupData and setupViews are
 * empty.
 */
package com.valtara.forvizio.smarttv.screenshare.views.fragments;

import android.view.View;
import android.widget.LinearLayout;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseFragment;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;

import listeners.RemoteBtnTwoClickListener;

import kotlin.jvm.internal.Intrinsics;


import layouts.RemoteBtnTwoBinding;

import androidx.viewbinding.ViewBindings;

public final class RemoteBtntwoFragment extends BaseFragment<RemoteBtnTwoBinding> {
    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final RemoteBtnTwoBinding createBinding() {
        // With a null parent and attachToRoot false, inflate returns the layout's root view
        // unattached and applies no parent-derived layout parameters.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_remote_btntwo, null, false);
        // i10 tracks the ID under lookup and is updated before each call. A null result skips
        // every nested block and drops to the throw with i10 still pointing at the missing view.
        // For example, if llPip is absent, the message names R.id.llPip.
        int i10 = R.id.llEight;
        // IDs are checked in character-code order of their names, so llFive precedes llFour and
        // llSeven precedes llSix. Checking stops at the first absence, so a single exception
        // reports one missing view at most.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
        if (linearLayout != null) {
            i10 = R.id.llFive;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
            if (linearLayout2 != null) {
                i10 = R.id.llFour;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                if (linearLayout3 != null) {
                    i10 = R.id.llNine;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                    if (linearLayout4 != null) {
                        i10 = R.id.llOne;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                        if (linearLayout5 != null) {
                            i10 = R.id.llPip;
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                            if (linearLayout6 != null) {
                                i10 = R.id.llSeven;
                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                if (linearLayout7 != null) {
                                    i10 = R.id.llSix;
                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                    if (linearLayout8 != null) {
                                        i10 = R.id.llThree;
                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                        if (linearLayout9 != null) {
                                            i10 = R.id.llTtx;
                                            LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                            if (linearLayout10 != null) {
                                                i10 = R.id.llTwo;
                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                                if (linearLayout11 != null) {
                                                    i10 = R.id.llZero;
                                                    LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                                                    if (linearLayout12 != null) {
                                                        // The arguments follow the lookup order, with the
                                                        // inflated root first. That root must be a
                                                        // LinearLayout, or the cast throws
                                                        // ClassCastException.
                                                        return new RemoteBtnTwoBinding((LinearLayout) inflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12);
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
        // This line is reached only when a lookup came back null. getResourceName turns the
        // integer ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    /**
     * No data is prepared here; this override and setupViews have empty bodies.
     */
    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final void setupData() {
    }

    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final void setupListeners() {
        // Each block reads a field from the binding and asserts it is non-null through the Kotlin
        // runtime, which throws naming the field on failure. It then passes the view and a new
        // listener to AppExtKt.setClickListener.
        LinearLayout linearLayout = ((RemoteBtnTwoBinding) getBinding()).llOne;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llOne");
        // The integer is not the digit in the field name: llOne gets 3, and the values climb by
        // one to 11 for llNine, then wrap to 0 for llZero, 1 for llPip and 2 for llTtx. Each value
        // from 0 to 11 appears exactly once.
        AppExtKt.setClickListener(linearLayout, new RemoteBtnTwoClickListener(this, 3));
        LinearLayout linearLayout2 = ((RemoteBtnTwoBinding) getBinding()).llTwo;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "llTwo");
        AppExtKt.setClickListener(linearLayout2, new RemoteBtnTwoClickListener(this, 4));
        LinearLayout linearLayout3 = ((RemoteBtnTwoBinding) getBinding()).llThree;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "llThree");
        AppExtKt.setClickListener(linearLayout3, new RemoteBtnTwoClickListener(this, 5));
        LinearLayout linearLayout4 = ((RemoteBtnTwoBinding) getBinding()).llFour;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "llFour");
        AppExtKt.setClickListener(linearLayout4, new RemoteBtnTwoClickListener(this, 6));
        LinearLayout linearLayout5 = ((RemoteBtnTwoBinding) getBinding()).llFive;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "llFive");
        AppExtKt.setClickListener(linearLayout5, new RemoteBtnTwoClickListener(this, 7));
        LinearLayout linearLayout6 = ((RemoteBtnTwoBinding) getBinding()).llSix;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "llSix");
        AppExtKt.setClickListener(linearLayout6, new RemoteBtnTwoClickListener(this, 8));
        LinearLayout linearLayout7 = ((RemoteBtnTwoBinding) getBinding()).llSeven;
        Intrinsics.checkNotNullExpressionValue(linearLayout7, "llSeven");
        AppExtKt.setClickListener(linearLayout7, new RemoteBtnTwoClickListener(this, 9));
        LinearLayout linearLayout8 = ((RemoteBtnTwoBinding) getBinding()).llEight;
        Intrinsics.checkNotNullExpressionValue(linearLayout8, "llEight");
        AppExtKt.setClickListener(linearLayout8, new RemoteBtnTwoClickListener(this, 10));
        LinearLayout linearLayout9 = ((RemoteBtnTwoBinding) getBinding()).llNine;
        Intrinsics.checkNotNullExpressionValue(linearLayout9, "llNine");
        AppExtKt.setClickListener(linearLayout9, new RemoteBtnTwoClickListener(this, 11));
        LinearLayout linearLayout10 = ((RemoteBtnTwoBinding) getBinding()).llZero;
        Intrinsics.checkNotNullExpressionValue(linearLayout10, "llZero");
        // Every instance receives this same fragment, so the integer is the only thing that tells
        // the twelve listeners apart.
        AppExtKt.setClickListener(linearLayout10, new RemoteBtnTwoClickListener(this, 0));
        LinearLayout linearLayout11 = ((RemoteBtnTwoBinding) getBinding()).llPip;
        Intrinsics.checkNotNullExpressionValue(linearLayout11, "llPip");
        AppExtKt.setClickListener(linearLayout11, new RemoteBtnTwoClickListener(this, 1));
        LinearLayout linearLayout12 = ((RemoteBtnTwoBinding) getBinding()).llTtx;
        Intrinsics.checkNotNullExpressionValue(linearLayout12, "llTtx");
        AppExtKt.setClickListener(linearLayout12, new RemoteBtnTwoClickListener(this, 2));
    }

    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final void setupViews() {
    }
}
