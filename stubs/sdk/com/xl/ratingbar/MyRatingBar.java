// Stands in for MyRatingBar (com.xl.ratingbar): a read-only five-star bar.
package com.xl.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class MyRatingBar extends RatingBar {

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1);
        setIsIndicator(true);
    }

    public void setStar(int star) {
        setRating(star);
    }
}
