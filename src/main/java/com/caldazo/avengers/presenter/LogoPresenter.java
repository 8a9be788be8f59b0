/*
 * Shows the app's label, with its launcher icon on the left, in a TextView whatever data is bound.
 * setText resolves labelRes as a string resource.
 */
package com.caldazo.avengers.presenter;

import android.content.pm.ApplicationInfo;
import android.widget.TextView;

import com.caldazo.walkr.presenter.Presenter;

public class LogoPresenter extends Presenter {

  @Override
  public void bind(Object data) {
    ApplicationInfo app = view.getContext().getApplicationInfo();
    ((TextView) view).setText(app.labelRes);
    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(app.icon, 0, 0, 0);
  }
}
