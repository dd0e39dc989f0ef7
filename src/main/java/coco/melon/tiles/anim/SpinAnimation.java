/*
 * A plain RotateAnimation under its own type. The constructor passes every argument on unchanged,
 * and duration, repeat count and interpolator are left for the caller to set on the instance
 * before it runs.
 */
package coco.melon.tiles.anim;

import android.view.animation.RotateAnimation;

/**
 * Turns a view from one angle to another about a pivot, each pivot value read as its type says
 * (e.g. Animation.RELATIVE_TO_SELF with 0.5f is the view's centre).
 */
public class SpinAnimation extends RotateAnimation {

    public SpinAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue,
                         int pivotYType, float pivotYValue) {
        super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }
}
