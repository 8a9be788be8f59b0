/*
 * A row of tab views from tabAdapter, kept in step with a ViewPager: tapping a tab shows its page,
 * and showing a page selects only its tab. setTabAdapter must come first.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.LinearLayout;

public class WalkrTabLayout extends LinearLayout {
    private Adapter tabAdapter;

    public WalkrTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabAdapter(Adapter tabAdapter) {
        this.tabAdapter = tabAdapter;
    }

    public void setViewPager(ViewPager viewPager) {
        // Clears earlier tabs so that a repeated call rebuilds the row.
        removeAllViews();
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            // A final copy for the click lambda, which cannot capture the changing loop variable.
            int position = i;
            addView(tabAdapter.getView(i, null, this));
            getChildAt(i).setOnClickListener(v -> viewPager.setCurrentItem(position));
        }
        ViewPager.OnPageChangeListener selector = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setSelected(i == position);
                }
            }
        };
        viewPager.addOnPageChangeListener(selector);
        // The listener hears only later changes, so the current page's tab is marked by hand.
        selector.onPageSelected(viewPager.getCurrentItem());
    }
}
