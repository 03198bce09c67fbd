/*
 * Downloads an update APK and hands it to the system installer. initData reads the download URL,
 * an image URL and an auto flag from the launching Intent, shows the image and builds a
 * timestamped target path; with isAuto it also creates the directory and starts the download at
 * once. downloadApk subscribes to a lifecycle-bound download whose ResponseBody goes to
 * updateViewModel, and initViews routes fileResult to UpdateObserver. installApk opens the file at
 * apkPath through a FileProvider URI, and onDestroy empties the handler's queue.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtil;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;

import databinding.ActivityUpdateBinding;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.callback.ActivityActionClickListener;
import app.callback.UpdateObserver;

import okhttp3.ResponseBody;

import app.api.ApiClient;

import app.device.ApkWriteTask;
import app.device.FileUtils;
import handlers.WeakScreenHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


import app.viewmodel.UserViewModel;
import app.viewmodel.ApiCallback;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;



import app.util.RxUtil;

import util.DateFormatUtils;

import androidx.viewbinding.ViewBindings;

public class UpdateActivity extends BaseActivity<ActivityUpdateBinding> {

    public static final int INITIAL_VALUE = 0;

    /**
     * Built in the constructor with a WeakReference to this activity in screenRef.
     */
    public final WeakScreenHandler handler;
    public final ApkWriteTask apkWriteTask;

    public final String downloadDir = FileUtils.apkDir;
    public String downloadUrl;
    public String updateInfo;
    public UserViewModel updateViewModel;
    public String apkPath;
    public boolean isAuto;
    public ResponseBody responseBody;

    /**
     * Runs before onCreate, so only references to this activity are stored here; no views or
     * Intent are available yet.
     */
    public UpdateActivity() {
        handler = new WeakScreenHandler(2);
        /* 持有当前页面的弱引用 */
        handler.screenRef = new WeakReference<>(this);
        apkWriteTask = new ApkWriteTask(14, this);
    }

    @Override
    public final ActivityUpdateBinding createBinding() {
        // Each successful lookup moves viewId on to the next ID, so after a miss it holds the
        // first missing view for the exception message. img_icon and tv_version_code must exist
        // but are not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_update, null, false);
        int viewId = R.id.btn_download;
        Button btnDownload = ViewBindings.findChildViewById(view, viewId);
        if (btnDownload != null) {
            viewId = R.id.img_icon;
            if (ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = R.id.iv_update_info;
                ImageView ivUpdateInfo = ViewBindings.findChildViewById(view, viewId);
                if (ivUpdateInfo != null) {
                    viewId = R.id.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, viewId);
                    if (progressBar != null) {
                        viewId = R.id.tv_update_text;
                        TextView tvUpdateText = ViewBindings.findChildViewById(view, viewId);
                        if (tvUpdateText != null) {
                            viewId = R.id.tv_version_code;
                            if (ViewBindings.findChildViewById(view, viewId) != null) {
                                return new ActivityUpdateBinding((LinearLayout) view, btnDownload, ivUpdateInfo,
                                        progressBar, tvUpdateText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        initToolbar(getResources().getString(R.string.version_updating));
        final Intent intent = getIntent();
        if (intent != null) {
            // Without an Intent all three stay null or false, and downloadApk later rejects the
            // empty URL with a toast.
            downloadUrl = intent.getStringExtra("url");
            updateInfo = intent.getStringExtra("updateInfo");
            isAuto = intent.getBooleanExtra("isAuto", false);
        }
        // updateInfo is loaded as an image source; the launcher icon shows while loading and on
        // failure.
        if (!TextUtils.isEmpty(updateInfo)) {
            Glide.with(this)
                    .load(updateInfo)
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.ivUpdateInfo);
        }
        final Date commonDate = Calendar.getInstance().getTime();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateFormatUtils.datePattern(3), Locale.CHINA);
        String timeStamp = simpleDateFormat.format(commonDate);
        // Rebuilt on every initData from the current time formatted with pattern 3; two runs with
        // the same formatted time give the same path.
        apkPath = downloadDir + "/" + timeStamp + "_pysq_pro.apk";
        // Only the automatic path creates the download directory before starting.
        if (isAuto) {
            if (!FileUtils.fileExists(downloadDir)) {
                File dirFile = new File(downloadDir);
                dirFile.mkdirs();
            }
            downloadApk();
        }
    }

    @Override
    public final void initViews() {
        updateViewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory())
                        .get(UserViewModel.class);
        updateViewModel.fileResult.observe(this, new UpdateObserver(this, 0));
    }

    @Override
    public final void initListeners() {
        binding.btnDownload.setOnClickListener(new ActivityActionClickListener(this, 1));
    }

    public final void downloadApk() {
        // A null or empty URL stops here with a toast and sends no request.
        if (TextUtils.isEmpty(downloadUrl)) {
            AppUtil.showToast(this, getResources().getString(R.string.invalid_download_link));
            return;
        }
        UserViewModel viewModel = updateViewModel;
        String url = downloadUrl;
        // The raw body goes to the callback with no decoder; the request runs on the io scheduler
        // and the result is delivered on the main thread.
        Observable<ResponseBody> request = ApiClient.api().downloadFile(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Lifecycle-bound, so leaving the screen disposes the download subscription.
        AutoDisposeConverter<ResponseBody> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        ApiCallback callback = new ApiCallback(viewModel, viewModel, 12);
        try {
            request.as(provider).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    /**
     * Hands the APK written to apkPath to the system installer, through the FileProvider declared
     * with the authority {@code <package>.fileprovider} (res/xml/file_paths.xml).
     */
    public final void installApk() {
        File apkFile = new File(apkPath);
        // getUriForFile throws IllegalArgumentException if apkPath lies outside the paths
        // configured for that provider.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkFile);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK starts it as a task of
        // its own.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(install);
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message, so nothing already queued runs
        // after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
