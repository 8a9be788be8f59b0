/*
 * addMenu inflates a layout and inserts it as the first child of the fragment's root view, which
 * must already exist and be a ViewGroup.
 */
package com.caldazo.avengers.fragment;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.caldazo.walkr.util.ViewUtils;

public class BaseFragment extends Fragment {

  protected ViewGroup addMenu(int layoutId) {
    ViewGroup root = (ViewGroup) getView();
    ViewGroup menu = (ViewGroup) ViewUtils.inflate(root, layoutId);
    root.addView(menu, 0);
    return menu;
  }
}
