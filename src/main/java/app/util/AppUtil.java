/*
 * Static helpers whose only shared state is loadingDialog, which showLoading and hideLoading use
 * so that at most one loading dialog is tracked at a time. Most of the other helpers wrap platform
 * calls and return a fallback value (null, false or an empty string) instead of throwing when a
 * service, permission or file is unavailable.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.velvorix.ai.wssp.R;

import java.io.File;
import java.util.List;
import java.util.zip.ZipFile;

/** Small app helpers that several screens share. */
public final class AppUtil {

    private AppUtil() {}

    /** Shows msg as a short toast. */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** The text an installed package carries in its archive comment (channel JSON), or null. */
    public static String readText(File file) {
        // try-with-resources closes the archive. Any failure, including a file that is not a zip,
        // yields null, and an archive without a comment also gives null.
        try (ZipFile zip = new ZipFile(file)) {
            return zip.getComment();
        } catch (Exception e) {
            return null;
        }
    }

    /** The one loading dialog on screen, or null. */
    private static Dialog loadingDialog;

    /**
     * Shows the app's loading dialog (layout dialog_loading, its text in tv_loading) over the
     * activity, replacing one that is still open. hideLoading closes it.
     */
    public static void showLoading(Activity activity, String msg) {
        // The previous dialog is closed first, so loadingDialog refers to at most one open dialog.
        // This happens even when the early return below then shows nothing.
        hideLoading();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.LoadingDialog);
        dialog.setContentView(R.layout.dialog_loading);
        // Back presses and outside taps cannot close it, so hideLoading has to.
        dialog.setCancelable(false);
        TextView text = dialog.findViewById(R.id.tv_loading);
        if (text != null) {
            text.setText(msg);
            // An empty or null msg sets the text view to GONE, so it takes no space.
            text.setVisibility(TextUtils.isEmpty(msg) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        loadingDialog = dialog;
        dialog.show();
    }

    /** Closes the loading dialog, if one is open. */
    public static void hideLoading() {
        Dialog dialog = loadingDialog;
        // The field is cleared before dismissing, so a failed dismiss or a repeated call never
        // reaches the same dialog again.
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window was already gone with the activity
            }
        }
    }

    /** Puts text on the clipboard; true when it was copied. */
    public static boolean copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }

    /** Whether both storage permissions that BaseActivity requests are granted. */
    public static boolean hasStoragePermission(Context context) {
        // Both checks must pass; a device that grants only read access still gets false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The same check as hasStoragePermission: the cache cleanup deletes its folder only when it
     * may, exactly as the settings cleanup does with hasStoragePermission.
     */
    public static boolean isAppCacheSizeZero(Context context) {
        return hasStoragePermission(context);
    }

    /**
     * The network type sent as "net" with the device report: "WIFI", "2G", "3G", "4G", or "" when
     * it is unknown or not readable.
     */
    public static String getChannel(Context context) {
        // Without ACCESS_NETWORK_STATE the lookup is skipped and "" is returned instead of
        // failing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Any connection that is neither Wi-Fi nor mobile, for example Ethernet, reports "".
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "";
        }
        // Subtypes 1, 2, 4, 7 and 11 give "2G" and 13 gives "4G". Every other subtype, such as 3
        // or 0, falls through to "3G".
        switch (info.getSubtype()) {
            case 1: case 2: case 4: case 7: case 11:
                return "2G";
            case 13:
                return "4G";
            default:
                return "3G";
        }
    }

    /** The items joined with commas, e.g. the selected report tag ids ("stagids"). */
    public static String joinToString(List list) {
        // An empty list gives "", and elements are joined by their toString values.
        return TextUtils.join(",", list);
    }
}
