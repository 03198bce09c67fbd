package app.device;

import android.content.Context;

import com.velvorix.ai.wssp.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import callback.AssetCopyCallback;

public final class AssetCopier {
    public volatile boolean success;
    public Context context;
    public String errorMessage;
    public static AssetCopier instance;
    public AssetCopyCallback callback;
    /** Set by MainActivity to its main-thread handler. */
    public android.os.Handler handler;

    /**
     * An asset path whose list() is empty is treated as a file. Otherwise it is a directory and is
     * copied recursively to the same relative path.
     */
    public void copyAssets(Context context, String fromAssetPath, String toPath) {
        try {
            String[] children = context.getAssets().list(fromAssetPath);
            boolean copied = true;

            // If the item is a file then write it to the target destination
            if (children.length <= 0) {
                // The target is always relative to the application context's files dir, not the
                // passed context, and the parent directory must already exist.
                File file = new File(BaseApplication.appContext.getFilesDir(), toPath);
                InputStream in = context.getAssets().open(fromAssetPath);
                FileOutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
                in.close();
                out.close();
            }
            // Otherwise it's a directory and we recursively copy the contents
            else {
                File file = new File(BaseApplication.appContext.getFilesDir(), toPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Recursively copy the contents of this directory
                for (String s : children) {
                    // An empty fromAssetPath is the asset root. Prefixing it would produce a
                    // leading separator.
                    if (!fromAssetPath.equals("")) {
                        copyAssets(context, fromAssetPath + File.separator + s, toPath + File.separator + s);
                    } else {
                        copyAssets(context, s, toPath + File.separator + s);
                    }
                    copied &= this.success;
                }
            }
            // A directory's copy succeeds only when every nested copy did.
            this.success = copied;
        } catch (Exception e) {
            e.printStackTrace();
            this.errorMessage = e.getMessage();
            this.success = false;
        }
    }
}
