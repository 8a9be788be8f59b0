/*
 * Runs an AsyncTask on the shared thread pool rather than the serial default.
 */
package com.caldazo.avengers.utils;

import android.os.AsyncTask;

public class TaskUtils {

  @SafeVarargs
  public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
  }
}
