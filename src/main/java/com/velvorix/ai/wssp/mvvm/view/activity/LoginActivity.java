/*
 * Signs in, or binds an account, with a phone number and an SMS code, and offers a WeChat login.
 * initData reads the isBind and isSkip extras and picks the title, intro and button text. onClick
 * validates the phone number and calls one of three request methods: loadImgCode for an image
 * captcha, sendSmsCode for the SMS code, or login. Each request subscribes a callback bound to
 * LoginViewModel, and five LoginResultCallback observers registered in initViews react to that
 * view model's LiveData. loginFailCount, showImgCode and countDownTimer are never assigned in this
 * file after their initial values, yet they decide whether a captcha is needed and what onDestroy
 * cancels.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.api.SimpleResponseDecoder;

import androidx.viewbinding.ViewBindings;

import app.callback.EmptyTextWatcher;
import app.callback.InputLengthWatcher;
import app.callback.LoginResultCallback;
import app.callback.LoginAgreementListener;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.base.BaseApplication;

import app.databinding.ActivityLoginBinding;

import app.device.PrefsStore;
import app.device.VerifyCodeTimer;
import app.device.WeChatLoginHelper;

import app.dialog.AgreeLoginDialog;


import java.util.HashMap;
import java.util.regex.Pattern;


import okhttp3.ResponseBody;






import app.util.AppUtil;


import app.util.RxUtil;


import app.viewmodel.FileCheckCallback;
import app.viewmodel.LoginCallback;
import app.viewmodel.LoginViewModel;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {
    /**
     * Set to 0 in the static block; used as index 0 for the loginInfo observer and the phone input
     * watcher.
     */
    public static final int DEFAULT_VALUE;
    public LoginViewModel viewModel;
    /**
     * Captcha text, read on each SMS-code click and sent as imgcode.
     */
    public String imgCode;
    /**
     * Trimmed phone number, refreshed from the input field on each captcha, SMS or submit click.
     */
    public String phone;
    /**
     * Trimmed SMS code, read on the submit click; an empty value stops the login.
     */
    public String msgCode;
    /**
     * While this is non-zero and showImgCode is false, the SMS click loads a captcha instead of
     * sending a code.
     */
    public int loginFailCount = 0;
    /**
     * Cache-file path chosen by the most recent loadImgCode call; it is set before that request is
     * sent.
     */
    public String imgCodePath;
    /**
     * When true, the SMS click and sendSmsCode both refuse to continue with an empty imgCode.
     */
    public boolean showImgCode = false;
    /**
     * From the isBind extra (false if absent); it switches the wording, the isbind and opsrc
     * codes, and the back behaviour.
     */
    public boolean isBind = false;
    /**
     * From the isSkip extra; together with isBind it makes back navigation clear stored user data.
     */
    public boolean isSkip = false;

    /**
     * Cancelled in onDestroy only when it is non-null.
     */
    public VerifyCodeTimer countDownTimer;

    static {
        DEFAULT_VALUE = 0;
    }
    
    @Override
    public final void initViews() {
        // One view model per activity scope; the five observers take indices 0-4, so each knows
        // which LiveData fired.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
        viewModel.loginInfo.observe(this, new LoginResultCallback(this,DEFAULT_VALUE));
        viewModel.imgCodeSaved.observe(this, new LoginResultCallback(this,1));
        viewModel.smsCodeSent.observe(this, new LoginResultCallback(this,2));
        viewModel.errorLiveData.observe(this, new LoginResultCallback(this,3));
        viewModel.requestDoneLiveData.observe(this, new LoginResultCallback(this,4));
    }

    @Override
    public final void initData() {
        isBind = getIntent().getBooleanExtra("isBind", false);
        isSkip = getIntent().getBooleanExtra("isSkip", false);
        if (isBind) {
            binding.tvTitle.setText(getResources().getString(R.string.bind_wonderful));
            binding.tvIntro.setText(getResources().getString(R.string.bind_req_tip));
            binding.tvSubmit.setText(getResources().getString(R.string.binding));

            // groupOther is hidden in both branches, so the mode never changes whether it shows.
            binding.groupOther.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(getResources().getString(R.string.login_wonderful));
            binding.tvIntro.setText(getResources().getString(R.string.login_req_tip));
            // Login mode uses a literal button label, while bind mode takes its label from
            // resources.
            binding.tvSubmit.setText("立即登录");

            binding.groupOther.setVisibility(View.GONE);
        }
        // For either of the two channels checked by PrefsStore, the agreement checkbox shows the
        // agree_chat_ali text.
        if (PrefsStore.isChannel131919(activity) || PrefsStore.isChannel131986(activity)) {
            binding.checkBox.setText(getString(R.string.agree_chat_ali));
        }
    }

    @Override
    public final void initListeners() {
        // The phone field has a watcher on this activity with index 0; the SMS-code field gets an
        // EmptyTextWatcher.
        binding.etPhone.addTextChangedListener(new InputLengthWatcher(this, DEFAULT_VALUE));
        binding.etMsgCode.addTextChangedListener(new EmptyTextWatcher());
        binding.ivBack.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.ivImgCode.setOnClickListener(this);
        binding.tvMsgCode.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.llWxLogin.setOnClickListener(this);
        binding.tvTos.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
    }

    @Override
    public final ActivityLoginBinding createBinding() {
        // Inflated without a parent; the root must be a ConstraintLayout for the cast below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // Holds the ID last looked up, so after a break the exception names the missing view.
        int id;
        // 依次查找布局中的子视图，任一缺失则抛出异常
        missingId:
        {
            id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.et_img_code;
            ShapeEditText etImgCode = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
            if (etImgCode == null) {
                break missingId;
            }
            id = R.id.et_msg_code;
            ShapeEditText etMsgCode = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
            if (etMsgCode == null) {
                break missingId;
            }
            id = R.id.et_phone;
            ShapeEditText etPhone = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.group_img_code;
            Group groupImgCode = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupImgCode == null) {
                break missingId;
            }
            id = R.id.group_other;
            Group groupOther = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupOther == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.iv_img_code;
            ImageView ivImgCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImgCode == null) {
                break missingId;
            }
            // ll_agree, tv_other_way, view_img_code_line, view_left and view_right must exist but
            // are not passed to the binding.
            id = R.id.ll_agree;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ll_wx_login;
            LinearLayout llWxLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWxLogin == null) {
                break missingId;
            }
            id = R.id.tv_intro;
            TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }
            id = R.id.tv_msg_code;
            TextView tvMsgCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsgCode == null) {
                break missingId;
            }
            id = R.id.tv_other_way;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            ShapeTextView tvSubmit = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_tos;
            TextView tvTos = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTos == null) {
                break missingId;
            }
            id = R.id.view_img_code_line;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.view_left;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.view_right;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new ActivityLoginBinding((ConstraintLayout) rootView, checkBox, etImgCode, etMsgCode, etPhone,
                    groupImgCode, groupOther, ivBack, ivDelete, ivImgCode, llWxLogin, tvIntro, tvMsgCode,
                    tvPrivacyPolicy, tvSubmit, tvTitle, tvTos);
        }
        // getResourceName yields the full "package:id/name" for the missing ID.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadImgCode(String tel) {
        // The timestamp gives each request a new file, such as cacheDir + "/TTSImgCode" + millis +
        // ".png", so an earlier image is not overwritten.
        String imgCodeName = getCacheDir() + "/TTSImgCode" + System.currentTimeMillis() + ".png";
        this.imgCodePath=imgCodeName;
        LoginViewModel loginViewModel = viewModel;
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", tel);
        // Sends key=tel and applies no decoder; the raw ResponseBody goes to FileCheckCallback
        // with the target file name.
        Observable<ResponseBody> observable = ApiClient.getService().getImgCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<ResponseBody> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        // Takes the file name directly, so it does not depend on imgCodePath staying unchanged
        // before the response arrives.
        FileCheckCallback callback = new FileCheckCallback(loginViewModel, loginViewModel, imgCodeName);
        try {
            observable.as(provider).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    public final void login(String isBound, String phone, String msgCode) {
        // The loading dialog appears before the request starts; nothing in this method hides it.
        AppUtil.showLoading(this, getResources().getString(R.string.loading_login));
        LoginViewModel loginViewModel = viewModel;
        // Sends isbind ("1" to bind, "0" to log in), phone and smscode; for example {isbind:"0",
        // phone:"13812345678", smscode:"4821"}.
        HashMap map = RxUtil.hashMapOf("isbind", isBound, "phone", phone);
        map.put("smscode", msgCode);
        Observable<ResponseBody> response = ApiClient.getService().login(map);
        SimpleResponseDecoder decoder = new SimpleResponseDecoder(0);
        // The decoder runs on the io scheduler, and LoginCallback index 2 receives the result on
        // the main thread.
        Observable<Object> observable = response.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        LoginCallback callback = new LoginCallback(loginViewModel, loginViewModel, 2);
        try {
            observable.as(provider).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // NullPointerException from subscribe passes through unchanged; any other Throwable is
            // wrapped by RxUtil.
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    /**
     * 短信验证码接口
     * @param isbindingOrRegister 1 登录，2 绑定
     * @param phone 手机号
     * @param imgCode 图片验证码
     */
    public final void sendSmsCode(String isbindingOrRegister, String phone, String imgCode) {
        // Checked here as well as in onClick, so any caller is stopped when a captcha is shown but
        // left empty.
        if (showImgCode && TextUtils.isEmpty(imgCode)) {
            AppUtil.showToast(this,getResources().getString(R.string.toast_write_img_code));
            return;
        }
        LoginViewModel loginViewModel = viewModel;
        // opsrc uses "1"/"2" for login/bind, which differs from the "0"/"1" isbind values that
        // login sends.
        HashMap map = RxUtil.hashMapOf("opsrc", isbindingOrRegister, "phone", phone);
        map.put("imgcode", imgCode);
        Observable<ResponseBody> response = ApiClient.getService().sendSmsCode(map);
        BaseResponseDecoder decoder = new BaseResponseDecoder(16);
        Observable<Object> observable = response.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        // Index 1 marks the SMS response; login uses index 2 for the same callback type.
        LoginCallback callback = new LoginCallback(loginViewModel, loginViewModel, 1);
        try {
            observable.as(provider).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    /**
     * action is 1 for the submit button and 2 for WeChat login; LoginAgreementListener receives it
     * together with this activity.
     */
    public final void showAgreementDialog(int action) {
        AgreeLoginDialog authorizedDialog = new AgreeLoginDialog();
        Bundle bundle = new Bundle();
        // The dialog receives an empty Bundle as its arguments.
        authorizedDialog.setArguments(bundle);
        authorizedDialog.setOnAgreeClickListener(new LoginAgreementListener(action, this));
        authorizedDialog.show(LoginActivity.this.getSupportFragmentManager(), "AgreeLoginFragmnet");
    }

    @Override
    public void onClick(View view) {
        // Stored user data is cleared only when binding after a skip; plain back navigation keeps
        // it.
        if (view.getId() == R.id.iv_back) {
            if (isBind && isSkip) {
                PrefsStore.clearUserData(activity);
            }
            finishAndRemoveFromStack();
        } else if (view.getId() == R.id.iv_delete) {
            // Clears the phone field and hides the delete icon in the same step.
            binding.etPhone.setText("");
            binding.ivDelete.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_img_code) {
            // A fresh captcha needs a valid phone number, because the phone number is sent as the
            // captcha key.
            phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                AppUtil.showToast(this,getResources().getString(R.string.toast_input_phone));
                return;
            }
            // 11 digits with a second digit of 3-9: "15900001111" passes and "11900001111" fails.
            String checkPhone = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
            if (!Pattern.matches(checkPhone, phone)) {
                AppUtil.showToast(this,getResources().getString(R.string.toast_input_phone_invalid));
                return;
            }
            loadImgCode(phone);
        } else if (view.getId() == R.id.tv_msg_code) {
            phone = binding.etPhone.getText().toString().trim();
            imgCode = binding.etImgCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                AppUtil.showToast(this,getResources().getString(R.string.toast_input_phone));
                return;
            }
            String checkPhone = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
            if (!Pattern.matches(checkPhone, phone)) {
                AppUtil.showToast(this,getResources().getString(R.string.toast_input_phone_invalid));
                return;
            }
            if (showImgCode && TextUtils.isEmpty(imgCode)) {
                AppUtil.showToast(this,getResources().getString(R.string.toast_input_img_code));
                return;
            }

            // loginFailCount 0 sends the SMS at once; loginFailCount 2 with showImgCode false
            // loads a captcha first; showImgCode true sends the SMS with imgCode.
            if (loginFailCount != 0 && !showImgCode) {
                loadImgCode(phone);
            } else {
                if (isBind) {
                    sendSmsCode("2", phone, imgCode);
                } else {
                    sendSmsCode("1", phone, imgCode);
                }
            }
        } else if (view.getId() == R.id.tv_submit) {
            // getText() may return null here, so a null value becomes "" and then fails the empty
            // check.
            phone = binding.etPhone.getText() == null ? "" : binding.etPhone.getText().toString().trim();
            msgCode = binding.etMsgCode.getText() == null ? "" : binding.etMsgCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                AppUtil.showToast(this,getResources().getString(R.string.toast_input_phone));
                return;
            }
            String checkPhone = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
            if (!Pattern.matches(checkPhone, phone)) {
                AppUtil.showToast(this,getResources().getString(R.string.toast_input_phone_invalid));
                return;
            }
            if (TextUtils.isEmpty(msgCode)) {
                AppUtil.showToast(this,getResources().getString(R.string.toast_input_msg_code));
                return;
            }
            // If the agreement box is unchecked, the dialog opens with action 1 and no login
            // starts.
            if (!binding.checkBox.isChecked()) {
                showAgreementDialog(1);
                return;
            }
            if (isBind) {
                login("1", phone, msgCode);
            } else {
                login("0", phone, msgCode);
            }
        } else if (view.getId() == R.id.ll_wx_login) {
            // WeChat login waits on the same agreement check, passing action 2.
            if (!binding.checkBox.isChecked()) {
                showAgreementDialog(2);
                return;
            }
            // "login" is stored under login_or_bind_wx before the WeChat request is sent.
            PrefsStore.putString(activity, "login_or_bind_wx", "login");
            WeChatLoginHelper.sendWeChatLoginRequest(activity, BaseApplication.wxAppId);
        } else if (view.getId() == R.id.tv_tos) {
            // The two channels get their own agreement URL; all others use the default one.
            String url = getResources().getString(R.string.user_agreement_url);
            if (PrefsStore.isChannel131919(activity) || PrefsStore.isChannel131986(activity)) {
                url = getResources().getString(R.string.user_agreement_url_ali);
            }
            String tags = getResources().getString(R.string.user_manager);
            WebViewActivity.start(activity, url, tags);
        } else if (view.getId() == R.id.tv_privacy_policy) {
            String url = getResources().getString(R.string.privacy_policy_url);
            // The same channel check picks the privacy policy URL.
            if (PrefsStore.isChannel131919(activity) || PrefsStore.isChannel131986(activity)) {
                url = getResources().getString(R.string.privacy_policy_url_ali);
            }
            String tags = getResources().getString(R.string.privacy_policy);
            WebViewActivity.start(activity, url, tags);
        }
    }

    @Override
    public final void onDestroy() {
        // The timer is cancelled before super.onDestroy, so no tick runs after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // In bind-after-skip mode the back key clears user data, closes the screen and consumes
        // the event; otherwise default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isBind && isSkip) {
                PrefsStore.clearUserData(activity);
                finishAndRemoveFromStack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
