/*
 * Fades views in and out over a fixed 250 ms. Showing makes the view visible before fading it in.
 * Hiding marks the view GONE only after the fade-out ends, and then runs the caller's callback.
 */
package com.zaldalor.shipping.gateexecutor.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimationHelper {
    private static final int animationDuration = 250;

    public static void animateShowing(View view) {
        view.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 so the fade always starts from transparent. Clearing the listener
        // stops a hide listener left on the same view animator from firing on this show.
        view.setAlpha(0);
        view.animate().alpha(1).setDuration(animationDuration).setListener(null);
    }

    public static void animateHiding(final View view, final Runnable onHideView) {
        view.animate()
                .alpha(0)
                .setDuration(animationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // GONE is set after the fade, so the view stays visible while it fades
                        // out.
                        view.setVisibility(View.GONE);
                        onHideView.run();
                    }
                });
    }
}
