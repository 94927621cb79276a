/*
 * Pages beneficiaries as CardViews built on demand. Each live card is kept in an array by position
 * so CardScaleListener can reach it through CardAdapter.
 */
package com.prinefen.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prideno.R;

import org.json.JSONObject;

/** A CardView for each beneficiary, with name, bank and account; a tap on it chooses it. */
class BeneficiaryPagerAdapter extends PagerAdapter implements CardAdapter {
    final BeneficiaryPage owner;
    /**
     * Sized from the list when the adapter is built, so getCount reports that size even if the
     * static list changes afterwards.
     */
    final CardView[] cards = new CardView[BeneficiaryPage.beneficiaries.size()];

    BeneficiaryPagerAdapter(BeneficiaryPage owner) {
        this.owner = owner;
    }

    @Override
    public float getBaseElevation() {
        return 4;
    }

    @Override
    public int getCount() {
        return cards.length;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Returns null for a page not yet instantiated or already destroyed.
        return cards[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        JSONObject beneficiary = BeneficiaryPage.beneficiaries.get(position);
        CardView card = new CardView(owner);
        TextView text = (TextView) owner.getLayoutInflater().inflate(R.layout.listview_raw, card, false);
        // One text row per card, joining name, then a newline, then bank and account number, for
        // example "Ravi\nSBI 12345". optString turns a missing field into "".
        text.setText(beneficiary.optString("NAME") + "\n" + beneficiary.optString("BANK") + " " + beneficiary.optString("ACNO"));
        card.addView(text);
        card.setOnClickListener(new BeneficiaryClickListener(owner, position));
        container.addView(card);
        // The card is stored so getCardViewAt can return it; destroyItem clears the slot again.
        cards[position] = card;
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        cards[position] = null;
    }
}
