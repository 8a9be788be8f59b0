/*
 * Copies the pager's page titles once, at construction. For each tab it then adds that page's icon
 * as the top drawable of the TextView the layout gives.
 */
package com.caldazo.avengers.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/** One tab view per page of the pager: the page's icon above its title. */
public class TabViewAdapter extends ArrayAdapter<CharSequence> {
  private final TabFragmentAdapter pages;

  public TabViewAdapter(ViewPager viewPager, int layout) {
    super(viewPager.getContext(), layout);
    // The pager must already have its adapter, and that adapter must be a TabFragmentAdapter, or
    // this cast throws.
    pages = (TabFragmentAdapter) viewPager.getAdapter();
    for (int i = 0; i < pages.getCount(); i++) {
      add(pages.getPageTitle(i));
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView view = (TextView) super.getView(position, convertView, parent);
    view.setCompoundDrawablesWithIntrinsicBounds(0, pages.getPageIcon(position), 0, 0);
    return view;
  }
}
