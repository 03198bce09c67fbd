package app.device;

/**
 * The device-id helpers.
 */
public final class DeviceIdHelper {

    private DeviceIdHelper() {}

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
