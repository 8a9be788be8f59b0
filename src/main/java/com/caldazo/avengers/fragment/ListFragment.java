/*
 * Each list page is a bare ListView backed by its own MarvelAdapter. Once the view exists, the
 * subclass's loadData is called to fill that adapter through setData.
 */
package com.caldazo.avengers.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.caldazo.avengers.adapter.MarvelAdapter;
import com.caldazo.avengers.manager.RecordManager;

public abstract class ListFragment extends BaseFragment {
  protected final MarvelAdapter adapter = new MarvelAdapter();
  protected final RecordManager recordManager = RecordManager.INSTANCE;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ListView listView = new ListView(inflater.getContext());
    listView.setAdapter(adapter);
    return listView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs each time the view is recreated, after the ListView already holds the adapter, so
    // loadData can call adapter.setData directly.
    loadData();
  }

  public abstract void loadData();
}
