/*
 * save and loadRecords share one file and synchronize on the object, so appends and reads through
 * INSTANCE do not interleave.
 */
package com.caldazo.avengers.manager;

import com.caldazo.avengers.BaseApplication;
import com.caldazo.avengers.model.MarvelModel.BatInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

/** Battery records: lines of "time level temperature" in the app's files folder. */
public class RecordManager {
  public static final RecordManager INSTANCE = new RecordManager();

  private File file() {
    return new File(BaseApplication.getInstance().getFilesDir(), "records");
  }

  public synchronized void save(BatInfo bat) {
    // Opens in append mode, which creates the file on the first save. A failed write drops that
    // record.
    try (FileWriter writer = new FileWriter(file(), true)) {
      // Keeps only time, level and temperature, as in "123 42 25.0", so loaded records have
      // voltage, status and the rest at 0 or null.
      writer.write(bat.time + " " + bat.level + " " + bat.temperature + "\n");
    } catch (IOException ignored) {
    }
  }

  /** The newest count records, oldest first. */
  public synchronized List<BatInfo> loadRecords(int count) {
    List<BatInfo> records = new ArrayList<>();
    // A float concatenated into a string always uses a dot, hence Locale.ROOT. A missing file
    // leaves the list empty.
    try (Scanner scanner = new Scanner(file()).useLocale(Locale.ROOT)) {
      while (scanner.hasNextLong()) {
        BatInfo bat = new BatInfo();
        bat.time = scanner.nextLong();
        bat.level = scanner.nextInt();
        bat.temperature = scanner.nextFloat();
        records.add(bat);
      }
    } catch (IOException ignored) {
    }
    // With 101 records and count 100 this returns entries 1 to 100; a count at or above the size
    // returns all of them.
    return records.subList(Math.max(0, records.size() - count), records.size());
  }
}
