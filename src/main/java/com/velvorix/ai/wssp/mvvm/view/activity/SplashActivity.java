/*
 * Runs the launch sequence for the app. initData first checks whether this is the day's first
 * launch and, if so, resets some per-day stored flags and counters. It then either shows the
 * agreement dialog on a first install or goes straight to initAfterAgreement. That method reports
 * the active state, bumps the stored launch count, reports device identifiers when needed and
 * schedules a BackgroundTask. Replies come back through the LiveData fields of the two view
 * models, which initViews connects to SplashObserver instances told apart by an index. initViews
 * must have run before initAfterAgreement, because reportActive and reportDeviceInfo use
 * launchViewModel.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.viewbinding.ViewBindings;

import app.misc.TypedDelegate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;


import com.hjq.shape.layout.ShapeConstraintLayout;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.base.BaseApplication;
import com.umeng.commonsdk.UMConfigure;


import databinding.ActivitySplashBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.callback.SplashObserver;
import app.callback.BackgroundTask;

import app.dialog.AgreementFragment;

import app.viewmodel.GenerateViewModel;
import app.viewmodel.UserViewModel;
import app.viewmodel.ApiCallback;

import okhttp3.ResponseBody;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;


import app.device.DeviceIdHelper;

import app.util.AppUtil;

import util.DateFormatUtils;

import app.device.PrefsStore;

import app.util.RxUtil;





public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    public static final int INITIAL_VALUE = 0;

    public UserViewModel launchViewModel;

    public GenerateViewModel configViewModel;
    /**
     * Launch count loaded in initData; initAfterAgreement increments it before writing it back, so
     * after that it includes the current launch.
     */
    public int launchTimes = 0;


    @Override
    public final ActivitySplashBinding createBinding() {
        // Inflated without a parent; the root is cast to ShapeConstraintLayout, so the layout's
        // root must be that type or the cast throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int tvAppNameId = R.id.tv_app_name;
        TextView tvAppName = ViewBindings.findChildViewById(view, tvAppNameId);
        // A missing tv_app_name fails at once, with the ID's resource name in the message, rather
        // than producing a binding with a null view.
        if (tvAppName == null) {
            String resourceName = view.getResources().getResourceName(tvAppNameId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivitySplashBinding((ShapeConstraintLayout) view, tvAppName);
    }

    @Override
    public final void initData() {
        // Either channel check swaps the shown app name for the app_name_ali string; other
        // channels keep the layout's own text.
        if (PrefsStore.isChannel131919(activity)
                || PrefsStore.isChannel131986(activity)) {
            binding.tvAppName.setText(getString(R.string.app_name_ali));
        }
        launchTimes = PrefsStore.getInt2(BaseApplication.appContext, 0, "app_launch_times");
        // Defaults to "", which never equals a formatted date, so the very first launch also goes
        // through the reset branch.
        String lastLaunchTime = getSharedPreferences("sp_store_write", Context.MODE_PRIVATE).getString("last_launch_time", "");
        final Calendar commonCalendar = Calendar.getInstance();
        final Date commonDate = commonCalendar.getTime();
        // The reset below fires whenever this formatted date (pattern 7, yyyy-MM-dd) changes, so
        // it runs once a day.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateFormatUtils.datePattern(7), Locale.CHINA);
        String currentLaunchTime = simpleDateFormat.format(commonDate);
        // Example: the stored date is the previous day's, so an app_active or user_active still at
        // "0" becomes "2" and coupon_count and sensitive_count drop to 0; flags holding any value
        // other than "0" are left as they are.
        if (!lastLaunchTime.equals(currentLaunchTime)) {
            final String appActive = getSharedPreferences("sp_store_write", Context.MODE_PRIVATE).getString("app_active", "");
            final String userActive = getSharedPreferences("sp_store_write", Context.MODE_PRIVATE).getString("user_active", "");
            if ("0".equals(appActive)) {
                PrefsStore.putString(this, "app_active", "2");
            }
            if ("0".equals(userActive)) {
                PrefsStore.putString(this, "user_active", "2");
            }
            PrefsStore.putInt(activity, 0, "coupon_count");
            PrefsStore.putInt(activity, 0, "sensitive_count");
        }
        // Written on every launch, after the comparison, so the next launch compares against
        // today's date.
        PrefsStore.putString(this, "last_launch_time", currentLaunchTime);
        // With no stored value the default true sends this launch down the dialog path.
        boolean firstLaunch = PrefsStore.getBoolean2(activity, "first_launch", true);
        if (firstLaunch) {
            /* 展示协议对话框 */
            AgreementFragment agreementFragment = new AgreementFragment();
            agreementFragment.setArguments(new Bundle());
            // initAfterAgreement is not called on this path; the launch sequence waits on the
            // dialog's listener, which wraps this activity.
            agreementFragment.setOnClickAgreementListener(new TypedDelegate(23, this));
            agreementFragment.show(getSupportFragmentManager(), "AgreementDialogFragment");
        } else {
            initAfterAgreement();
        }
    }

    /**
     * The launch sequence once the agreement is accepted: on later launches from initData, on the
     * first launch when AgreementFragment's confirm button is pressed.
     */
    public final void initAfterAgreement() {
        // The active report reads app_active, which initData may just have moved from "0" to "2"
        // for a new day. The prefix increment below writes the new count, e.g. 4 stored becomes 5,
        // and keeps the field in step with what is stored.
        reportActive();
        /* 统计启动次数 */
        PrefsStore.putInt(this, ++launchTimes, "app_launch_times");
        /* 上报设备信息 */
        reportDeviceInfo();
        /* 延时 1.5 秒执行 */
        new Handler().postDelayed(new BackgroundTask(this, 2), 1500L);
    }

    /**
     * Static and given the activity explicitly. It asks UMConfigure for the OAID only while
     * nothing is stored under "oaid", and hands the result to SplashObserver with index 0; once a
     * non-empty value is stored, calls do nothing.
     */
    public static void requestOaid(SplashActivity activity) {
        if (TextUtils.isEmpty(PrefsStore.getString2(BaseApplication.appContext, "oaid", ""))) {
            /* 获取设备 OAID */
            UMConfigure.getOaid(activity.activity, new SplashObserver(activity, 0));
        }
    }

    @Override
    public final void initViews() {
        // NewInstanceFactory builds each view model with its no-argument constructor; the provider
        // keeps one instance per activity.
        launchViewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory())
                        .get(UserViewModel.class);
        configViewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory())
                        .get(GenerateViewModel.class);
        // Every observer is bound to this activity's lifecycle, so values are delivered only while
        // it is at least started, and the observers are removed on destroy; each gets its own
        // index from 1 to 6.
        launchViewModel.bootUpResult.observe(this, new SplashObserver(this, 1));

        launchViewModel.deviceInfoResult.observe(this, new SplashObserver(this, 2));
        launchViewModel.answersResult.observe(this, new SplashObserver(this, 3));
        launchViewModel.vivoTokenResult.observe(this, new SplashObserver(this, 4));
        configViewModel.taskResult.observe(this, new SplashObserver(this, 5));
        configViewModel.taskFailure.observe(this, new SplashObserver(this, 6));
    }

    @Override
    public final void initListeners() {

    }

    public final void reportActive() {
        UserViewModel viewModel = launchViewModel;
        // Sends the stored app_active value, or "1" when none is stored.
        String active = PrefsStore.getString2(BaseApplication.appContext, "app_active", "1");
        HashMap<String, Object> map = new HashMap<>();
        map.put("active", active);
        Observable<ResponseBody> request = ApiClient.api().reportActive(map);
        BaseResponseDecoder decoder = new BaseResponseDecoder(27);
        // The decoder runs on the io scheduler together with the network call; the callback runs
        // on the main thread.
        Observable<Object> single = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // AutoDispose ends the subscription at the lifecycle event opposite the one current at
        // subscribe time, e.g. onDestroy for a subscribe made during onCreate, so a late reply
        // does not reach the view model.
        AutoDisposeConverter<Object> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        ApiCallback callback = new ApiCallback(viewModel, viewModel, 5);
        // A NullPointerException propagates unchanged. Any other throwable is wrapped by
        // RxUtil.toNullPointerException, so this method needs no checked throws.
        try {
            single.as(provider).subscribe(callback);
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            throw RxUtil.toNullPointerException(e1, e1, "Actually not, but can't throw other exceptions due to RS", e1);
        }
    }

    public final void reportDeviceInfo() {
        DeviceIdHelper.collectDeviceIds(this);
        final String did = PrefsStore.getString2(activity, "did", "");
        final String bimei = PrefsStore.getString2(activity, "bimei", "");
        // The report goes out only while no did is stored and a bimei is; once a did exists, or
        // with no bimei, nothing is sent.
        if (TextUtils.isEmpty(did) && !TextUtils.isEmpty(bimei)) {
            final String manu = DeviceIdHelper.getManufacturer();
            final String cpu = AppUtil.getChannel(activity);
            final String brand = Build.BRAND;
            final String model = Build.MODEL;
            Context context = activity;
            PackageManager packageManager = context.getPackageManager();
            int versionCode = 0;
            // If the package lookup fails, the stack trace is printed and "0" is reported as the
            // version.
            try {
                versionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }
            final String appVersion = String.valueOf(versionCode);
            final String oaid = PrefsStore.getString2(activity, "oaid", "");
            // Unlike the other reads, android_id defaults to null, so a missing value reaches
            // loadDeviceInfo as null rather than "".
            final String androidId = PrefsStore.getString2(activity, "android_id", null);
            final String serialNumber = DeviceIdHelper.getSerialNumber();
            launchViewModel.loadDeviceInfo(this, manu, cpu, brand, model, appVersion, oaid, androidId, serialNumber);
        }
    }

}
