/*
 * Holds app-wide storage paths and small file helpers. A static initializer builds the paths when
 * the class is first used, so BaseApplication.appContext must already be set by then. It places
 * two directories under the app's internal files directory and two under the public Downloads
 * directory. The helpers delete a directory tree, copy a stream into a file, and test whether a
 * path exists.
 */
package app.device;

import android.os.Environment;

import app.util.RxUtil;

import com.velvorix.ai.wssp.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件工具类<br/>
 */
public abstract class FileUtils {

    public static final String whiteMusicDir;

    /**
     * 本地配音目录
     */
    public static final String dubbingDir;

    public static final String apkDir;

    /**
     * 文字成片下载本地目录
     */
    public static final String textToVideoDir;

    static {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
        String DOWNLOAD_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

        // 外部存储根目录
        Environment.getExternalStorageDirectory().getPath();

        //外部私有目录，App卸载后，该目录下的文件被删除
        BaseApplication.appContext.getExternalFilesDir(null).getPath();

        //内部私有目录,不需要外部存储权限，但App卸载后，就不存在
        String APP_INNER_FILE_DIR = BaseApplication.appContext.getFilesDir().getPath();

        dubbingDir = RxUtil.concat(APP_INNER_FILE_DIR, "/dubbing");
        whiteMusicDir = RxUtil.concat(APP_INNER_FILE_DIR, "/white_music");
        apkDir = RxUtil.concat(DOWNLOAD_DIR, "/example.studio.app/apk");
        textToVideoDir = RxUtil.concat(DOWNLOAD_DIR, "/example.studio.app/text_to_video");
    }


    /**
     * Deletes a directory tree depth-first. Plain files in each directory go first, subdirectories
     * recurse, and the directory itself is removed last because delete fails on a non-empty
     * directory. A missing path or a plain file passed in returns without deleting anything.
     */
    public static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }

        if (file.isFile()) {
            return;
        }

        for (File child : file.listFiles()) {
            if (child.isFile()) {
                child.delete();
            } else if (child.isDirectory()) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * 将输入流写入到本地文件
     *
     * @param in
     * @param fileName
     */
    public static boolean writeStreamToFile(InputStream in, String fileName) {
        // Returns true once all bytes are flushed and false on any exception, which is also
        // reported through MobclickAgent. Both streams are closed in finally, including the
        // caller's input stream, so the caller must not reuse it.
        FileOutputStream out = null;
        try {
            File file = new File(fileName);
            out = new FileOutputStream(file);
            int b = 0;
            byte[] buffer = new byte[2048];
            while ((b = in.read(buffer)) != -1) {
                out.write(buffer, 0, b);
            }
            out.flush();
        } catch (Exception e) {
            MobclickAgent.reportError(BaseApplication.appContext, "下载失败：" + e.getMessage());
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    /**
     * 判断本地是否有文件
     *
     * @return
     */
    public static boolean fileExists(String file) {
        File f = new File(file);
        return f.exists();
    }
}
