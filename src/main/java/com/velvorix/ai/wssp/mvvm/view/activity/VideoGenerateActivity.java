/*
 * Lets the user type a prompt and pick a landscape or portrait ratio, then asks for a video to be
 * generated. initViews obtains three view models and attaches ten VideoGenerateCallback observers,
 * each told apart by an index from 0 to 9. initData reads the check flags and input limit from
 * PrefsStore and draws the initial ratio state. Clicks go to VideoGenerateClickListener with
 * indices 0 to 2, and text changes go to InputLengthWatcher. generateVideo shows a loading dialog
 * and calls GenerateViewModel.generate, and its results come back through the generateResult,
 * errorLiveData and requestDoneLiveData observers. Each resume reloads the remaining use count,
 * and a VIP-opened event reloads user data.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;


import app.databinding.ActivityVideoGenerateBinding;

import app.callback.InputLengthWatcher;
import app.callback.VideoGenerateCallback;
import app.callback.VideoGenerateClickListener;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.model.event.OpenVipSucceedEvent;

import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.device.PrefsStore;

import app.util.AppUtil;

import app.viewmodel.GenerateViewModel;
import app.viewmodel.UserViewModel;
import app.viewmodel.VideoViewModel;


public class VideoGenerateActivity extends BaseActivity<ActivityVideoGenerateBinding> {

    public static final int DEFAULT_RATIO = 0;
    /**
     * Selected ratio: 0 draws landscape as selected, and any other value draws portrait. Starting
     * at 1 means the screen first opens with portrait selected.
     */
    public int ratioType = 1;
    public UserViewModel userViewModel;
    /**
     * Starts true and is set back to true on every onResume.
     */
    public boolean needRefresh = true;
    public GenerateViewModel generateViewModel;
    public VideoViewModel videoViewModel;
    public String isSensitiveCheck;
    public String isOpenThirdCheck;
    /**
     * Starts at 800 and is overwritten from PrefsStore in initData. That value also builds the
     * counter text.
     */
    public int maxInputLength = 800;
    public String lastInput;

    @Override // com.velvorix.ai.wssp.base.BaseActivity
    public final boolean registersEventBus() {
        return true;
    }

    @Override // com.velvorix.ai.wssp.base.BaseActivity
    public final ActivityVideoGenerateBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_video_generate, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.cl_input;
        // cl_input, status_bar, tv_1 and tv_start_generate must be present or inflation fails.
        // They are only checked here and are not handed to the binding constructor.
        if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.cl_start_create;
            ShapeConstraintLayout clStartCreate = ViewBindings.findChildViewById(view, id);
            if (clStartCreate != null) {
                id = R.id.et_input;
                EditText etInput = ViewBindings.findChildViewById(view, id);
                if (etInput != null) {
                    id = R.id.iv_ratio_landscape;
                    ImageView ivRatioLandscape = ViewBindings.findChildViewById(view, id);
                    if (ivRatioLandscape != null) {
                        id = R.id.iv_ratio_portrait;
                        ImageView ivRatioPortrait = ViewBindings.findChildViewById(view, id);
                        if (ivRatioPortrait != null) {
                            id = R.id.ll_ratio_landscape;
                            ShapeLinearLayout llRatioLandscape = ViewBindings.findChildViewById(view, id);
                            if (llRatioLandscape != null) {
                                id = R.id.ll_ratio_portrait;
                                ShapeLinearLayout llRatioPortrait = ViewBindings.findChildViewById(view, id);
                                if (llRatioPortrait != null) {
                                    id = R.id.status_bar;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_1;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_ratio_landscape;
                                            ShapeTextView tvRatioLandscape = ViewBindings.findChildViewById(view, id);
                                            if (tvRatioLandscape != null) {
                                                id = R.id.tv_ratio_portrait;
                                                ShapeTextView tvRatioPortrait = ViewBindings.findChildViewById(view, id);
                                                if (tvRatioPortrait != null) {
                                                    id = R.id.tv_start_generate;
                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.tv_words_num;
                                                        TextView tvWordsNum = ViewBindings.findChildViewById(view, id);
                                                        if (tvWordsNum != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's root must be one or this throws
                                                            // ClassCastException.
                                                            return new ActivityVideoGenerateBinding((ConstraintLayout) view, clStartCreate, etInput,
                                                                    ivRatioLandscape, ivRatioPortrait, llRatioLandscape, llRatioPortrait,
                                                                    tvRatioLandscape, tvRatioPortrait, tvWordsNum);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returns null. id names that first missing view, because
        // later ids are never assigned.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.velvorix.ai.wssp.base.BaseActivity
    public final void initData() {
        initToolbar("生成视频");
        // The two flags are kept as strings and compared against "0" and "1" in generateVideo.
        // Without stored values they fall back to "0" for the sensitive check and "1" for the
        // third-party check.
        this.isSensitiveCheck = PrefsStore.getString2(this.activity, "is_sensitive_check", "0");
        this.isOpenThirdCheck = PrefsStore.getString2(this.activity, "is_open_third_check", "1");
        // Here the fallback 800 is passed before the key, the reverse of getString2's order above.
        // It matches the field's initial value.
        this.maxInputLength = PrefsStore.getInt2(this.activity, 800, "max_input");
        ((ActivityVideoGenerateBinding) this.binding).tvWordsNum.setText("0/" + this.maxInputLength);
        // Drawing the ratio state here makes the default ratioType of 1 visible at once as
        // portrait selected, before any ratio click.
        updateRatioSelection();
    }

    @Override // com.velvorix.ai.wssp.base.BaseActivity
    public final void initListeners() {
        ((ActivityVideoGenerateBinding) this.binding).etInput.addTextChangedListener(new InputLengthWatcher(this, 2));
        ((ActivityVideoGenerateBinding) this.binding).llRatioLandscape.setOnClickListener(new VideoGenerateClickListener(this, 0));
        ((ActivityVideoGenerateBinding) this.binding).llRatioPortrait.setOnClickListener(new VideoGenerateClickListener(this, 1));
        ((ActivityVideoGenerateBinding) this.binding).clStartCreate.setOnClickListener(new VideoGenerateClickListener(this, 2));
    }

    @Override // com.velvorix.ai.wssp.base.BaseActivity
    public final void initViews() {
        this.generateViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(GenerateViewModel.class);
        this.userViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        this.videoViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(VideoViewModel.class);
        // All ten observers share one callback class and differ only by the index, 0 to 9.
        // Changing an index changes which handler a LiveData reaches. They are bound to this
        // activity's lifecycle, so delivery stops when it is destroyed.
        this.videoViewModel.remainUseTimes.observe(this, new VideoGenerateCallback(this, 0));
        this.videoViewModel.errorLiveData.observe(this, new VideoGenerateCallback(this, 1));
        this.videoViewModel.requestDoneLiveData.observe(this, new VideoGenerateCallback(this, 2));
        this.generateViewModel.generateResult.observe(this, new VideoGenerateCallback(this, 3));
        this.generateViewModel.errorLiveData.observe(this, new VideoGenerateCallback(this, 4));
        this.generateViewModel.requestDoneLiveData.observe(this, new VideoGenerateCallback(this, 5));
        this.userViewModel.loginResult.observe(this, new VideoGenerateCallback(this, 6));
        this.userViewModel.userRichResult.observe(this, new VideoGenerateCallback(this, 7));
        this.userViewModel.errorLiveData.observe(this, new VideoGenerateCallback(this, 8));
        this.userViewModel.requestDoneLiveData.observe(this, new VideoGenerateCallback(this, 9));
    }

    /**
     * Exactly one ratio is drawn as selected. For example, ratioType 0 selects the landscape icon
     * and text, while 1 or any other value selects portrait. Both icons and both texts are set on
     * each call, so no stale state survives a switch.
     */
    public final void updateRatioSelection() {
        if (this.ratioType == 0) {
            ((ActivityVideoGenerateBinding) this.binding).ivRatioLandscape.setImageResource(R.mipmap.ic_video_landscape_selected);
            ((ActivityVideoGenerateBinding) this.binding).ivRatioPortrait.setImageResource(R.mipmap.ic_video_portrait_unselected);
            ((ActivityVideoGenerateBinding) this.binding).tvRatioLandscape.setSelected(true);
            ((ActivityVideoGenerateBinding) this.binding).tvRatioPortrait.setSelected(false);
            return;
        }
        ((ActivityVideoGenerateBinding) this.binding).ivRatioLandscape.setImageResource(R.mipmap.ic_video_landscape_unselected);
        ((ActivityVideoGenerateBinding) this.binding).ivRatioPortrait.setImageResource(R.mipmap.ic_video_portrait_selected);
        ((ActivityVideoGenerateBinding) this.binding).tvRatioLandscape.setSelected(false);
        ((ActivityVideoGenerateBinding) this.binding).tvRatioPortrait.setSelected(true);
    }

    /**
     * The loading dialog is shown before the request, and the observers registered in initViews
     * receive the outcome. The last two generate arguments are chosen in order, and the first
     * matching branch wins.
     */
    public final void generateVideo(String input) {
        AppUtil.showLoading(this, getResources().getString(R.string.loading_check));
        if ("1".equals(this.isSensitiveCheck)) {
            this.generateViewModel.generate(this, input, "1", "1");
        } else if (PrefsStore.getInt2(this.activity, 0, "sensitive_count") > PrefsStore.getInt2(this.activity, 10, "third_check_count") && "0".equals(this.isOpenThirdCheck)) {
            this.generateViewModel.generate(this, input, "0", "0");
        } else {
            this.generateViewModel.generate(this, input, "0", "1");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OpenVipSucceedEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so the reload can start straight from
        // here. Logged-out users are skipped, and the result then arrives through the
        // userRichResult observer.
        if (PrefsStore.isLoggedIn(this)) {
            this.userViewModel.loadUserRich(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Activity is reported only for logged-in users. The remaining-use reload below runs on
        // every resume regardless of login.
        if (PrefsStore.isLoggedIn(this)) {
            this.userViewModel.reportUserActive(this);
        }
        this.needRefresh = true;
        // The reload runs on every return to the screen, so the count reflects changes made while
        // away. The new value arrives through the remainUseTimes observer with index 0.
        this.videoViewModel.loadRemainUseTimes(this);
    }
}
