/*
 * Keeps the Application in a static field for code that has no Context, and records every battery
 * change from start-up. The battery broadcast is sticky, so the current state arrives at once, and
 * each later change appends one record.
 */
package com.caldazo.avengers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.caldazo.avengers.manager.RecordManager;
import com.caldazo.avengers.model.MarvelModel;

public class BaseApplication extends Application {
  private static BaseApplication instance;

  public static BaseApplication getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Must be set before anything calls getInstance, as RecordManager.file and SettingFragment's
    // static fields do.
    instance = this;
    registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        RecordManager.INSTANCE.save(new MarvelModel.BatInfo(intent));
      }
    }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
  }
}
