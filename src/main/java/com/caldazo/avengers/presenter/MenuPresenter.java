/*
 * bind only sets a listener on the view's menu_more button. Items are read on each click, so
 * setItems must be called before the first click.
 */
package com.caldazo.avengers.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.widget.PopupMenu;

import com.caldazo.thor.R;
import com.caldazo.walkr.presenter.Presenter;

import java.util.List;

public class MenuPresenter extends Presenter {
  private final Activity activity;
  private List<Pair<String, Intent>> items;

  public MenuPresenter(Activity activity) {
    this.activity = activity;
  }

  public void setItems(List<Pair<String, Intent>> items) {
    this.items = items;
  }

  @Override
  public void bind(Object data) {
    view.findViewById(R.id.menu_more).setOnClickListener(more -> {
      PopupMenu popup = new PopupMenu(activity, more);
      for (int i = 0; i < items.size(); i++) {
        // The id and order are the list index, so a click maps back to its intent: for the setting
        // items, 0 is Rate and 1 is Share.
        popup.getMenu().add(0, i, i, items.get(i).first);
      }
      popup.setOnMenuItemClickListener(item -> {
        activity.startActivity(items.get(item.getItemId()).second);
        return true;
      });
      popup.show();
    });
  }
}
