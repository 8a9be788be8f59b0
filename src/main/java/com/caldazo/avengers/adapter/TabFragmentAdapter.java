/*
 * A fragment pager adapter whose pages also give an icon resource, which TabViewAdapter shows
 * above each tab's title.
 */
package com.caldazo.avengers.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class TabFragmentAdapter extends FragmentPagerAdapter {

  public TabFragmentAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }

  public abstract int getPageIcon(int position);
}
