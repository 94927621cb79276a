/*
 * Enlarges and raises the ViewPager card in focus while it is swiped, and does the opposite to the
 * neighbouring card in the same proportion. The constructor registers the listener on the pager,
 * so creating it is enough. onPageScrolled does all the work; the other callbacks, transformPage
 * included, are empty.
 */
package com.prinefen.ui;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

public class CardScaleListener implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private boolean scaleEnabled = true;
    private ViewPager pager;
    private CardAdapter cardAdapter;
    private float lastOffset;

    public CardScaleListener(ViewPager pager, CardAdapter cardAdapter) {
        this.pager = pager;
        this.pager.addOnPageChangeListener(this);
        this.cardAdapter = cardAdapter;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int realCurrentPosition;
        int nextPosition;
        float baseElavation = cardAdapter.getBaseElevation();
        float realOffset;

        // A falling offset since the last call means a swipe back, so the roles swap: going from
        // 0.7 to 0.6 makes position+1 the card in focus with realOffset 0.4.
        if (lastOffset > positionOffset) {

            realCurrentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            realCurrentPosition = position;
            nextPosition = position + 1;
            realOffset = positionOffset;
        }

        // On the last page position+1 is past the end, so nothing changes.
        if (nextPosition > cardAdapter.getCount() - 1
                || realCurrentPosition > cardAdapter.getCount() - 1) {
            return;
        }

        CardView currentCard = cardAdapter.getCardViewAt(realCurrentPosition);

        if (currentCard != null) {

            if (scaleEnabled) {
                // The focused card goes from scale 1.1 and 8x base elevation at offset 0 down to
                // 1.0 and 1x at offset 1; at 0.25 it is 1.075 and 6.25x.
                currentCard.setScaleX((float) (1 + 0.1 * (1 - realOffset)));
                currentCard.setScaleY((float) (1 + 0.1 * (1 - realOffset)));
            }

            currentCard.setCardElevation((baseElavation + baseElavation
                    * 7 * (1 - realOffset)));
        }

        CardView nextCard = cardAdapter.getCardViewAt(nextPosition);

        if (nextCard != null) {

            if (scaleEnabled) {
                nextCard.setScaleX((float) (1 + 0.1 * (realOffset)));
                nextCard.setScaleY((float) (1 + 0.1 * (realOffset)));
            }

            nextCard.setCardElevation((baseElavation + baseElavation * 7
                    * (realOffset)));
        }

        // Saved only after both cards are updated, because the next call's direction test compares
        // against it.
        lastOffset = positionOffset;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void transformPage(View page, float position) {

    }
}
