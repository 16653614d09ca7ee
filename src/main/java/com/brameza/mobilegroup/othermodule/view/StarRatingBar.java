package com.brameza.mobilegroup.othermodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * A venue's rating as a row of stars, not changed by the user.
 */
public class StarRatingBar extends RatingBar {
    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setIsIndicator(true);
    }

    public void setStar(float star) {
        setRating(star);
    }
}
