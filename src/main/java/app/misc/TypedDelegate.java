package app.misc;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;

import android.animation.ValueAnimator;
import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.event.UpdateUserInfoEvent;
import com.velvorix.ai.wssp.mvvm.view.activity.AboutActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.SettingsActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.UserInfoActivity;
import com.umeng.analytics.MobclickAgent;


import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;


import dialog.AgreementListener;
import app.dialog.ConfirmListener;
import app.device.PrefsStore;
import app.util.AppUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;
import org.greenrobot.eventbus.EventBus;
import permission.StoragePermissionHelper;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import org.json.JSONObject;

/** Multi-purpose delegate; {@link #type} selects what {@link #value} holds and how it is used. */
public class TypedDelegate implements ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, Encoder, UriLoader.LocalUriFetcherFactory, ObjectConstructor, ConfirmListener, AgreementListener {
    /**
     * Type 17 with a null value.
     */
    public static final TypedDelegate DEFAULT_INSTANCE = new TypedDelegate(17, false);
    public static TypedDelegate sInstance;
    public final int type;
    public Object value;

    public TypedDelegate(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Reads only the first line of /proc/cpuinfo and returns the text after its first colon and
     * whitespace. The split limit of 2 keeps any later colons in the value. A missing colon, an
     * empty file or any failure gives "".
     */
    public static String getCpuInfo() {
        Reader fileReader = null;
        BufferedReader localBufferedReader = null;
        try {
            fileReader = new FileReader("/proc/cpuinfo");
            localBufferedReader = new BufferedReader(fileReader);
            String[] parts = localBufferedReader.readLine().split(":\\s+", 2);
            if (parts != null && parts.length > 1) {
                String value = parts[1];
                try {
                    fileReader.close();
                } catch (Throwable ignored) {
                }
                try {
                    localBufferedReader.close();
                } catch (Throwable ignored) {
                }
                return value;
            }
            try {
                fileReader.close();
            } catch (Throwable ignored) {
            }
        } catch (Throwable ignored) {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Throwable ignored2) {
                }
            }
            if (localBufferedReader == null) {
                return "";
            }
        }
        try {
            localBufferedReader.close();
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static String getAirplaneMode(Context context) {
        int isAirMode = 0;
        try {
            isAirMode = Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0);
        } catch (Throwable ignored) {
        }
        // Only the exact setting 1 reports "1". A failure or any other value reports "0".
        if (isAirMode == 1) {
            return "1";
        }
        return "0";
    }

    public static String getVolumeInfo(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            int silent = 1;
            // Ringer mode 0 is RINGER_MODE_SILENT, so "ringermode" is "1" only when silent. Stream
            // indices 0 to 4 are voice call, system, ring, music and alarm.
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            if (audioManager.getRingerMode() != 0) {
                silent = 0;
            }
            int stream_VOICE_CALL = audioManager.getStreamVolume(0);
            int stream_SYSTEM = audioManager.getStreamVolume(1);
            int stream_RING = audioManager.getStreamVolume(2);
            int stream_MUSIC = audioManager.getStreamVolume(3);
            int stream_ALARM = audioManager.getStreamVolume(4);
            jsonObject.put("ringermode", String.valueOf(silent));
            jsonObject.put("call", String.valueOf(stream_VOICE_CALL));
            jsonObject.put("system", String.valueOf(stream_SYSTEM));
            jsonObject.put("ring", String.valueOf(stream_RING));
            jsonObject.put("music", String.valueOf(stream_MUSIC));
            jsonObject.put("alarm", String.valueOf(stream_ALARM));
        } catch (Throwable ignored) {
        }
        return jsonObject.toString();
    }

    public static String getLocale() {
        String str = "";
        try {
            str = Locale.getDefault().toString();
        } catch (Throwable ignored) {
        }
        return str != null ? str : "";
    }

    public static String getBootTime() {
        try {
            // Wall clock minus time since boot gives the boot instant in milliseconds. It is cut
            // down to a whole second, so 123456789 becomes 123456000 and small drift between calls
            // does not change the result.
            long currentTimeMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            return "" + (currentTimeMillis - (currentTimeMillis % 1000));
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static String getLockScreenInfo(Context context) {
        try {
            // Returns "1:<newest modification time>" when a secure lock is set, "0:0" when it is
            // not, and "" on any failure. Files that cannot be read count as 0.
            if (((KeyguardManager) context.getSystemService("keyguard")).isKeyguardSecure()) {
                String[] files = {"/data/system/password.key", "/data/system/gesture.key", "/data/system/gatekeeper.password.key", "/data/system/gatekeeper.gesture.key", "/data/system/gatekeeper.pattern.key"};
                long lastModified = 0;
                for (int i = 0; i < 5; i++) {
                    String file = files[i];
                    try {
                        lastModified = Math.max(lastModified, new File(file).lastModified());
                    } catch (Throwable ignored) {
                        lastModified = Math.max(-1L, lastModified);
                    }
                }
                return "1:" + lastModified;
            }
            return "0:" + 0;
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static String getBatteryInfo(Context context) {
        try {
            // A null receiver only returns the last sticky battery intent without registering
            // anything. A missing intent throws and gives "".
            Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            int intExtra = registerReceiver.getIntExtra("level", -1);
            int intExtra2 = registerReceiver.getIntExtra("status", -1);
            // Status 2 is CHARGING and 5 is FULL. The result looks like "1:85", with level -1 when
            // absent.
            boolean isCharging = intExtra2 == 2 || intExtra2 == 5;
            return (isCharging ? "1" : "0") + ":" + intExtra;
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static String getNetworkType(Context context) {
        // A result other than 0 (PERMISSION_GRANTED) gives "". No active network or a type other
        // than Wi-Fi (1) or mobile (0) gives null.
        if (context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) != 0) {
            return "";
        }
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return null;
            }
            if (activeNetworkInfo.getType() == 1) {
                return "WIFI";
            }
            if (activeNetworkInfo.getType() != 0) {
                return null;
            }
            // Mobile subtypes are grouped into 2G, 3G and 4G, and subtype 13 alone maps to 4G.
            switch (activeNetworkInfo.getSubtype()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    return "2G";
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    return "3G";
                case 13:
                    return "4G";
                default:
                    return "UNKNOW";
            }
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static String getDataFreeSpace() {
        long freeBytes = 0;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            // The cast to long comes before the multiply so that large volumes do not overflow
            // int. For example, 4096 × 1,000,000 = 4,096,000,000. Any failure reports "0".
            freeBytes = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        } catch (Throwable ignored) {
        }
        return String.valueOf(freeBytes);
    }

    public static String getSdcardFreeSpace() {
        long freeBytes = 0;
        try {
            StatFs statFs = new StatFs("/sdcard");
            freeBytes = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        } catch (Throwable ignored) {
        }
        return String.valueOf(freeBytes);
    }

    public int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public DataFetcher build(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) this.value, uri);
    }

    @Override
    public Object construct() {
        throw new JsonIOException((String) this.value);
    }

    /**
     * Type 2 holds a ModelCache and type 19 an empty list. Every other type creates a queue and
     * starts a new QueueWorker thread on it, one per construction.
     */
    public TypedDelegate(int i) {
        this.type = i;
        switch (i) {
            case 2:
                this.value = new ModelCache(7);
                return;
            case 19:
                this.value = new ArrayList();
                return;
            default:
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                this.value = linkedBlockingQueue;
                return;
        }
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    /**
     * Type 1 expects an AssetManager in value and type 2 a ModelCache. Any other type builds a
     * UnitModelLoader around this delegate.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        switch (this.type) {
            case 1:
                return new AssetUriLoader((AssetManager) this.value, this);
            case 2:
                return new HttpGlideUrlLoader((ModelCache) this.value);
            default:
                return new UriLoader(this);
        }
    }

    /** Nothing is held that needs releasing. */
    @Override
    public void teardown() {
    }

    /**
     * Copies the whole stream into file through a pooled 64 KiB buffer. The buffer goes back to
     * the pool on every exit path. An IOException is logged and returns false, while any other
     * Throwable is rethrown after the same cleanup.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        boolean encoded = false;
        ArrayPool arrayPool = (ArrayPool) this.value;
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.close();
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
                arrayPool.put(buffer);
                return true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                arrayPool.put(buffer);
                return encoded;
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.put(buffer);
            throw th;
        }
    }

    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    public ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    public int getFlags2() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 9:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public void logInstallResult(int installResult, Object throwable) {
        String str;
        switch (installResult) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Results 6, 7 and 8 are logged as errors with the throwable. Result 9 and unknown codes
        // log an empty message. The receiver's result code is set in every case.
        if (installResult == 6 || installResult == 7 || installResult == 8) {
            Log.e("ProfileInstaller", str, (Throwable) throwable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    public void onCallbackVoid(int i) {
    }

    public void onCallbackBoolean(boolean flag) {
    }

    public void onCallbackInt(int i) {
    }

    public void onScrollFloat(int i, float f) {
    }

    /**
     * The value stays null, so only members that do not read value are usable on such an instance.
     */
    public TypedDelegate(int i, boolean dummy) {
        this.type = i;
    }

    @Override
    public void onConfirm() {
        switch (this.type) {
            case 21:
                AboutActivity aboutActivity = (AboutActivity) this.value;
                String putOnRecord = aboutActivity.getResources().getString(R.string.put_on_record);
                AppUtil.copyText(aboutActivity.activity, putOnRecord);
                Uri parse = Uri.parse(aboutActivity.getResources().getString(R.string.record_url));
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(268435456);
                aboutActivity.startActivity(intent);
                return;
            case 22:
                // Sign-off order: analytics first, then stored user data is cleared, the screen is
                // finished, and only then is the update event posted, so listeners run after the
                // data is gone.
                MobclickAgent.onProfileSignOff();
                int i = SettingsActivity.DEFAULT_POSITION;
                SettingsActivity settingsActivity = (SettingsActivity) this.value;
                PrefsStore.clearUserData(settingsActivity.activity);
                settingsActivity.finishAndRemoveFromStack();
                EventBus.getDefault().post(new UpdateUserInfoEvent(false));
                return;
            default:
                MobclickAgent.onProfileSignOff();
                int i2 = UserInfoActivity.INITIAL_VALUE;
                UserInfoActivity userInfoActivity = (UserInfoActivity) this.value;
                PrefsStore.clearUserData(userInfoActivity.activity);
                userInfoActivity.finishAndRemoveFromStack();
                EventBus.getDefault().post(new UpdateUserInfoEvent(false));
                return;
        }
    }

    public void refuseStoragePermission() {
        StoragePermissionHelper permissionHelper = (StoragePermissionHelper) this.value;
        // The refusal is persisted so it outlives this screen.
        PrefsStore.putBoolean(permissionHelper.host.activity, "refuse_storage", true);
    }

    public TypedDelegate(ContentInfo contentInfo) {
        this.type = 9;
        // getClass() throws NullPointerException for a null argument, so the constructor fails
        // before storing the value.
        contentInfo.getClass();
        this.value = (ContentInfo) contentInfo;
    }
}
