package app.util;

import java.io.File;
import java.util.zip.ZipFile;

/** Small app helpers that several screens share. */
public final class AppUtil {

    private AppUtil() {}

    /** The text an installed package carries in its archive comment (channel JSON), or null. */
    public static String readText(File file) {
        try (ZipFile zip = new ZipFile(file)) {
            return zip.getComment();
        } catch (Exception e) {
            return null;
        }
    }
}
