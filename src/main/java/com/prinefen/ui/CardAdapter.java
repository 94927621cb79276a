package com.prinefen.ui;

import android.support.v7.widget.CardView;

/** The cards of a pager, as CardScaleListener scales and raises them. */
interface CardAdapter {
    float getBaseElevation();

    int getCount();

    CardView getCardViewAt(int position);
}
