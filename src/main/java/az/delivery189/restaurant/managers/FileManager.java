/*
 * Saves and loads single objects as private files in the app's internal storage, using Java
 * serialization and plain file names. Streams are opened through the Context, and isFileExists
 * looks in the same files directory, so any name written by writeFile is the one that deleteFile
 * and isFileExists find.
 */
package az.delivery189.restaurant.managers;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.inject.Inject;

public class FileManager {
    private final Context context;

    @Inject
    FileManager(Context context) {
        this.context = context;
    }

    /**
     * A null object returns false and writes nothing. Otherwise MODE_PRIVATE replaces any earlier
     * file of that name instead of appending to it.
     */
    public <T extends Serializable> boolean writeFile(T object, String fileName) throws IOException {
        if (object == null) {
            return false;
        }
        try (FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            try (ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                oos.writeObject(object);
            }
        }
        return true;
    }

    /**
     * The cast is unchecked, so a wrong stored type only fails where the caller uses the result. A
     * missing file throws FileNotFoundException, and a stored class that cannot be found returns
     * null.
     */
    public <T> T readFile(String fileName) throws IOException {
        try (FileInputStream fis = context.openFileInput(fileName)) {
            try (ObjectInputStream ois = new ObjectInputStream(fis)) {
                return (T) ois.readObject();
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }

    public boolean deleteFile(String fileName) {
        return context.deleteFile(fileName);
    }

    public boolean isFileExists(String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        return file.exists();
    }
}
