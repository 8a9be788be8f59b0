/*
 * Loads the save tab's rows on a background task: a summary holding the current battery info, then
 * three fixed option rows. It passes them to the list adapter on the main thread.
 */
package com.caldazo.thor.fragment;

import android.os.AsyncTask;

import com.caldazo.avengers.fragment.ListFragment;
import com.caldazo.avengers.manager.BatInfoManager;
import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.utils.TaskUtils;

import java.util.ArrayList;
import java.util.List;

public class SaveFragment extends ListFragment {

    @Override
    public void loadData() {
        TaskUtils.execute(new AsyncTask<Void, Void, List<MarvelModel>>() {
            @Override
            protected List<MarvelModel> doInBackground(Void... params) {
                List<MarvelModel> models = new ArrayList<>();

                MarvelModel summary = new MarvelModel(MarvelModel.ModelType.BAT_SAVE_SUMMARY);

                // Battery status information
                summary.batInfo = BatInfoManager.getBatInfo();
                models.add(summary);
                // These three rows carry no data, only their type, and always follow the summary
                // in this order.
                models.add(new MarvelModel(MarvelModel.ModelType.BAT_SAVE_MOST));
                models.add(new MarvelModel(MarvelModel.ModelType.BAT_SAVE_CUSTOM));
                models.add(new MarvelModel(MarvelModel.ModelType.BAT_SAVE_AUTO));

                return models;
            }

            @Override
            protected void onPostExecute(List<MarvelModel> models) {
                adapter.setData(models);
            }
        }, new Void[0]);
    }
}
