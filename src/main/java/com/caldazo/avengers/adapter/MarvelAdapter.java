/*
 * Turns MarvelModel rows into list rows. Chart types become a ChartView that draws the records as
 * a line. Every other type becomes a one-line TextView whose text depends on the type and the
 * row's reading. setData swaps the whole list, and rows are built anew on each getView.
 */
package com.caldazo.avengers.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.model.MarvelModel.BatInfo;
import com.caldazo.walkr.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MarvelAdapter extends BaseAdapter {
  /**
   * Indexed by the broadcast's status code, 1 to 5, and index 0 covers the 0 that BatInfo stores
   * when the extra is missing. Status 2 gives "charging", and 7 % 6 = 1 gives "unknown".
   */
  private static final String[] STATUS = {"unknown", "unknown", "charging", "discharging", "not charging", "full"};
  /**
   * Indexed the same way by the health code, 1 to 7, so health 2 gives "good".
   */
  private static final String[] HEALTH = {"unknown", "unknown", "good", "overheat", "dead", "over voltage", "failure", "cold"};
  private List<MarvelModel> data = new ArrayList<>();

  public void setData(List<MarvelModel> data) {
    this.data = data;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return data.size();
  }

  @Override
  public MarvelModel getItem(int position) {
    return data.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    MarvelModel model = data.get(position);
    if (model.type == MarvelModel.ModelType.BAT_LEVELS || model.type == MarvelModel.ModelType.BAT_TEMPS) {
      return new ChartView(parent.getContext(), model);
    }
    TextView row = (TextView) ViewUtils.inflate(parent, android.R.layout.simple_list_item_1);
    row.setText(text(model));
    return row;
  }

  private static String text(MarvelModel model) {
    BatInfo bat = model.batInfo;
    // These labels are fixed and shown even when batInfo is null.
    switch (model.type) {
      case COMMON_EMPTY: return "The charts need at least 10 records";
      case BAT_SAVE_MOST: return "Most saving";
      case BAT_SAVE_CUSTOM: return "Custom";
      case BAT_SAVE_AUTO: return "Auto";
    }
    if (bat == null) {
      return "Battery status unknown";
    }
    if (model.type == MarvelModel.ModelType.BAT_DETAIL) {
      return bat.temperature + " \u00b0C, " + bat.voltage + " mV, health " + HEALTH[bat.health % 8] + ", " + bat.technology;
    }
    // Every other type, such as BAT_SUMMARY, shows the level summary: level 42, status 2 and
    // plugged 2 give "42%, charging, plugged in", and plugged 0 drops the last part.
    return bat.level + "%, " + STATUS[bat.status % 6] + (bat.plugged == 0 ? "" : ", plugged in");
  }

  /** The records' levels, or temperatures, as a line from 0 to 100. */
  private static class ChartView extends View {
    private final MarvelModel model;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    ChartView(Context context, MarvelModel model) {
      super(context);
      this.model = model;
      paint.setTextSize(32);
      paint.setStrokeWidth(4);
      setMinimumHeight(400);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      canvas.drawText(model.type == MarvelModel.ModelType.BAT_TEMPS ? "Temperature (\u00b0C)" : "Level (%)", 0, 32, paint);
      // Puts the first record at x 0 and the last at the right edge, so 100 records on a 990-pixel
      // view give a step of 10. With no chartData the loop never runs.
      float step = getWidth() / (model.chartData == null ? 1 : model.chartData.size() - 1f);
      for (int i = 1; model.chartData != null && i < model.chartData.size(); i++) {
        canvas.drawLine(step * (i - 1), y(i - 1), step * i, y(i), paint);
      }
    }

    private float y(int i) {
      BatInfo record = model.chartData.get(i);
      float value = model.type == MarvelModel.ModelType.BAT_TEMPS ? record.temperature : record.level;
      // The top 64 pixels hold the title, value 100 maps to y 64 and value 0 to the bottom.
      // Temperatures use the same scale, so on a 464-pixel view 75 lands at 64 + 400 × 0.25 = 164.
      return 64 + (getHeight() - 64) * (1 - value / 100);
    }
  }
}
