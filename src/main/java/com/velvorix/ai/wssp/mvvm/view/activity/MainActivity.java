/*
 * Runs the main screen: a bottom navigation bar switches between a video-work fragment and an
 * account fragment that share one container, and startup work runs from initData. initViews
 * subscribes MainActivityCallback observers to the two view models' LiveData, so results from
 * calls such as checkVersion or loadDeviceInfo come back through those observers. homeFragment,
 * mineFragment and currentTab are shared by switchTab, onCreate, onSaveInstanceState and
 * onNewIntent, and they survive recreation through the saved "position" key and fragment tags.
 * onCreate reads binding right after super.onCreate, so the binding must already exist by then.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.viewbinding.ViewBindings;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;
import androidx.lifecycle.ViewModelProvider;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.base.BaseApplication;
import com.velvorix.ai.wssp.mvvm.model.CheckVersionResponse;
import com.velvorix.ai.wssp.mvvm.model.CouponResponse;
import com.velvorix.ai.wssp.mvvm.model.event.KeyboardEvent;
import com.velvorix.ai.wssp.mvvm.model.event.MarketReportPayEvent;
import com.velvorix.ai.wssp.mvvm.model.event.MarketReportRegEvent;
import com.velvorix.ai.wssp.mvvm.model.event.UpdateUserInfoEvent;
import com.velvorix.ai.wssp.mvvm.view.fragment.MineFragment;
import com.velvorix.ai.wssp.mvvm.view.fragment.VideoWorkFragment;

import databinding.ActivityMainBinding;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.callback.CacheCleanupTask;
import app.callback.MainActivityCallback;
import app.device.AssetCopier;
import app.device.WhiteMusicCopyTask;
import app.device.FileUtils;
import app.device.PrefsStore;
import app.dialog.NewCouponDialog;
import app.dialog.SwearFragment;
import app.dialog.UpdateDialog;
import app.dialog.UpdateDialogCallback;
import app.util.RxUtil;
import handlers.MainThreadHandler;
import app.device.DeviceIdHelper;
import app.listener.DeleteConfirmListener;
import manager.ActivityStack;
import app.util.AppUtil;
import app.viewmodel.ApiCallback;
import app.viewmodel.UserViewModel;
import app.viewmodel.VipViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Index of the home tab; the account tab is the literal 1 in switchTab, onNewIntent and
     * onNavigationItemSelected.
     */
    public static final int HOME_TAB = 0;
    /**
     * Created lazily by switchTab, or re-linked by tag in onCreate after recreation.
     */
    public VideoWorkFragment homeFragment;
    public MineFragment mineFragment;
    public UserViewModel mainViewModel;
    public VipViewModel couponViewModel;
    /**
     * Written into the saved state as "position" and read back in onCreate.
     */
    public int currentTab = HOME_TAB;
    @Override
    public final ActivityMainBinding createBinding() {
        // Inflated with no parent, so the root is the layout's own ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always holds the id being checked, so if a view is missing the exception names the
        // first one not found; for example, a missing bottom bar leaves id at
        // R.id.bottomNavigationView.
        int id = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(view, id);
        if (bottomNavigationView != null) {
            id = R.id.container;
            // The container is only checked for presence and is not stored in the binding;
            // switchTab finds it by R.id.container.
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) != null) {
                return new ActivityMainBinding((ConstraintLayout) view, bottomNavigationView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // The provider is scoped to this activity, so the same view model instances are returned
        // after a configuration change.
        mainViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        couponViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(VipViewModel.class);
        // Each LiveData gets its own MainActivityCallback, told apart by the number passed in; the
        // observers are tied to this activity's lifecycle.
        mainViewModel.checkVersionResult.observe(this, new MainActivityCallback(this,0));
        mainViewModel.deviceInfoResult.observe(this, new MainActivityCallback(this,12));
        mainViewModel.loginResult.observe(this, new MainActivityCallback(this,13));
        mainViewModel.baseResult.observe(this, new MainActivityCallback(this,14));

        mainViewModel.writeChargeStatusResult.observe(this, new MainActivityCallback(this,15));

        mainViewModel.writeConfigResult.observe(this, new MainActivityCallback(this,1));
        mainViewModel.commonParamsResult.observe(this, new MainActivityCallback(this,2));
        mainViewModel.seniorResult.observe(this, new MainActivityCallback(this,3));
        mainViewModel.errorLiveData.observe(this, new MainActivityCallback(this,4));
        mainViewModel.requestDoneLiveData.observe(this, new MainActivityCallback(this,5));
        couponViewModel.codeResult.observe(this, new MainActivityCallback(this,7));
        couponViewModel.statusResult.observe(this, new MainActivityCallback(this,8));
        couponViewModel.infoResult.observe(this, new MainActivityCallback(this,9));

        couponViewModel.errorLiveData.observe(this, new MainActivityCallback(this,10));

        couponViewModel.requestDoneLiveData.observe(this, new MainActivityCallback(this,11));
    }


    @Override
    public final void initListeners() {
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public final void initData() {
        // Shown only once: the flag is written right after show, so the dialog does not appear
        // again even if it is dismissed without any action.
        if (!PrefsStore.getBoolean2(activity,"has_show_swear_dialog", false)){
            SwearFragment swearFragment = new SwearFragment();
            swearFragment.setArguments(new Bundle());
            swearFragment.show(getSupportFragmentManager(), "SwearDialogFragment");
            PrefsStore.putBoolean(activity, "has_show_swear_dialog", true);
        }

        // The result arrives through the checkVersionResult observer registered in initViews.
        mainViewModel.checkVersion(this);

        // Runs before the "did" and "bimei" values are read below.
        DeviceIdHelper.collectDeviceIds(this);

        String did = PrefsStore.getString2(activity, "did", "");
        String bimei = PrefsStore.getString2(activity, "bimei", "");
        // Device info is sent only when no "did" is stored yet but "bimei" is present.
        if (TextUtils.isEmpty(did) && !TextUtils.isEmpty(bimei)){
            String manufacturer = DeviceIdHelper.getManufacturer();
            String channel = AppUtil.getChannel(activity);
            String brand = Build.BRAND;
            String model = Build.MODEL;

            // Stays "0" if the package lookup fails.
            String versionCode = "0";
            PackageManager packageManager = activity.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(
                        activity.getPackageName(), 0);
                versionCode = String.valueOf(packageInfo.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            String oaidValue = PrefsStore.getString2(activity, "oaid", "");

            // Unlike the other stored values, this one defaults to null rather than "".
            String androidId = PrefsStore.getString2(activity, "android_id", null);
            String serialNumber = DeviceIdHelper.getSerialNumber();

            mainViewModel.loadDeviceInfo(this,manufacturer,channel,brand,model,versionCode,oaidValue,androidId,serialNumber);
        }

        if (PrefsStore.isLoggedIn(this)){
            mainViewModel.reportUserActive(this);
        }



        if (PrefsStore.isLoggedIn(this)) {
            // On Android 10 (Q) and later the task is posted to the decor view, so it runs after
            // the window is attached; on older versions the clipboard is read at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getWindow().getDecorView().post(new CacheCleanupTask(this, 0));
            } else {
                readClipboardParentUid();
            }
        }

        String dir = FileUtils.whiteMusicDir;
        // The directory is created first so the copied file has somewhere to go.
        if (!FileUtils.fileExists(dir)) {
            new File(dir).mkdirs();
        }
        if (!FileUtils.fileExists(dir+"/whiteMusic.mp3")) {
            // 后台复制内置资源文件
            Context appContext = BaseApplication.appContext;
            // The shared AssetCopier is built lazily on this thread, with a handler on the main
            // looper, before the copy thread uses it.
            if (AssetCopier.instance == null) {
                AssetCopier copier = new AssetCopier();
                copier.handler = new MainThreadHandler(copier, Looper.getMainLooper(), 1);
                copier.context = appContext;
                AssetCopier.instance = copier;
            }
            AssetCopier assetCopier = AssetCopier.instance;
            // The copy runs on a new background thread, and only when whiteMusic.mp3 is missing,
            // so later launches skip it.
            new Thread(new WhiteMusicCopyTask(assetCopier)).start();
        }
    }
    public final String basePath = FileUtils.dubbingDir;

    /**
     * Time of the last back press that showed the exit toast; onKeyDown compares against it.
     */
    public long lastBackPressTime = 0;
    public ExecutorService executor;
    @Override
    public final void onDestroy(){
        super.onDestroy();

        // A fresh single-thread executor is made whenever none is live; shutdown after execute
        // still lets the queued task run but accepts no new work, and the field is cleared.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new Thread(new CacheCleanupTask(this, 1)));

        if (executor != null) {
            executor.shutdown();
            executor = null;
        }


    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only positions 0 and 1 act; a missing or other value (default -1) changes nothing.
        if (intent.hasExtra("position")) {
            int position = intent.getIntExtra("position", -1);
            switch (position) {
                case HOME_TAB:
                    switchTab(HOME_TAB);
                    // Keeps the bar's highlighted item in step with the tab that was just shown.
                    binding.bottomNavigationView.setSelectedItemId(R.id.action_home);
                    break;
                case 1:
                    switchTab(1);
                    binding.bottomNavigationView.setSelectedItemId(R.id.action_mine);
                    break;
            }
        }
    }

    /**
     * Hides every fragment created so far, then shows or adds the one for index, so only one is
     * visible; an index other than 0 or 1 leaves both hidden, but currentTab still takes the
     * value.
     */
    public final void switchTab(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 隐藏所有非空的 Fragment
        if (homeFragment != null) transaction.hide(homeFragment);
        if (mineFragment != null) transaction.hide(mineFragment);

        currentTab = index;
        switch (index) {
            case HOME_TAB:
                if (homeFragment == null) {
                    homeFragment = new VideoWorkFragment();
                    homeFragment.setArguments(new Bundle());
                    // The class-name tag is what onCreate uses to find this fragment again after
                    // recreation.
                    transaction.add(R.id.container, homeFragment, VideoWorkFragment.class.getName());
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    mineFragment.setArguments(new Bundle());
                    transaction.add(R.id.container, mineFragment, MineFragment.class.getName());
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }

        // commit is asynchronous, and calling it after state has been saved throws
        // IllegalStateException.
        transaction.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the FragmentManager restores the fragments itself, so they are looked
        // up by tag rather than created again, which would stack duplicates in the container.
        if (savedInstanceState != null) {
            homeFragment = (VideoWorkFragment) getSupportFragmentManager().findFragmentByTag(VideoWorkFragment.class.getName());
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
            switchTab(savedInstanceState.getInt("position"));
            binding.bottomNavigationView.setSelectedItemId(savedInstanceState.getInt("bottomNavigationSelectItem"));
        } else {
            switchTab(HOME_TAB);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match those read in onCreate.
        outState.putInt("position", currentTab);
        outState.putInt("bottomNavigationSelectItem", binding.bottomNavigationView.getSelectedItemId());
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms exit; for example, a press at 0 ms shows the toast, one
            // at 1500 ms finishes every activity, and one at 2500 ms would show the toast again
            // and reset the time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                AppUtil.showToast(this, "再按一次退出");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityStack.getInstance();
                // Every tracked activity is finished, this one included if it is tracked, and the
                // list is then cleared so no finished activity stays referenced.
                int size = ActivityStack.activities.size();
                for (int i = 0; i < size; i++) {
                    if (ActivityStack.activities.get(i) != null) {
                        ((Activity) ActivityStack.activities.get(i)).finish();
                    }
                }
                ActivityStack.activities.clear();
            }
            // The back key is always consumed here, so the default finish never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** The bottom bar's tabs: home shows the video list, mine the account page. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_home) {
            switchTab(HOME_TAB);
        } else if (item.getItemId() == R.id.action_mine) {
            switchTab(1);
        }
        return true;
    }

    /**
     * Cancelling a forced update leaves the app: every tracked activity is finished, as a second
     * back press does.
     */
    public final void onForceUpdateCancelled() {
        ActivityStack.getInstance();
        for (Object page : ActivityStack.activities) {
            if (page != null) {
                ((Activity) page).finish();
            }
        }
        ActivityStack.activities.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MarketReportRegEvent event) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateUserInfoEvent event) {
        // A user-info change sends the active report again, but only while logged in.
        if (PrefsStore.isLoggedIn(this)){
            mainViewModel.reportUserActive(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MarketReportPayEvent event) {
        event.getCrgId();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(KeyboardEvent event) {
        // Only the types "show" and "hide" act; others are ignored. Each plays a 500 ms alpha
        // fade.
        if("show".equals(event.getEventType())){
            binding.bottomNavigationView.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.bottomNavigationView, "alpha", 0f, 1f);
            animator.setDuration(500);
            animator.start();
        } else if ("hide".equals(event.getEventType())) {
            binding.bottomNavigationView.setVisibility(View.GONE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.bottomNavigationView, "alpha", 1f, 0f);
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * Must be non-null before showUpdateDialog runs, since the dialog's image URL is read from it.
     */
    public CheckVersionResponse versionInfo;

    public final void showCouponDialog(CouponResponse couponResponse) {
        // The coupon goes to the dialog as a Parcelable under "coupon", and its id goes to the
        // bottom-button listener.
        String couponId = couponResponse.getYhqid();
        NewCouponDialog couponDialog = new NewCouponDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("coupon", couponResponse);
        couponDialog.setArguments(bundle);
        couponDialog.setOnClickBottomListener(new DeleteConfirmListener(this, couponId, 21));
        couponDialog.show(getSupportFragmentManager(), "NewCouponFragment");
    }

    public final void showUpdateDialog(boolean force) {
        UpdateDialog dialog = new UpdateDialog(activity, R.style.CommonDialog);
        dialog.imageUrl = versionInfo.getDespimgurl();

        // A forced update cannot be dismissed with back or an outside touch; the listener is told
        // which mode is in use.
        dialog.setCancelable(!force);
        dialog.setOnClickBottomListener(new UpdateDialogCallback(MainActivity.this,force,dialog));
        dialog.show();
    }

    public final void requestParentUid(){
        // Nothing is sent when no parent uid is stored.
        String parentId = PrefsStore.getString2(activity, "parent_uid", null);
        if (!TextUtils.isEmpty(parentId)) {
            UserViewModel viewModel = mainViewModel;
            HashMap<String, Object> params = new HashMap<>();
            params.put("parentid", parentId);
            Observable<ResponseBody> request = ApiClient.getService().bindParent(params);
            BaseResponseDecoder decoder = new BaseResponseDecoder(23);
            // The response is decoded on the io scheduler and delivered on the main thread, and
            // the decoded result goes to the view model through ApiCallback.
            Observable<Object> mapped = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // AutoDispose ties the subscription to this activity's lifecycle, so it is disposed at
            // the matching end event and no result reaches a destroyed screen.
            AutoDisposeConverter<Object> scopeHolder = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
            ApiCallback callback = new ApiCallback(viewModel, viewModel, 4);
            // subscribe may only throw NullPointerException under the Reactive Streams rules, so a
            // null pointer error is rethrown as is and any other Throwable is wrapped in one.
            try {
                mapped.as(scopeHolder).subscribe(callback);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
        }
    }

    public final void readClipboardParentUid() {
        Context context = activity;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Stays empty when there is no clipboard service, no clip, no first item or no text, and
        // the marker check below then fails.
        String pasteData = "";
        if (clipboard != null){
            ClipData primaryClip = clipboard.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0){
                ClipData.Item item = primaryClip.getItemAt(0);
                if (item != null){
                    CharSequence clipboardText = item.coerceToText(context);
                    if (clipboardText != null){
                        pasteData = clipboardText.toString() ;
                    }
                }
            }
        }

        // 剪贴板中带有邀请参数时保存上级 uid
        if (pasteData.contains("aiwzcpid=")) {
            // Every occurrence of the marker is removed and the rest of the text is saved whole,
            // so "aiwzcpid=12345" is stored as "12345".
            pasteData = pasteData.replace("aiwzcpid=", "");
            PrefsStore.putString(activity, "parent_uid", pasteData);

            requestParentUid();

        }else {
            // Both branches send the request, so a parent uid saved earlier is still sent when the
            // clipboard holds no marker.
            requestParentUid();
        }

    }
}
