/*
 * Turns two-finger pinches into zoom. onTouchEvent feeds every event to a ScaleGestureDetector. On
 * the first pinch, its listener copies the matrix currently shown and switches the view to MATRIX
 * scaling. Each scale step then multiplies that one shared matrix about the fingers' midpoint, so
 * the zoom accumulates with no lower or upper limit.
 */
package com.sollaro.kuaisheng_drivers.publics.phono;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose picture zooms with a two-finger pinch.
 */
public class PinchImageView extends ImageView {

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector detector;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                if (getScaleType() != ScaleType.MATRIX) {
                    // Start from the picture as it is shown now.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Factors compound, so two steps of 1.1 give 1.21 overall.
                matrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning true claims every touch, so the view keeps receiving the move events a pinch
        // needs.
        return true;
    }
}
