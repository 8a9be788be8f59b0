/*
 * Builds the menu's Rate and Share intents once, when the class is first loaded. Rate views the
 * store page, and Share sends the app name and that page's address as plain text.
 */
package com.caldazo.avengers.fragment;

import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import com.caldazo.avengers.BaseApplication;
import com.caldazo.thor.R;

import java.util.Arrays;
import java.util.List;

public class SettingFragment extends BaseFragment {
  private static final String MARKET = "market://details?id=" + BaseApplication.getInstance().getPackageName();

  /** Titles and the intents they start. */
  public static final List<Pair<String, Intent>> menuItems = Arrays.asList(
      Pair.create("Rate", new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET))),
      Pair.create("Share", new Intent(Intent.ACTION_SEND).setType("text/plain")
          .putExtra(Intent.EXTRA_TEXT, BaseApplication.getInstance().getString(R.string.app_name) + " " + MARKET)));
}
