/*
 * Copies the content behind a content Uri into the app's internal files directory, names the copy
 * after the provider's display name, and returns the new file's path, or null on failure.
 */
package app.device;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public abstract class UriFileCopier {
    public static final int INIT_VALUE = 0;

    static {
        new ArrayList<>();
    }

    /**
     * 将文件从uri转换为file路径
     * @param context
     * @param uri
     */
    public static String copyUriToFile(Context context, Uri uri) {
        File file = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            // Reads the DISPLAY_NAME column of the first row; any failure here, including a null
            // cursor, drops to the catch and yields null.
            Cursor metaCursor = context.getContentResolver().query(uri, null, null, null, null);
            int displayNameIndex = metaCursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
            metaCursor.moveToFirst();
            String displayNameString = metaCursor.getString(displayNameIndex);
            // 只取文件名部分，避免写到私有目录之外
            file = new File(context.getFilesDir(), new File(displayNameString).getName());
            inputStream = context.getContentResolver().openInputStream(uri);
            outputStream = new FileOutputStream(file);
            // The buffer is sized from available(), capped at 1 MiB and floored at 1024 bytes. For
            // example, available() of 0 gives 1024, and 5 MB available gives 1048576.
            int maxBuff = 1 * 1024 * 1024;
            // available()可能为0，缓冲区至少1024字节，否则read永远返回0
            byte[] content = new byte[Math.max(Math.min(inputStream.available(), maxBuff), 1024)];
            int read = INIT_VALUE;
            while (-1 != (read = inputStream.read(content))) {
                outputStream.write(content, INIT_VALUE, read);
            }
            metaCursor.close();
            inputStream.close();
            outputStream.close();
        } catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
        return file.getPath();
    }

}
