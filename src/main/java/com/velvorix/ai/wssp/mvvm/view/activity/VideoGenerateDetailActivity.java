/*
 * Shows one text-to-video task in one of three layouts (generating, failed, complete) and lets the
 * user download or share the finished MP4. initData picks the path. With an asyncId extra it
 * queries that task once. Otherwise it submits prompt and ratio as a new generation request, and
 * with neither it goes straight to the failed layout. Network results never touch the screen
 * directly: they go to VideoViewModel or UserViewModel, whose LiveData are observed from
 * initViews, which also creates the view models that initData passes to its callbacks, so
 * initViews must run first. showState switches the groups and, on completion, reads videoWork,
 * which also drives adjustPosterLayout and the file name used by downloadOrShare.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import io.reactivex.Observable;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.util.RxUtil;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;



import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.constraintlayout.widget.ConstraintSet;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.model.VideoWorkBaseResponse;

import app.util.AppUtil;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import databinding.VideoGenerateDetailBinding;

import java.io.File;
import java.util.HashMap;

import app.callback.VideoDetailCallback;
import app.callback.VideoDetailCallbackImpl;
import app.callback.VideoDetailClickListener;

import androidx.viewbinding.ViewBindings;

import app.dialog.ShareDialogFragment;

import app.viewmodel.ApiCallback;
import app.viewmodel.RetryPollFunction;
import app.viewmodel.UserViewModel;
import app.viewmodel.VideoPollCallback;
import app.viewmodel.VideoTaskCallback;
import app.viewmodel.VideoViewModel;
import app.viewmodel.VideoWorkCallback;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.api.ImageTaskApi;


import app.device.FileUtils;
import app.device.ResponseBodyFileWriter;
import app.device.PrefsStore;



import ui.StatusBarUtil;


public class VideoGenerateDetailActivity extends BaseActivity<VideoGenerateDetailBinding> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Which action downloadOrShare was last asked for: 0 means download and any other value means
     * share; it is set on every call, before the permission check.
     */
    public int pendingAction = 0;
    /**
     * Id of an existing task taken from the asyncId intent extra; when non-empty, initData queries
     * it instead of starting a new generation, and queryGenerateResult always queries this id.
     */
    public String asyncId;
    /**
     * Task details read by showState (process text, result and origin URLs), adjustPosterLayout
     * (size) and downloadOrShare (file name); while null, those fall back to a portrait layout and
     * a timestamp file name, and showState(2) fills in nothing.
     */
    public VideoWorkBaseResponse.VideoWorkResponse videoWork;
    public VideoViewModel videoViewModel;
    /**
     * Only the download request and this view model's result, error and done LiveData are used
     * here.
     */
    public UserViewModel downloadViewModel;
    /**
     * Remote video URL copied from videoWork in showState(2); downloadOrShare shows a toast
     * instead of downloading while it is empty.
     */
    public String resultUrl;
    /**
     * Local MP4 path recomputed on each downloadOrShare call that has permission and a result URL,
     * whether the file is reused or downloaded anew.
     */
    public String savedFilePath;
    public boolean firstLoad = true;
    public String prompt;
    /**
     * Size string sent as the size parameter of the generation request, in the same bracketed form
     * that adjustPosterLayout switches on.
     */
    public String ratio;

    @Override
    public final VideoGenerateDetailBinding createBinding() {
        // Inflated without a parent; the root must be a ConstraintLayout, as the cast on return
        // requires.
        View root = getLayoutInflater().inflate(R.layout.activity_video_generate_detail, null, false);
        // id of the view checked last; reported when a required view is missing
        int id = R.id.cl_top;
        // Labeled block: every lookup that finds nothing breaks out to the exception below, with
        // id still holding the missing view's id for the message.
        bind:
        {
            // Several views, this one included, are only checked for presence and not stored in
            // the binding, yet the layout must still contain them or creation fails.
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) break bind;

            id = R.id.group_layout_complete_bottom;
            Group groupLayoutCompleteBottom = ViewBindings.findChildViewById(root, id);
            if (groupLayoutCompleteBottom == null) break bind;

            id = R.id.group_layout_complete_top;
            Group groupLayoutCompleteTop = ViewBindings.findChildViewById(root, id);
            if (groupLayoutCompleteTop == null) break bind;

            id = R.id.group_layout_generate_failed_bottom;
            Group groupLayoutGenerateFailedBottom = ViewBindings.findChildViewById(root, id);
            if (groupLayoutGenerateFailedBottom == null) break bind;

            id = R.id.group_layout_generate_failed_top;
            Group groupLayoutGenerateFailedTop = ViewBindings.findChildViewById(root, id);
            if (groupLayoutGenerateFailedTop == null) break bind;

            id = R.id.group_layout_generating_bottom;
            Group groupLayoutGeneratingBottom = ViewBindings.findChildViewById(root, id);
            if (groupLayoutGeneratingBottom == null) break bind;

            id = R.id.group_layout_generating_top;
            Group groupLayoutGeneratingTop = ViewBindings.findChildViewById(root, id);
            if (groupLayoutGeneratingTop == null) break bind;

            id = R.id.iv_painting;
            ImageView ivPainting = ViewBindings.findChildViewById(root, id);
            if (ivPainting == null) break bind;

            id = R.id.iv_play;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break bind;

            id = R.id.ll_failed_layout;
            LinearLayout llFailedLayout = ViewBindings.findChildViewById(root, id);
            if (llFailedLayout == null) break bind;

            id = R.id.ll_loading_layout;
            LinearLayout llLoadingLayout = ViewBindings.findChildViewById(root, id);
            if (llLoadingLayout == null) break bind;

            id = R.id.ll_painting;
            ShapeConstraintLayout llPainting = ViewBindings.findChildViewById(root, id);
            if (llPainting == null) break bind;

            id = R.id.progress_bar;
            if ((ProgressBar) ViewBindings.findChildViewById(root, id) == null) break bind;

            id = R.id.status_bar;
            if (ViewBindings.findChildViewById(root, id) == null) break bind;

            id = R.id.tv_ai_generate_tip;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;

            id = R.id.tv_back;
            ShapeTextView tvBack = ViewBindings.findChildViewById(root, id);
            if (tvBack == null) break bind;

            id = R.id.tv_back_for_failed;
            ShapeTextView tvBackForFailed = ViewBindings.findChildViewById(root, id);
            if (tvBackForFailed == null) break bind;

            id = R.id.tv_bottom_tip;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;

            id = R.id.tv_download_paint;
            ShapeTextView tvDownloadPaint = ViewBindings.findChildViewById(root, id);
            if (tvDownloadPaint == null) break bind;

            id = R.id.tv_generate_failed_tip;
            ShapeTextView tvGenerateFailedTip = ViewBindings.findChildViewById(root, id);
            if (tvGenerateFailedTip == null) break bind;

            id = R.id.tv_generating_tip;
            ShapeTextView tvGeneratingTip = ViewBindings.findChildViewById(root, id);
            if (tvGeneratingTip == null) break bind;

            id = R.id.tv_process_text;
            ShapeTextView tvProcessText = ViewBindings.findChildViewById(root, id);
            if (tvProcessText == null) break bind;

            id = R.id.tv_share_paint;
            ShapeTextView tvSharePaint = ViewBindings.findChildViewById(root, id);
            if (tvSharePaint == null) break bind;

            return new VideoGenerateDetailBinding((ConstraintLayout) root, groupLayoutCompleteBottom,
                    groupLayoutCompleteTop, groupLayoutGenerateFailedBottom, groupLayoutGenerateFailedTop,
                    groupLayoutGeneratingBottom, groupLayoutGeneratingTop, ivPainting, llFailedLayout,
                    llLoadingLayout, llPainting, tvBack, tvBackForFailed, tvDownloadPaint, tvGenerateFailedTip,
                    tvGeneratingTip, tvProcessText, tvSharePaint);
        }
        // Reached only through a break; getResourceName turns the failing id into its full
        // resource name for the error text.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // NewInstanceFactory builds the view model through its no-argument constructor, and
        // ViewModelProvider returns the same instance to this activity across configuration
        // changes.
        videoViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(VideoViewModel.class);
        downloadViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);

        // Each LiveData is paired with a VideoDetailCallback built with its own integer, 0 to 2
        // for this view model and 3 to 7 for videoViewModel; keep each pairing intact when
        // reordering these lines.
        downloadViewModel.downloadResult.observe(this, new VideoDetailCallback(this, 0));
        downloadViewModel.errorLiveData.observe(this, new VideoDetailCallback(this, 1));
        downloadViewModel.requestDoneLiveData.observe(this, new VideoDetailCallback(this, 2));

        videoViewModel.deleteResult.observe(this, new VideoDetailCallback(this, 3));
        videoViewModel.taskId.observe(this, new VideoDetailCallback(this, 4));
        videoViewModel.workDetail.observe(this, new VideoDetailCallback(this, 5));

        videoViewModel.errorLiveData.observe(this, new VideoDetailCallback(this, 6));
        videoViewModel.requestDoneLiveData.observe(this, new VideoDetailCallback(this, 7));
    }

    @Override
    public final void initListeners() {
        // All click handlers share one listener class and are told apart by the integer; 5 and 6
        // are used by the toolbar in setupToolbar.
        binding.tvBack.setOnClickListener(new VideoDetailClickListener(this, 0));
        binding.tvBackForFailed.setOnClickListener(new VideoDetailClickListener(this, 1));
        binding.ivPainting.setOnClickListener(new VideoDetailClickListener(this, 2));
        binding.tvSharePaint.setOnClickListener(new VideoDetailClickListener(this, 3));
        binding.tvDownloadPaint.setOnClickListener(new VideoDetailClickListener(this, 4));
    }

    @Override
    public final void initData() {
        // 获取传过来的taskID
        if (getIntent() != null) {
            // Extras are copied only when present and non-empty, so otherwise the fields stay null
            // and the TextUtils.isEmpty checks below treat both cases alike.
            if (getIntent().hasExtra("asyncId") && !TextUtils.isEmpty(getIntent().getStringExtra("asyncId"))) {
                asyncId = getIntent().getStringExtra("asyncId");
            }

            if (getIntent().hasExtra("prompt") && !TextUtils.isEmpty(getIntent().getStringExtra("prompt"))) {
                prompt = getIntent().getStringExtra("prompt");
            }

            if (getIntent().hasExtra("ratio")) {
                // The int extra maps 1 (also the default) to portrait "[1080,1920]" and every
                // other value to landscape; for example ratio 2 gives "[1920,1080]". Without the
                // extra, ratio stays null and the generation branch falls through to the failed
                // state.
                int ratioType = getIntent().getIntExtra("ratio", 1);
                ratio = ratioType == 1 ? "[1080,1920]" : "[1920,1080]";
            }
        }

        // An existing task is queried once, without polling, and this path does not set up the
        // toolbar.
        if (!TextUtils.isEmpty(asyncId)) {
            AppUtil.showLoading(this, "");
            queryGenerateResult(false);
        } else {
            // The title is set before deciding whether a request can be made; the failed branch
            // below calls setupToolbar again to replace it.
            setupToolbar("生成中…");
            if (!TextUtils.isEmpty(prompt) && !TextUtils.isEmpty(ratio)) {
                AppUtil.showLoading(this, "生成视频中…");
                VideoViewModel viewModel = videoViewModel;
                // The request body carries the prompt and the bracketed size string under the keys
                // prompt and size.
                HashMap params = RxUtil.hashMapOf("prompt", prompt, "size", ratio);
                Observable<ResponseBody> request = ApiClient.videoApi().generateVideo(params);
                // The response body is decoded by BaseResponseDecoder on an IO thread and observed
                // on the main thread, where VideoTaskCallback hands the result to the view model.
                Observable<Object> source = request.map(new BaseResponseDecoder(14))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // Binds the subscription to this activity's lifecycle, so it is disposed at the
                // event matching the one current when it was made and a closing activity drops the
                // request.
                AutoDisposeConverter<Object> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
                VideoTaskCallback callback = new VideoTaskCallback(viewModel, viewModel, 1);
                // NullPointerException is rethrown as is and any other Throwable goes through
                // RxUtil.toNullPointerException, so only unchecked exceptions leave subscribe.
                try {
                    source.as(provider).subscribe(callback);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
            } else {
                setupToolbar("生成失败");
                // Neither an asyncId nor both prompt and ratio were supplied, so there is nothing
                // to generate or query.
                showState(1);
            }
        }
    }

    public final void setupToolbar(String title) {
        // Status bar padding is applied whether or not the toolbar exists; each toolbar piece is
        // looked up by id and skipped when absent.
        StatusBarUtil.applyStatusBarPadding(findViewById(R.id.common_status_bar));
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new VideoDetailClickListener(this, 5));

            TextView tvTitle = findViewById(R.id.common_title);
            ImageView ivMore = findViewById(R.id.common_iv_right);
            if (tvTitle != null) tvTitle.setText(title);
            if (ivMore != null) ivMore.setOnClickListener(new VideoDetailClickListener(this, 6));
            // The shared toolbar hides its right icon; here it is the delete button.
            if (ivMore != null) ivMore.setImageResource(R.mipmap.ic_video_detail_delete);
            if (ivMore != null) ivMore.setVisibility(View.VISIBLE);
        }
    }

    public final void queryGenerateResult(boolean isPoll) {
        VideoViewModel viewModel = videoViewModel;
        // Polling re-subscribes to the same query each time the handler from RetryPollFunction
        // emits after the query completes, and stops once that handler completes; each result goes
        // to VideoPollCallback.
        if (isPoll) {
            Observable<Object> task = ImageTaskApi.queryAsyncTask(asyncId);
            Observable<Object> source = task.repeatWhen(new RetryPollFunction(viewModel));
            AutoDisposeConverter<Object> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
            VideoPollCallback callback = new VideoPollCallback(viewModel, viewModel);
            try {
                source.as(provider).subscribe(callback);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
        } else {
            // A single query whose result goes to VideoWorkCallback; neither path adds subscribeOn
            // or observeOn here.
            Observable<Object> source = ImageTaskApi.queryAsyncTask(asyncId);
            AutoDisposeConverter<Object> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
            VideoWorkCallback callback = new VideoWorkCallback(viewModel, viewModel);
            try {
                source.as(provider).subscribe(callback);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
        }
    }

    /**
     * 根据状态展示相应的UI
     *
     * @param state 页面状态：0-生成中，1-生成失败，2-生成完成
     */
    public final void showState(int state) {
        // The generating and failed states resize the poster frame first; state 2 never calls
        // adjustPosterLayout, and values other than 0, 1 and 2 change nothing.
        if (state == 0) { //生成中
            adjustPosterLayout(0); // 适配视频分镜海报的宽高
            binding.groupLayoutGeneratingTop.setVisibility(View.VISIBLE);
            binding.groupLayoutGeneratingBottom.setVisibility(View.VISIBLE);
            binding.groupLayoutCompleteTop.setVisibility(View.GONE);
            binding.groupLayoutCompleteBottom.setVisibility(View.GONE);
            binding.groupLayoutGenerateFailedTop.setVisibility(View.GONE);
            binding.groupLayoutGenerateFailedBottom.setVisibility(View.GONE);
        } else if (state == 1) { //生成失败
            adjustPosterLayout(1); // 适配视频分镜海报的宽高
            binding.groupLayoutGeneratingTop.setVisibility(View.GONE);
            binding.groupLayoutGeneratingBottom.setVisibility(View.GONE);
            binding.groupLayoutCompleteTop.setVisibility(View.GONE);
            binding.groupLayoutCompleteBottom.setVisibility(View.GONE);
            binding.groupLayoutGenerateFailedTop.setVisibility(View.VISIBLE);
            binding.groupLayoutGenerateFailedBottom.setVisibility(View.VISIBLE);
        } else if (state == 2) { //生成成功
            binding.groupLayoutGeneratingTop.setVisibility(View.GONE);
            binding.groupLayoutGeneratingBottom.setVisibility(View.GONE);
            binding.groupLayoutCompleteTop.setVisibility(View.VISIBLE);
            binding.groupLayoutCompleteBottom.setVisibility(View.VISIBLE);
            binding.groupLayoutGenerateFailedTop.setVisibility(View.GONE);
            binding.groupLayoutGenerateFailedBottom.setVisibility(View.GONE);

            // Without videoWork, the complete groups are shown with no content filled in and
            // resultUrl keeps its previous value.
            if (videoWork != null) {
                // 填充数据
                binding.tvProcessText.setText(videoWork.getProcessText());
                // This is the only place here that sets resultUrl, which downloadOrShare later
                // downloads.
                resultUrl = videoWork.getResultUrl();
                String originUrl = "";
                if (!TextUtils.isEmpty(videoWork.getOriginUrl())) {
                    try {
                        // originUrl holds JSON such as
                        // {"source":{"structs":[{"type":"text"},{"type":"image","mediaSource":{"url":"u"}}]}};
                        // the loop skips the text entry and takes "u" from the first image entry.
                        JSONObject jsonObject = new JSONObject(videoWork.getOriginUrl());
                        JSONArray structs = jsonObject.getJSONObject("source").getJSONArray("structs");
                        for (int i = 0; i < structs.length(); i++) {
                            JSONObject object = structs.getJSONObject(i);
                            if (object.getString("type").equals("image")) {
                                originUrl = object.getJSONObject("mediaSource").getString("url");
                                break;
                            }
                        }
                    } catch (JSONException e) {
                        e.getMessage();
                    }
                }
                // The image view shows the task's source image, not a frame of the result video.
                Glide.with(activity)
                        .load(originUrl)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.ivPainting);
            }
        }
    }

    // 调整分镜图在各状态下框的宽高试试
    public final void adjustPosterLayout(int stateCode) {
        // Cloning llPainting first copies all its current constraints, so applyTo below changes
        // only the dimension ratio instead of discarding the rest.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.llPainting);

        // 默认竖图
        String size = "[1080,1920]";
        // A null videoWork keeps the portrait default; otherwise the task's own size string
        // decides the case.
        if (videoWork != null) {
            size = videoWork.getAudiosize();
        }

        // size = [720,1280]、[576,1024]、[1920,1080]、[1024,576]、[1280,720]、[1080,1920]
        switch (size) {
            // For portrait sizes, stateCode 0 sets the generating tip and 1 the failed tip; the
            // ratio goes on llLoadingLayout for 0 and on llFailedLayout for any other code.
            case "[720,1280]":
            case "[576,1024]":
            case "[1080,1920]":
                // 竖图的海报
                if (stateCode == 0) { // 生成中
                    binding.tvGeneratingTip.setText(getString(R.string.video_tip_portrait));
                } else if (stateCode == 1) { // 生成失败
                    binding.tvGenerateFailedTip.setText(getString(R.string.generate_video_failed_tip_portrait));
                }

                int refId = stateCode == 0 ? binding.llLoadingLayout.getId() : binding.llFailedLayout.getId();
                // Portrait frames get the ratio string "w, 4:3" and landscape ones "w, 3:4",
                // passed to ConstraintSet unchanged.
                constraintSet.setDimensionRatio(refId, "w, 4:3");
                constraintSet.applyTo(binding.llPainting);
                break;
            case "[1920,1080]":
            case "[1024,576]":
            case "[1280,720]":
                // 横图的海报
                if (stateCode == 0) { // 生成中
                    binding.tvGeneratingTip.setText(getString(R.string.video_tip_landscape));
                } else if (stateCode == 1) { // 生成失败
                    binding.tvGenerateFailedTip.setText(getString(R.string.generate_video_failed_tip_landscape));
                }

                int refId2 = stateCode == 0 ? binding.llLoadingLayout.getId() : binding.llFailedLayout.getId();
                constraintSet.setDimensionRatio(refId2, "w, 3:4");
                constraintSet.applyTo(binding.llPainting);
                break;
            // A size string not listed above leaves both tips and the layout untouched.
            default:
                break;
        }
    }

    public final void downloadOrShare(int pendingType) {
        // Recorded before the permission check, so it reflects the latest request even when this
        // call ends at a dialog.
        pendingAction = pendingType;
        if (!AppUtil.hasStoragePermission(activity)) {
            // The refuse_storage preference decides between the authorization dialogs and the
            // plain storage dialog.
            boolean isRefuse = PrefsStore.getBoolean2(activity, "refuse_storage", false);
            if (isRefuse) {
                String authorizationText = getResources().getString(R.string.authorization_storage_tips);
                // API levels 30 to 32 (Android 11 to 12L) get the dialog variant with a listener;
                // lower and higher levels get the other one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    showAuthorizationDialogWithListener(authorizationText);
                } else {
                    showAuthorizationDialog(authorizationText);
                }
            } else {
                showStorageDialog();
            }
        } else {
            if (!TextUtils.isEmpty(resultUrl)) {
                String folderPath = FileUtils.textToVideoDir;
                if (!FileUtils.fileExists(folderPath)) {
                    new File(folderPath).mkdirs();
                }

                // The file is named after the task's asyncId, for example abc gives
                // textToVideoDir/abc.mp4, so repeated requests reuse one file; without videoWork
                // the current time in milliseconds is used, which is new on each call.
                String audioSize = "" + System.currentTimeMillis();
                if (videoWork != null) audioSize = videoWork.getAsyncId();

                savedFilePath = folderPath + "/" + audioSize + ".mp4";
                // A file already on disk is not downloaded again: type 0 shows its path and any
                // other type opens the share dialog.
                if (FileUtils.fileExists(savedFilePath)) {
                    // 已经存在，就不需要再下载，只需要展示对应的保存界面即可
                    if (pendingType == 0) {
                        AppUtil.showToast(this, "下载成功，存储地址：" + savedFilePath);
                    } else {
                        showShareDialog();
                    }
                } else {
                    // ResponseBodyFileWriter writes the body to savedFilePath on an IO thread, and
                    // ApiCallback with code 11 passes the outcome to downloadViewModel, whose
                    // LiveData are observed from initViews.
                    AppUtil.showLoading(this, "下载中...");
                    UserViewModel viewModel = downloadViewModel;
                    Observable<ResponseBody> request = ApiClient.downloadApi().download(resultUrl);
                    ResponseBodyFileWriter saveToFile =
                            new ResponseBodyFileWriter(savedFilePath);
                    Observable<Object> source = request.map(saveToFile)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    AutoDisposeConverter<Object> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
                    ApiCallback callback = new ApiCallback(viewModel, viewModel, 11);
                    try {
                        source.as(provider).subscribe(callback);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                }
            } else {
                // There is no result URL yet, and the toast wording depends on whether a download
                // or a share was asked for.
                String toastMsg = pendingType == 0 ? "暂无视频可下载" : "暂无视频可分享";
                AppUtil.showToast(this, toastMsg);
            }
        }
    }

    /**
     * Opens the share dialog with an empty argument bundle; VideoDetailCallbackImpl, bound to this
     * activity, handles the share click, and the tag names the fragment in the support manager.
     */
    public final void showShareDialog() {
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(new Bundle());
        fragment.setOnShareClickListener(new VideoDetailCallbackImpl(this));
        fragment.show(getSupportFragmentManager(), "ShareDialogFragment");
    }
}
