package app.misc;

import loader.AssetFetcherFactory;
import loader.AssetModelLoader;
import loader.CouponDialogListener;
import loader.ModelCache;
import loader.ModelLoader;
import loader.MultiLoaderFactory;
import loader.TypedModelLoader;
import loader.UnitModelLoader;
import loader.UriFetcherFactory;
import loader.ValueHolder;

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
import androidx.appcompat.widget.g1_2;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.p2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.e0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import viewcompat.ContentInfoAccess;
import viewcompat.InsetsCompat;
import viewcompat.InsetsController;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewCompatHelper;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.internal.l_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.event.UpdateUserInfoEvent;
import com.velvorix.ai.wssp.mvvm.view.activity.AboutActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.SettingsActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.UserInfoActivity;
import com.umeng.analytics.MobclickAgent;

import menu.CascadingMenu;
import menu.CascadingMenuInfo;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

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

import common.FetcherFactory;
import common.StoragePaths;

import dialog.AgreementListener;
import app.dialog.ConfirmListener;
import app.device.PrefsStore;
import component.RefreshComponent;
import component.RefreshFooter;
import component.RefreshHeader;
import content.RefreshContent;
import app.refresh.RefreshInternal;
import state.RefreshState;
import state.SpinnerStyle;
import util.AppUtil;
import check.Preconditions;
import edit.DeleteConfirmListener;
import encode.EncodeOptions;
import encode.Encoder;
import env.RuntimeState;
import env.ValueCache;
import event.EventBus;
import permission.StoragePermissionHelper;
import pool.ByteArrayPool;
import coordinator.BehaviorParams;
import pager.PageListener;
import task.TaskCallback;
import profile.InstallDiagnostics;

import org.json.JSONObject;

/** Multi-purpose delegate; {@link #type} selects what {@link #value} holds and how it is used. */
public class TypedDelegate implements CouponDialogListener, AssetFetcherFactory, Encoder, UriFetcherFactory, PresenterCallback, g1_2, MenuCallback, ContentInfoAccess, l_2, FetcherFactory, p2, PageListener, TaskCallback, ConfirmListener, AgreementListener, InsetsListener, InstallDiagnostics {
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

    /**
     * Type 10 in both cases. From API 30 the value is an InsetsController, and below that it is a
     * ValueHolder.
     */
    public TypedDelegate(View view) {
        this.type = 10;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsController insetsController = new InsetsController(10, view);
            insetsController.view = view;
            this.value = insetsController;
            return;
        }
        this.value = new ValueHolder(10, view);
    }

    public TypedDelegate(EditText editText) {
        this.type = 25;
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.value = new DeleteConfirmListener(editText);
    }

    public TypedDelegate(WindowInsetsController windowInsetsController) {
        this.type = 10;
        InsetsController insetsController = new InsetsController(10, (Object) null);
        insetsController.insetsController = windowInsetsController;
        this.value = insetsController;
    }

    public TypedDelegate(ValueHolder holder) {
        this.type = 11;
        // Copies the holder's map into an unmodifiable map, so later changes to the holder's map
        // are not seen here.
        this.value = Collections.unmodifiableMap(new HashMap(((HashMap) holder.value)));
    }

    @Override
    public void cancelAuth() {
        AuthTask.a((AuthTask) this.value);
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void onMenuStateChanged(MenuModel menu, boolean stateChanged) {
        // For a sub-menu, the whole menu tree up to its root is closed before the callback is
        // told.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((n_2) this.value).e;
        if (callback != null) {
            callback.onMenuStateChanged(menu, stateChanged);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel component) {
        n_2 presenter = (n_2) this.value;
        MenuModel ownMenu = presenter.c;
        boolean handled = false;
        // The presenter's own menu is not treated as a sub-menu to open.
        if (component == ownMenu) {
            return false;
        }
        // The cast assumes every component other than the presenter's own menu is a SubMenuModel.
        // The opened item's id is recorded before the callback runs.
        presenter.y = ((SubMenuModel) component).item.id;
        PresenterCallback callback = presenter.e;
        return callback != null ? callback.onOpenSubMenu(component) : handled;
    }

    @Override
    public com.bumptech.glide.load.data.e buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.value, uri, 1);
    }

    @Override
    public InsetsCompat applyWindowInsets(View v, InsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
        // Work is done only when the insets differ from the last ones seen, which avoids a layout
        // pass on repeated identical insets.
        if (!Objects.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            boolean hasTopInset = true;
            if (insets.getSystemWindowInsetTop() <= 0) {
                hasTopInset = false;
            }
            coordinatorLayout.o = hasTopInset;
            // Drawing is skipped only when there is no top inset to paint and no background.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = ViewCompatHelper.viewMap;
                    if (childAt.getFitsSystemWindows() && ((BehaviorParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public boolean onMenuItemClick(MenuModel menuBase, MenuItem menuItem) {
        MenuCallback callback = ((Toolbar) this.value).T;
        return callback != null && callback.onMenuItemClick(menuBase, menuItem);
    }

    @Override
    public Object w() {
        throw new com.google.gson.l_2((String) this.value);
    }

    @Override
    public void g(MenuModel component, MenuItemModel menuItem) {
        CascadingMenu cascadingMenu = (CascadingMenu) this.value;
        Handler handler = cascadingMenu.handler;
        // A null token removes every pending callback and message, so a hover over a new item
        // cancels any earlier pending hover.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = cascadingMenu.showingMenus;
        int size = showingMenus.size();
        int i = 0;
        while (true) {
            if (i < size) {
                if (component == ((CascadingMenuInfo) showingMenus.get(i)).menu) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        // If component is not among the menus on screen, nothing is posted.
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        CascadingMenuInfo nextInfo = i2 < showingMenus.size() ? (CascadingMenuInfo) showingMenus.get(i2) : null;
        HoverRunnable runnable = new HoverRunnable(this, nextInfo, menuItem, component);
        // Posting with component as the token lets i() cancel this one delayed hover without
        // touching other callbacks. It runs 200 ms after now.
        cascadingMenu.handler.postAtTime(runnable, component, SystemClock.uptimeMillis() + 200);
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
                new QueueWorker(linkedBlockingQueue).start();
                return;
        }
    }

    @Override
    public com.bumptech.glide.load.data.e buildAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    /**
     * Type 1 expects an AssetManager in value and type 2 a ModelCache. Any other type builds a
     * UnitModelLoader around this delegate.
     */
    @Override
    public ModelLoader build(MultiLoaderFactory multiFactory) {
        switch (this.type) {
            case 1:
                return new AssetModelLoader(0, (AssetManager) this.value, this);
            case 2:
                return new TypedModelLoader(1, (ModelCache) this.value);
            default:
                return new UnitModelLoader(this);
        }
    }

    /**
     * Copies the whole stream into file through a pooled 64 KiB buffer. The buffer goes back to
     * the pool on every exit path. An IOException is logged and returns false, while any other
     * Throwable is rethrown after the same cleanup.
     */
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        boolean encoded = false;
        ByteArrayPool arrayPool = (ByteArrayPool) this.value;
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

    /**
     * Builds an animator from the current offset toward endValue. The caller decides whether to
     * start it.
     */
    public ValueAnimator createAnimator(int endValue) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.value;
        return smartRefreshLayout.m(endValue, 0, smartRefreshLayout.z, smartRefreshLayout.f);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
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

    @Override
    public void i(MenuModel component, MenuItem menuItem) {
        ((CascadingMenu) this.value).handler.removeCallbacksAndMessages(component);
    }

    @Override
    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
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
        ((ProfileInstallReceiver) this.value).setResultCode(installResult);
    }

    public String getNetworkAddress(Context context) {
        try {
            String networkType = getNetworkType(context);
            String ipAddress = getIpAddress();
            // Gives "type:ip" only when both parts pass StoragePaths.isValid, and "" otherwise.
            if (StoragePaths.isValid(networkType) && StoragePaths.isValid(ipAddress)) {
                return networkType + ":" + getIpAddress();
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    /**
     * Moves the content and the header or footer to the signed offset spinner. Positive values
     * belong to the header side and negative ones to the footer side. A repeat of the current
     * offset returns at once, unless the header or footer accepts horizontal drags, because those
     * still need the horizontal update below.
     */
    public void moveSpinner(int spinner, boolean byApp) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.value;
        if (smartRefreshLayout.b == spinner) {
            RefreshHeader header = smartRefreshLayout.y0;
            if (header == null || !((RefreshInternal) header).supportsHorizontalDrag()) {
                RefreshFooter footer = smartRefreshLayout.z0;
                if (footer == null || !((RefreshInternal) footer).supportsHorizontalDrag()) {
                    return;
                }
            }
        }
        // The previous offset is kept so the later checks can tell a real change from a repeat. It
        // also lets them notice a crossing through zero, so the side being left gets one final
        // update back to zero.
        int oldSpinner = smartRefreshLayout.b;
        smartRefreshLayout.b = spinner;
        if (byApp) {
            RefreshState viceState = smartRefreshLayout.F0;
            if (viceState.dragging || viceState.opening) {
                // rates below 10 are multiples of the component height, larger values are pixels
                float headerTriggerRate = smartRefreshLayout.v0;
                // Example: with v0 = 2.0 and n0 = 60, the threshold is 120, so spinner 130 asks
                // for release-to-refresh. With v0 = 150, the threshold is 150 pixels no matter
                // what n0 holds.
                if (spinner > (headerTriggerRate < 10.0f ? headerTriggerRate * smartRefreshLayout.n0 : headerTriggerRate)) {
                    // A release-to-two-level state is not downgraded to release-to-refresh while
                    // the drag stays past the threshold.
                    if (smartRefreshLayout.E0 != RefreshState.RELEASE_TO_TWO_LEVEL) {
                        smartRefreshLayout.D0.changeState(RefreshState.RELEASE_TO_REFRESH);
                    }
                } else {
                    float footerTriggerRate = smartRefreshLayout.w0;
                    // The footer threshold is compared against the negated offset. For example,
                    // spinner -90 against w0 = 1.5 and p0 = 50 gives 90 > 75, which asks for
                    // release-to-load.
                    if (-spinner > (footerTriggerRate < 10.0f ? footerTriggerRate * smartRefreshLayout.p0 : footerTriggerRate) && !smartRefreshLayout.b0) {
                        smartRefreshLayout.D0.changeState(RefreshState.RELEASE_TO_LOAD);
                    } else if (spinner < 0 && !smartRefreshLayout.b0) {
                        smartRefreshLayout.D0.changeState(RefreshState.PULL_UP_TO_LOAD);
                    } else if (spinner > 0) {
                        smartRefreshLayout.D0.changeState(RefreshState.PULL_DOWN_TO_REFRESH);
                    }
                }
            }
        }
        RefreshContent content = smartRefreshLayout.A0;
        SpinnerStyle translate = SpinnerStyle.TRANSLATE;
        if (content != null) {
            int height = 0;
            boolean changed = false;
            // Offset 0 passes both this check and the one below, so either side can mark a change
            // while height stays 0.
            if (spinner >= 0) {
                if (smartRefreshLayout.u(smartRefreshLayout.F, smartRefreshLayout.y0)) {
                    height = spinner;
                    changed = true;
                } else if (oldSpinner < 0) {
                    changed = true;
                }
            }
            if (spinner <= 0) {
                if (smartRefreshLayout.u(smartRefreshLayout.G, smartRefreshLayout.z0)) {
                    height = spinner;
                    changed = true;
                } else if (oldSpinner > 0) {
                    changed = true;
                }
            }
            if (changed) {
                smartRefreshLayout.A0.moveSpinner(height, smartRefreshLayout.s, smartRefreshLayout.t);
                if (smartRefreshLayout.b0 && smartRefreshLayout.c0_3 && smartRefreshLayout.H) {
                    RefreshComponent footerComponent = smartRefreshLayout.z0;
                    if (footerComponent instanceof RefreshFooter && footerComponent.getSpinnerStyle() == translate && smartRefreshLayout.t(smartRefreshLayout.C)) {
                        // Only a non-negative height is applied here, so the footer is never
                        // pushed up by a negative value.
                        smartRefreshLayout.z0.getView().setTranslationY(Math.max(0, height));
                    }
                }
                SpinnerStyle fixedBehind = SpinnerStyle.FIXED_BEHIND;
                RefreshComponent headerComponent = smartRefreshLayout.y0;
                boolean fixedHeader = (smartRefreshLayout.D && headerComponent != null && headerComponent.getSpinnerStyle() == fixedBehind) || smartRefreshLayout.H0 != 0;
                RefreshComponent footerComponent2 = smartRefreshLayout.z0;
                boolean fixedFooter = (smartRefreshLayout.E && footerComponent2 != null && footerComponent2.getSpinnerStyle() == fixedBehind) || smartRefreshLayout.I0 != 0;
                // Redraw only when a side with a background colour or a fixed-behind style is
                // visible now or was visible before this move.
                if (fixedHeader && (height >= 0 || oldSpinner > 0) || fixedFooter && (height <= 0 || oldSpinner < 0)) {
                    smartRefreshLayout.invalidate();
                }
            }
        }
        if ((spinner >= 0 || oldSpinner > 0) && smartRefreshLayout.y0 != null) {
            int headerSpinner = Math.max(spinner, 0);
            int headerHeight = smartRefreshLayout.n0;
            float headerMaxRate = smartRefreshLayout.t0;
            // A rate below 10 multiplies headerHeight; otherwise it is taken as pixels. Example:
            // rate 2.5 with height 80 gives 200, and rate 300 gives 300.
            int headerMaxDrag = (int) (headerMaxRate < 10.0f ? headerMaxRate * headerHeight : headerMaxRate);
            float headerTriggerRate = smartRefreshLayout.v0;
            // Multiplying by 1.0f forces float division. Example: spinner 60, trigger rate 1.0 and
            // height 100 give 0.6, and the value can exceed 1 past the trigger point.
            float headerPercent = (headerSpinner * 1.0f) / (headerTriggerRate < 10.0f ? headerTriggerRate * headerHeight : headerTriggerRate);
            // After a finished refresh, moves that are not made by the app still reach the header,
            // so it can follow the closing animation.
            if (smartRefreshLayout.t(smartRefreshLayout.B) || smartRefreshLayout.E0 == RefreshState.REFRESH_FINISH && !byApp) {
                if (oldSpinner != smartRefreshLayout.b) {
                    if (smartRefreshLayout.y0.getSpinnerStyle() == translate) {
                        smartRefreshLayout.y0.getView().setTranslationY(smartRefreshLayout.b);
                        if (smartRefreshLayout.H0 != 0 && smartRefreshLayout.B0 != null && !smartRefreshLayout.u(smartRefreshLayout.F, smartRefreshLayout.y0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.y0.getSpinnerStyle().scale) {
                        View headerView = smartRefreshLayout.y0.getView();
                        ViewGroup.LayoutParams headerLp = headerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams headerMargins;
                        if (headerLp instanceof ViewGroup.MarginLayoutParams) {
                            headerMargins = (ViewGroup.MarginLayoutParams) headerLp;
                        } else {
                            headerMargins = SmartRefreshLayout.R0;
                        }
                        // 1073741824 is MeasureSpec.EXACTLY. The height is the offset minus the
                        // vertical margins, floored at 0. For example, spinner 50 with margins 10
                        // and 5 measures 35.
                        headerView.measure(View.MeasureSpec.makeMeasureSpec(headerView.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(smartRefreshLayout.b - headerMargins.bottomMargin - headerMargins.topMargin, 0), 1073741824));
                        int left = headerMargins.leftMargin;
                        int top = headerMargins.topMargin + smartRefreshLayout.r0;
                        headerView.layout(left, top, headerView.getMeasuredWidth() + left, headerView.getMeasuredHeight() + top);
                    }
                    smartRefreshLayout.y0.onMoving(byApp, headerPercent, headerSpinner, headerHeight, headerMaxDrag);
                }
                if (byApp && ((RefreshInternal) smartRefreshLayout.y0).supportsHorizontalDrag()) {
                    int offset = (int) smartRefreshLayout.j;
                    int width = smartRefreshLayout.getWidth();
                    // A zero width, as before layout, is treated as 1 to avoid dividing by zero.
                    float percentX = smartRefreshLayout.j / (width == 0 ? 1 : width);
                    ((RefreshInternal) smartRefreshLayout.y0).onHorizontalDrag(percentX, offset, width);
                }
            }
        }
        if ((spinner <= 0 || oldSpinner < 0) && smartRefreshLayout.z0 != null) {
            // Negated so the footer receives a non-negative distance. Spinner -40 gives 40, and
            // any positive spinner gives 0.
            int footerSpinner = -Math.min(spinner, 0);
            int footerHeight = smartRefreshLayout.p0;
            float footerMaxRate = smartRefreshLayout.u0;
            int footerMaxDrag = (int) (footerMaxRate < 10.0f ? footerMaxRate * footerHeight : footerMaxRate);
            float footerTriggerRate = smartRefreshLayout.w0;
            float footerPercent = (footerSpinner * 1.0f) / (footerTriggerRate < 10.0f ? footerTriggerRate * footerHeight : footerTriggerRate);
            if (smartRefreshLayout.t(smartRefreshLayout.C) || smartRefreshLayout.E0 == RefreshState.LOAD_FINISH && !byApp) {
                if (oldSpinner != smartRefreshLayout.b) {
                    if (smartRefreshLayout.z0.getSpinnerStyle() == translate) {
                        smartRefreshLayout.z0.getView().setTranslationY(smartRefreshLayout.b);
                        if (smartRefreshLayout.I0 != 0 && smartRefreshLayout.B0 != null && !smartRefreshLayout.u(smartRefreshLayout.G, smartRefreshLayout.z0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.z0.getSpinnerStyle().scale) {
                        View footerView = smartRefreshLayout.z0.getView();
                        ViewGroup.LayoutParams footerLp = footerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams footerMargins;
                        if (footerLp instanceof ViewGroup.MarginLayoutParams) {
                            footerMargins = (ViewGroup.MarginLayoutParams) footerLp;
                        } else {
                            footerMargins = SmartRefreshLayout.R0;
                        }
                        footerView.measure(View.MeasureSpec.makeMeasureSpec(footerView.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(-smartRefreshLayout.b - footerMargins.bottomMargin - footerMargins.topMargin, 0), 1073741824));
                        int left = footerMargins.leftMargin;
                        int topMargin = footerMargins.topMargin;
                        // The footer's bottom edge is anchored to the layout's measured bottom, so
                        // a growing height extends the footer upward.
                        int currentBottom = smartRefreshLayout.getMeasuredHeight() + topMargin - smartRefreshLayout.s0;
                        footerView.layout(left, currentBottom - footerView.getMeasuredHeight(), footerView.getMeasuredWidth() + left, currentBottom);
                    }
                    ((RefreshInternal) smartRefreshLayout.z0).onMoving(byApp, footerPercent, footerSpinner, footerHeight, footerMaxDrag);
                }
                if (byApp && ((RefreshInternal) smartRefreshLayout.z0).supportsHorizontalDrag()) {
                    int offset = (int) smartRefreshLayout.j;
                    int width = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.j / (width == 0 ? 1 : width);
                    ((RefreshInternal) smartRefreshLayout.z0).onHorizontalDrag(percentX, offset, width);
                }
            }
        }
    }

    public void requestDrawBackground(RefreshComponent component, int color) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.value;
        // The Paint is created lazily and only for a non-zero colour. Colour 0 still clears the
        // stored colour.
        if (smartRefreshLayout.B0 == null && color != 0) {
            smartRefreshLayout.B0 = new Paint();
        }
        // A component that is neither the header nor the footer is ignored.
        if (component.equals(smartRefreshLayout.y0)) {
            smartRefreshLayout.H0 = color;
        } else if (component.equals(smartRefreshLayout.z0)) {
            smartRefreshLayout.I0 = color;
        }
    }

    /**
     * The result is cached under "ip", and an empty result is stored too. While running in the
     * background, "" is returned and nothing is cached.
     */
    public String getIpAddress() {
        String ip = ValueCache.get("ip");
        if (ip != null) {
            return ip;
        }
        boolean backgroundRunning = ((RuntimeState) this.value).isBackgroundRunning();
        String result = "";
        if (backgroundRunning) {
            return "";
        }
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The outer loop stops at the first interface that yields a non-loopback IPv4 address.
            // Within an interface, only the first such address is used.
            while (networkInterfaces.hasMoreElements() && ip == null) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress nextElement = inetAddresses.nextElement();
                    if (!nextElement.isLoopbackAddress() && (nextElement instanceof Inet4Address)) {
                        ip = nextElement.getHostAddress().toString();
                        break;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        if (ip != null) {
            result = ip;
        }
        ValueCache.put("ip", result);
        return result;
    }

    @Override
    public void onMenuClosed(MenuModel component) {
        Toolbar toolbar = (Toolbar) this.value;
        n_2 presenter = toolbar.a.t;
        if (presenter == null || !presenter.j()) {
            for (e0_2 provider : (CopyOnWriteArrayList<e0_2>) toolbar.G.c) {
                provider.a.s();
            }
        }
        MenuCallback callback = toolbar.T;
        if (callback != null) {
            callback.onMenuClosed(component);
        }
    }

    @Override
    public void onCallbackVoid(int i) {
    }

    @Override
    public void onCallbackBoolean(boolean flag) {
    }

    @Override
    public void onCallbackInt(int i) {
    }

    @Override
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

    @Override
    public void refuseStoragePermission() {
        StoragePermissionHelper permissionHelper = (StoragePermissionHelper) this.value;
        // The refusal is persisted so it outlives this screen.
        PrefsStore.putBoolean(permissionHelper.host.activity, "refuse_storage", true);
    }

    /**
     * Dispatches on the enum ordinal, so the cases depend on the declaration order of
     * RefreshState. Reordering the constants changes which branch runs. Ordinals not listed go
     * straight to w(state).
     */
    public void changeState(RefreshState state) {
        int ordinal = state.ordinal();
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.value;
        switch (ordinal) {
            case 0: {
                RefreshState current = smartRefreshLayout.E0;
                RefreshState none = RefreshState.NONE;
                // NONE is set directly only when the offset is already 0. Otherwise only an
                // animation toward 0 is requested, and the state is not set in this branch.
                if (current != none && smartRefreshLayout.b == 0) {
                    smartRefreshLayout.w(none);
                    break;
                }
                if (smartRefreshLayout.b != 0) {
                    createAnimator(0);
                }
                break;
            }
            case 1:
                // The main state is set only when it is not already open and the header side
                // passes t(B). In every other case the request is recorded with setViceState.
                if (!smartRefreshLayout.E0.opening && smartRefreshLayout.t(smartRefreshLayout.B)) {
                    smartRefreshLayout.w(RefreshState.PULL_DOWN_TO_REFRESH);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.PULL_DOWN_TO_REFRESH);
                break;
            case 2:
                if (smartRefreshLayout.t(smartRefreshLayout.C)) {
                    RefreshState current = smartRefreshLayout.E0;
                    // While a loading state is open or finishing, or while all three of b0, H and
                    // c0_3 are set, the pull-up request is recorded with setViceState only.
                    if (!current.opening && !current.finishing && (!smartRefreshLayout.b0 || !smartRefreshLayout.H || !smartRefreshLayout.c0_3)) {
                        smartRefreshLayout.w(RefreshState.PULL_UP_TO_LOAD);
                        break;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.PULL_UP_TO_LOAD);
                break;
            case 3:
                if (!smartRefreshLayout.E0.opening && smartRefreshLayout.t(smartRefreshLayout.B)) {
                    smartRefreshLayout.w(RefreshState.PULL_DOWN_CANCELED);
                    // A cancel is followed at once by a request for NONE, which either settles the
                    // state or starts the return to offset 0.
                    changeState(RefreshState.NONE);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.PULL_DOWN_CANCELED);
                break;
            case 4:
                if (smartRefreshLayout.t(smartRefreshLayout.C) && !smartRefreshLayout.E0.opening && (!smartRefreshLayout.b0 || !smartRefreshLayout.H || !smartRefreshLayout.c0_3)) {
                    smartRefreshLayout.w(RefreshState.PULL_UP_CANCELED);
                    changeState(RefreshState.NONE);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.PULL_UP_CANCELED);
                break;
            case 5:
                if (!smartRefreshLayout.E0.opening && smartRefreshLayout.t(smartRefreshLayout.B)) {
                    smartRefreshLayout.w(RefreshState.RELEASE_TO_REFRESH);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.RELEASE_TO_REFRESH);
                break;
            case 6:
                if (smartRefreshLayout.t(smartRefreshLayout.C)) {
                    RefreshState current = smartRefreshLayout.E0;
                    if (!current.opening && !current.finishing && (!smartRefreshLayout.b0 || !smartRefreshLayout.H || !smartRefreshLayout.c0_3)) {
                        smartRefreshLayout.w(RefreshState.RELEASE_TO_LOAD);
                        break;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.RELEASE_TO_LOAD);
                break;
            case 7:
                if (!smartRefreshLayout.E0.opening && smartRefreshLayout.t(smartRefreshLayout.B)) {
                    smartRefreshLayout.w(RefreshState.RELEASE_TO_TWO_LEVEL);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.RELEASE_TO_TWO_LEVEL);
                break;
            case 9:
                if (!smartRefreshLayout.E0.opening && smartRefreshLayout.t(smartRefreshLayout.B)) {
                    smartRefreshLayout.w(RefreshState.REFRESH_RELEASED);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.REFRESH_RELEASED);
                break;
            case 10:
                if (!smartRefreshLayout.E0.opening && smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.w(RefreshState.LOAD_RELEASED);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.LOAD_RELEASED);
                break;
            case 11:
                smartRefreshLayout.setStateRefreshing(true);
                break;
            case 12:
                smartRefreshLayout.setStateLoading(true);
                break;
            default:
                smartRefreshLayout.w(state);
                break;
        }
    }

    public TypedDelegate(ContentInfo contentInfo) {
        this.type = 9;
        // getClass() throws NullPointerException for a null argument, so the constructor fails
        // before storing the value.
        contentInfo.getClass();
        this.value = (ContentInfo) contentInfo;
    }
}
