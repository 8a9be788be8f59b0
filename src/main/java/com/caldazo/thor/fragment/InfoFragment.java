/*
 * Builds the info tab's rows on a background task and hands them to the list adapter on
 * completion. All four battery rows share one BatInfo snapshot, and the level and temperature rows
 * share one chart record list. An empty-state row is inserted when too few records exist.
 */
package com.caldazo.thor.fragment;

import android.os.AsyncTask;

import com.caldazo.avengers.fragment.ListFragment;
import com.caldazo.avengers.manager.BatInfoManager;
import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.utils.TaskUtils;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends ListFragment {

    @Override
    public void loadData() {
        TaskUtils.execute(new AsyncTask<Void, Void, List<MarvelModel>>() {
            @Override
            protected List<MarvelModel> doInBackground(Void... params) {
                List<MarvelModel> models = new ArrayList<>();

                // Row order here is not the display order; the adds below set it.
                MarvelModel summary = new MarvelModel(MarvelModel.ModelType.BAT_SUMMARY);
                MarvelModel power = new MarvelModel(MarvelModel.ModelType.BAT_DETAIL);
                MarvelModel level = new MarvelModel(MarvelModel.ModelType.BAT_LEVELS);
                MarvelModel temp = new MarvelModel(MarvelModel.ModelType.BAT_TEMPS);

                MarvelModel.BatInfo bat = BatInfoManager.getBatInfo();
                // Battery status information
                if (bat != null) {
                    summary.batInfo = bat;
                    power.batInfo = bat;
                    level.batInfo = bat;
                    temp.batInfo = bat;
                    // Battery chart data information
                    level.chartData = recordManager.loadRecords(100);
                    // Both charts point to the same list, so changing one affects the other.
                    temp.chartData = level.chartData;
                }
                models.add(summary);
                models.add(power);
                // For example, 5 records give summary, power, empty, level, temp, while 10 or more
                // omit the empty row.
                if (level.chartData == null || level.chartData.size() < 10) {
                    models.add(new MarvelModel(MarvelModel.ModelType.COMMON_EMPTY));
                }
                models.add(level);
                models.add(temp);

                return models;
            }

            @Override
            protected void onPostExecute(List<MarvelModel> models) {
                // onPostExecute runs on the main thread, so updating the adapter here is allowed.
                adapter.setData(models);
            }
        }, new Void[0]);
    }
}
