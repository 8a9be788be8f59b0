/*
 * One list row, where type picks how MarvelAdapter draws it, batInfo feeds text rows and chartData
 * feeds chart rows. BatInfo is one battery reading, taken from the broadcast or filled field by
 * field from a saved record.
 */
package com.caldazo.avengers.model;

import android.content.Intent;
import android.os.BatteryManager;

import java.util.List;

public class MarvelModel {
  public final ModelType type;
  public BatInfo batInfo;
  public List<BatInfo> chartData;

  public MarvelModel(ModelType type) {
    this.type = type;
  }

  public enum ModelType {
    BAT_SUMMARY, BAT_DETAIL, BAT_LEVELS, BAT_TEMPS, COMMON_EMPTY,
    BAT_SAVE_SUMMARY, BAT_SAVE_MOST, BAT_SAVE_CUSTOM, BAT_SAVE_AUTO
  }

  public static class BatInfo {
    public int level, voltage, status, health, plugged;
    public float temperature;
    public String technology;
    /**
     * Stamps the creation time, which loadRecords overwrites with the saved time.
     */
    public long time = System.currentTimeMillis();

    public BatInfo() {
    }

    public BatInfo(Intent intent) {
      // Integer percent of the scale, where level 3 of scale 4 gives 75 and 2 of 3 gives 66. A
      // missing scale counts as 100.
      level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
      // The broadcast gives tenths of a degree.
      temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
      voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
      status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
      health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
      plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
      technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
    }
  }
}
