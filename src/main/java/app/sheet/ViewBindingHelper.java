package app.sheet;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Static helpers that R8 merged into one class: the view lookup of the hand-written view bindings
 * and the device-id helpers.
 */
public final class ViewBindingHelper {

    private ViewBindingHelper() {}

    /** The view with this id in rootView's subtree, or null (androidx ViewBindings). */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The same lookup under the name VersionActivity and VideoGenerateActivity use. */
    public static View findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Stores the device ids that the device-info request and every signed request read back:
     * "android_id" (Settings.Secure), and "bimei"/"simei", an id made once per install (the
     * hardware IMEI is not readable by apps since Android 10).
     */
    public static void collectDeviceIds(android.app.Activity activity) {
        String androidId = android.provider.Settings.Secure.getString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        if (!android.text.TextUtils.isEmpty(androidId)) app.device.PrefsStore.putString(activity, "android_id", androidId);
        if (android.text.TextUtils.isEmpty(app.device.PrefsStore.getString2(activity, "bimei", ""))) {
            String installId = java.util.UUID.randomUUID().toString().replace("-", "");
            app.device.PrefsStore.putString(activity, "bimei", installId);
            app.device.PrefsStore.putString(activity, "simei", installId);
        }
    }

    /** The device maker, sent as the device-info request's "mac" field. */
    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /** The device serial (Build.SERIAL, "unknown" when not readable), sent as "v6ip". */
    public static String getSerialNumber() {
        return android.os.Build.SERIAL;
    }
}
