/*
 * Turns an incoming Firebase Cloud Messaging message into a system notification, but only when it
 * has both a notification part and a data map. Tapping the notification sends a broadcast back
 * into this app.
 */
package com.caldazo.avengers.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.caldazo.base.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FcmService extends FirebaseMessagingService {

  @Override public void onMessageReceived(final RemoteMessage message) {
    final RemoteMessage.Notification notification = message.getNotification();
    final Map<String, String> data = message.getData();
    // Messages lacking either part are dropped without showing anything.
    if (notification == null || data == null) {
      return;
    }

    Context context = getApplicationContext();
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

    // Tapping the notification sends this app a broadcast carrying the pushed package name.
    Intent intent = new Intent("com.caldazo.avengers.FCM_PUSH").setPackage(context.getPackageName());
    // If the data map has no package_name key, the extra is simply null.
    intent.putExtra("package_name", data.get("package_name"));
    // Auto-cancel removes the notification once it is tapped.
    builder.setContentIntent(PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .setContentTitle(notification.getTitle())
            .setContentText(notification.getBody())
            .setSmallIcon(R.drawable.logo_notification);
    Notification built = builder.build();
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    try {
      // The fixed id 2000 makes each new push replace the one still shown instead of stacking. Any
      // failure while posting is swallowed.
      manager.notify(2000, built);
    } catch (Throwable ignored) {
    }
  }
}
