/*
 * Holds the splash screen's SpinKitView and its root, which unlike the other bindings is a
 * FrameLayout; getRoot returns that type.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Views of the layout activity_splash, as the screen's createBinding() looks them up.
 */
public final class SplashBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final SpinKitView spinKit;

    // The leading int is not used.
    public SplashBinding(int kind, SpinKitView spinKit, FrameLayout rootView) {
        // The constructor takes the spinner before the root, the reverse of the other bindings, so
        // callers must pass them in that order.
        this.rootView = rootView;
        this.spinKit = spinKit;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
