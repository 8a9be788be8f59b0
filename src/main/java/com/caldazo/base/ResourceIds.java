package com.caldazo.base;

import com.caldazo.thor.R;

/** The app's resource ids, as the shared base reads them. */
public final class ResourceIds {
  public static final class drawable {
    public static final int logo_notification = R.drawable.logo_notification;
  }
}
