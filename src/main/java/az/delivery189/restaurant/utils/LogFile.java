package az.delivery189.restaurant.utils;

import java.io.File;

public class LogFile {
    private static final String NEW_LINE = System.getProperty("line.separator");
    static File mLogFile;

    public LogFile() {}

    public static synchronized void appendLog(String text, long crc32)
    {}
}
