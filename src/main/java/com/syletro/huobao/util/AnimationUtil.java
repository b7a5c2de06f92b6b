/*
 * Plays a 300 ms grow-and-rise animation on a view, and its reverse. zoomIn scales from 1 to
 * mScale while moving the view up by mTranslate. zoomOut scales from mScale back to 1 while
 * returning translationY from its current value to 0. Both pivot on the bottom centre, so the view
 * grows upward and evenly to both sides.
 */
package com.syletro.huobao.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 控制放大，缩小动画
 */
public class AnimationUtil {

    /**
     * View放大动画
     *
     * @param target     要执行动画的View
     * @param mScale     放大的倍数
     * @param mTranslate 要执行的平移距离
     */
    public static void zoomIn(final View target, float mScale, float mTranslate) {
        // The pivot comes from the current size, so the view must already be laid out. Integer
        // division applies; for example, width 101 gives pivot X 50.
        target.setPivotY(target.getHeight());
        target.setPivotX(target.getWidth() / 2);

        AnimatorSet mAnimatroSet = new AnimatorSet();
        ObjectAnimator mScaleX = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, mScale);
        ObjectAnimator mScaleY = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, mScale);
        ObjectAnimator mTranslationY = ObjectAnimator.ofFloat(target, "translationY", 0, -mTranslate);

        // The two play().with() calls start all three animators together.
        mAnimatroSet.play(mTranslationY).with(mScaleX);
        mAnimatroSet.play(mScaleX).with(mScaleY);
        mAnimatroSet.setDuration(300).start();
    }

    /**
     * View缩小动画
     *
     * @param target 要执行动画的View
     * @param mScale 放大的倍数
     */
    public static void zoomOut(final View target, float mScale) {
        target.setPivotY(target.getHeight());
        target.setPivotX(target.getWidth() / 2);

        AnimatorSet mAnimatroSet = new AnimatorSet();
        // Starts from mScale, not from the view's current scale, so callers pass the factor used
        // in zoomIn to avoid a jump.
        ObjectAnimator mScaleX = ObjectAnimator.ofFloat(target, "scaleX", mScale, 1);
        ObjectAnimator mScaleY = ObjectAnimator.ofFloat(target, "scaleY", mScale, 1);
        ObjectAnimator mTranslationY = ObjectAnimator.ofFloat(target, "translationY", target.getTranslationY(), 0);

        mAnimatroSet.play(mTranslationY).with(mScaleX);
        mAnimatroSet.play(mScaleX).with(mScaleY);
        mAnimatroSet.setDuration(300).start();
    }
}
