package az.delivery189.restaurant.utils;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogFile {
    private static final String NEW_LINE = System.getProperty("line.separator");
    static File mLogFile;

    public LogFile() {}

    /**
     * Appends one line, "time id text", to restaurant_log.txt in external storage. The file is made
     * on first use; a write that fails is only printed.
     */
    public static synchronized void appendLog(String text, long restaurantId)
    {
        if (mLogFile == null) {
            mLogFile = new File(Environment.getExternalStorageDirectory(), "restaurant_log.txt");
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(mLogFile, true))) {
            writer.append(time).append(" ").append(String.valueOf(restaurantId)).append(" ").append(text).append(NEW_LINE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
