package com.brameza.mobilegroup.common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a list's rows: left and right of each row, below each row, and above the first row
 * (all in px).
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontal;
    public final int vertical;
    public final int top;

    public SpacesItemDecoration(int horizontal, int vertical, int top) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.top = top;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = horizontal;
        outRect.right = horizontal;
        outRect.bottom = vertical;
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? top : 0;
    }
}
