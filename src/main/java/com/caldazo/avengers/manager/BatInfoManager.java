/*
 * Reads the battery state without registering anything. A null receiver makes registerReceiver
 * just return the last sticky battery intent, or null before one was sent.
 */
package com.caldazo.avengers.manager;

import android.content.Intent;
import android.content.IntentFilter;

import com.caldazo.avengers.BaseApplication;
import com.caldazo.avengers.model.MarvelModel.BatInfo;

public class BatInfoManager {

  public static BatInfo getBatInfo() {
    Intent intent = BaseApplication.getInstance().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    return intent == null ? null : new BatInfo(intent);
  }
}
