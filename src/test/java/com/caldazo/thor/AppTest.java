/*
 * Robolectric tests drive the app end to end. Sticky battery broadcasts reach BaseApplication's
 * receiver, which saves records that the pages read back. Widget updates are sent by hand to one
 * provider, and push messages go straight to the service. Each start builds a fresh activity, so
 * pages reload from the records saved so far.
 */
package com.caldazo.thor;

import static android.os.BatteryManager.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.appwidget.AppWidgetManager;
import android.content.*;
import android.os.*;
import android.view.View;
import android.widget.*;

import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.service.FcmService;
import com.caldazo.avengers.widget.*;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private static MainActivity start() {
    // Makes AsyncTasks run at once on the calling thread, and idling the looper then delivers what
    // they posted back.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(getMainLooper()).idle();
    return activity;
  }

  private void battery(int times, int level) {
    // Levels run from level up to level + times - 1, with temperature 250 + i tenths, and each
    // broadcast saves one record once the looper is idled.
    for (int i = level; i < level + times; i++) {
      app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_LEVEL, i).putExtra(EXTRA_SCALE, 100)
          .putExtra(EXTRA_TEMPERATURE, 250 + i).putExtra(EXTRA_VOLTAGE, 4100).putExtra(EXTRA_STATUS, 2)
          .putExtra(EXTRA_HEALTH, 2).putExtra(EXTRA_PLUGGED, 2).putExtra(EXTRA_TECHNOLOGY, "Li-ion"));
    }
    shadowOf(getMainLooper()).idle();
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  /** A page's rows: texts, and models for charts. */
  private static List<Object> rows(int page) {
    // The home page's child fragment at page, whose view is the ListFragment's ListView.
    ListView list = (ListView) start().getSupportFragmentManager().getFragments().get(0)
        .getChildFragmentManager().getFragments().get(page).getView();
    List<Object> rows = new ArrayList<>();
    for (int i = 0; i < list.getCount(); i++) {
      View row = list.getAdapter().getView(i, null, list);
      // Chart rows are not TextViews, so their model is kept instead.
      rows.add(row instanceof TextView ? text(row) : list.getItemAtPosition(i));
    }
    return rows;
  }

  @Test
  public void homeShowsMenuAndTabs() {
    MainActivity activity = start();
    LinearLayout tabs = activity.findViewById(R.id.marvel_tab);
    View save = tabs.getChildAt(1);
    assertEquals("Thor Info Save", text(activity.findViewById(R.id.menu_logo)) + " " + text(tabs.getChildAt(0)) + " " + text(save));
    // Index 1 is the top drawable, where TabViewAdapter puts the page icon.
    assertNotNull(((TextView) save).getCompoundDrawables()[1]);

    save.performClick();
    // The click sets the pager's page, whose listener selects only that tab.
    assertTrue(save.isSelected() && !tabs.getChildAt(0).isSelected());

    activity.findViewById(R.id.menu_more).performClick();
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    assertEquals("Share", popup.getMenu().getItem(1).getTitle());
    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
    // Item 0 is Rate, which views this app's store page.
    assertEquals("market://details?id=com.caldazo.thor", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void infoPageShowsReadingsAndCharts() {
    // Sends 101 records with levels 0 to 100 and temperatures 25.0 to 35.0 °C.
    battery(101, 0);
    List<Object> rows = rows(0);
    assertEquals(Arrays.asList("100%, charging, plugged in", "35.0 \u00b0C, 4100 mV, health good, Li-ion"), rows.subList(0, 2));
    MarvelModel temps = (MarvelModel) rows.get(3);
    // Expects four rows, with the temperature chart fourth and its oldest point at level 1, so the
    // level-0 record is left out.
    assertEquals(4 + " " + MarvelModel.ModelType.BAT_TEMPS + " 1", rows.size() + " " + temps.type + " " + temps.chartData.get(0).level);
  }

  @Test
  public void infoPageShowsEmptyRowUnderTenRecords() {
    List<Object> rows = rows(0);
    // With no battery broadcast yet there is no BatInfo, so both reading rows say unknown.
    assertEquals(Arrays.asList("Battery status unknown", "Battery status unknown", "The charts need at least 10 records"),
        rows.subList(0, 3));
    assertEquals(5, rows.size());
    // Nine records are still under ten, so the empty row stays.
    battery(9, 80);
    assertEquals("The charts need at least 10 records", rows(0).get(2));
  }

  @Test
  public void savePageShowsSummaryAndModes() {
    battery(1, 42);
    assertEquals(Arrays.asList("42%, charging, plugged in", "Most saving", "Custom", "Auto"), rows(1));
  }

  private void assertWidgetShows(Class<?> provider, String text, int percent) {
    // Binds widget id 7 to the provider so the update intent targets it.
    shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, new ComponentName(app, provider));
    Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7});
    // As a launcher, to this provider alone (Robolectric would send it to all).
    for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
      if (provider.isInstance(receiver.broadcastReceiver) && receiver.intentFilter.matchAction(update.getAction())) {
        receiver.broadcastReceiver.onReceive(app, update);
      }
    }
    View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(7);
    assertEquals(percent, ((ProgressBar) widget.findViewById(R.id.widget_bar)).getProgress());
    assertEquals(text, text(widget.findViewById(R.id.widget_label)) + " " + text(widget.findViewById(R.id.widget_percent)));
  }

  @Test
  public void ramWidgetShowsUsedMemory() {
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    info.totalMem = 4000;
    info.availMem = 1000;
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    // 4000 total less 1000 available leaves 3000 used, and 3000 × 100 / 4000 = 75.
    assertWidgetShows(WidgetProgressV2x1Ram.class, "RAM 75%", 75);
  }

  @Test
  public void romWidgetShowsUsedStorage() {
    // 100 blocks with 40 available leave 60 in use, or 60%.
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 40, 40);
    assertWidgetShows(WidgetProgressV1x2Rom.class, "ROM 60%", 60);
  }

  /** A message as the client library hands it over. */
  private ShadowNotificationManager push(String title) {
    Bundle bundle = new Bundle();
    bundle.putString("package_name", "com.example.pushed");
    // Title and body go in only for a non-null title, and without them nothing is posted.
    if (title != null) {
      bundle.putString("gcm.n.e", "1");
      bundle.putString("gcm.n.title", title);
      bundle.putString("gcm.n.body", "Text");
    }
    Robolectric.buildService(FcmService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
  }

  @Test
  public void pushPostsNotificationThatBroadcastsPackage() {
    push("First");
    ShadowNotificationManager notifications = push("Second");
    // The second push replaces the first under id 2000.
    assertEquals(1, notifications.size());
    Notification notification = notifications.getNotification(2000);
    assertEquals("Second Text", notification.extras.getString(Notification.EXTRA_TITLE) + " " + notification.extras.getString(Notification.EXTRA_TEXT));
    assertEquals(R.drawable.logo_notification, notification.getSmallIcon().getResId());
    assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
    assertTrue(shadowOf(notification.contentIntent).isBroadcast() && shadowOf(notification.contentIntent).isImmutable());
    Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
    // Tapping sends a broadcast limited to this app's package that carries the pushing package's
    // name.
    assertEquals("com.caldazo.avengers.FCM_PUSH com.caldazo.thor com.example.pushed", intent.getAction() + " " + intent.getPackage() + " " + intent.getStringExtra("package_name"));
  }

  @Test
  public void pushWithoutNotificationPostsNothing() {
    assertEquals(0, push(null).size());
  }
}
