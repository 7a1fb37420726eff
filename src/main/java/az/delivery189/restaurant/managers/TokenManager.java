/*
 * Persists the auth token as a serialized String in the private file token.dat through
 * FileManager. IO failures become return values: saving gives false and reading gives an empty
 * string. A token that was never saved counts as such a read failure, because opening the missing
 * file throws.
 */
package az.delivery189.restaurant.managers;

import java.io.IOException;

import javax.inject.Inject;

public class TokenManager {
    private final FileManager fileManager;
    private static final String FILE_NAME = "token.dat";

    @Inject
    TokenManager(FileManager fileManager) {
        this.fileManager = fileManager;
    }

    public boolean saveToken(String token) {
        try {
            return fileManager.writeFile(token, FILE_NAME);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public String getToken() {
        try {
            return fileManager.readFile(FILE_NAME);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public boolean removeToken() {
        return fileManager.deleteFile(FILE_NAME);
    }
}
