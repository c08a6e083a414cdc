/*
 * Builds the view for fragment_remote, collecting eight required child views that include a
 * ViewPager and a DotsIndicator, and fails on the first one missing. setupListeners gives the
 * pager a RemoteViewPage adapter built on this fragment's child fragment manager and links the
 * dots indicator to that pager. It then attaches RemoteFragmentClickListener instances with
 * arguments 0 and 1 to buttonChange and numBtnFragemnt. setupData and setupViews are empty.
 */
package com.valtara.forvizio.smarttv.screenshare.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseFragment;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.RemoteViewPage;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import listeners.RemoteFragmentClickListener;

import kotlin.jvm.internal.Intrinsics;


import layouts.RemoteBinding;

import androidx.viewbinding.ViewBindings;

public final class RemoteFragment extends BaseFragment<RemoteBinding> {
    /**
     * This is a public compile-time constant of 0, so any code that reads it gets the value
     * inlined.
     */
    public static final int startPage = 0;

    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final RemoteBinding createBinding() {
        // The layout is inflated detached from any parent, so the call returns its own root with
        // no parent layout parameters.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_remote, null, false);
        // i10 is set before every lookup, so the exception below names whichever ID first came
        // back null. IDs are checked in character-code order of their names, from arrowBtnOn to
        // trackPadOn.
        int i10 = R.id.arrowBtnOn;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
        if (linearLayout != null) {
            i10 = R.id.arrowButton;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
            if (linearLayout2 != null) {
                i10 = R.id.buttonChange;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                if (linearLayout3 != null) {
                    i10 = R.id.numBtnFragemnt;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
                    if (linearLayout4 != null) {
                        i10 = R.id.pageIndicatorButton;
                        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(inflate, i10);
                        if (dotsIndicator != null) {
                            i10 = R.id.remoteViewpager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, i10);
                            if (viewPager != null) {
                                i10 = R.id.touchPad;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i10);
                                if (relativeLayout != null) {
                                    i10 = R.id.trackPadOn;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i10);
                                    if (imageView != null) {
                                        // The arguments follow the lookup order after the root,
                                        // and the root cast requires a LinearLayout at the top of
                                        // the layout.
                                        return new RemoteBinding((LinearLayout) inflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, dotsIndicator, viewPager, relativeLayout, imageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a failed lookup. getResourceName turns i10 into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final void setupData() {
    }

    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final void setupListeners() {
        RemoteBinding binding = (RemoteBinding) getBinding();
        // The child fragment manager holds fragments nested inside this one. Page fragments
        // created through it are therefore scoped to this fragment rather than to the hosting
        // activity.
        FragmentManager j10 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(j10, "getChildFragmentManager(...)");
        // The adapter is installed before the indicator is linked, so the pager already has its
        // pages when setViewPager is called.
        binding.remoteViewpager.setAdapter(new RemoteViewPage(j10));
        RemoteBinding binding2 = (RemoteBinding) getBinding();
        ViewPager viewPager = ((RemoteBinding) getBinding()).remoteViewpager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "remoteViewpager");
        // The indicator is linked to the same pager instance that just received the adapter, so
        // its dots correspond to that adapter's pages.
        binding2.pageIndicatorButton.setViewPager(viewPager);
        ((RemoteBinding) getBinding()).buttonChange.setOnClickListener(new RemoteFragmentClickListener(this, 0));
        // Both this view and buttonChange are wired with the plain View.setOnClickListener rather
        // than AppExtKt.setClickListener, so RemoteFragmentClickListener is used as a
        // View.OnClickListener. The two instances differ only by the integer, 0 for buttonChange
        // and 1 here.
        LinearLayout linearLayout = ((RemoteBinding) getBinding()).numBtnFragemnt;
        RemoteFragmentClickListener remoteFragmentClickListener = new RemoteFragmentClickListener(this, 1);
        linearLayout.setOnClickListener(remoteFragmentClickListener);
    }

    @Override // com.valtara.forvizio.smarttv.screenshare.base.BaseFragment
    public final void setupViews() {
    }
}
