/*
 * Shows and edits the signed-in user's profile from the stored user info. initData fills the
 * nickname field and the phone and WeChat rows and sets isPhoneBound and isWeChatBound; onResume
 * reruns it so the screen shows whatever is stored at that moment. Taps on an unbound phone or
 * WeChat row start binding, and the logout row opens a confirm dialog. The toolbar's right button
 * saves a changed nickname through userInfoViewModel, whose updateUserInfoResult, errorLiveData
 * and requestDoneLiveData initViews routes to UserInfoObserver instances.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.misc.TypedDelegate;

import app.util.RxUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;


import app.util.AppUtil;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.base.BaseApplication;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;

import databinding.ActivityUserInfoBinding;

import java.util.HashMap;

import app.callback.UserInfoObserver;

import app.dialog.CommonDialog;

import okhttp3.ResponseBody;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;

import app.device.PrefsStore;
import app.device.WeChatLoginHelper;


import app.viewmodel.UserViewModel;
import app.viewmodel.ApiCallback;





import androidx.viewbinding.ViewBindings;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;

    /**
     * Last nickname loaded from storage or submitted; onToolbarRightClick compares the input with
     * it to reject an unchanged name.
     */
    public String nickname;
    public UserViewModel userInfoViewModel;
    /**
     * Set by initData; onClick acts on the phone or WeChat row only while its flag is false.
     */
    public boolean isPhoneBound;
    public boolean isWeChatBound;

    @Override
    public final ActivityUserInfoBinding createBinding() {
        // Ten IDs are required. viewId always holds the one being checked, so the exception names
        // the first that is missing; ll_bind_mobile, ll_bind_we_chat, ll_user_name and toolbar
        // must exist but are not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_user_info, null, false);
        int viewId = R.id.et_user_name;
        EditText etUserName = ViewBindings.findChildViewById(view, viewId);
        if (etUserName != null) {
            viewId = R.id.iv_phone;
            ImageView ivPhone = ViewBindings.findChildViewById(view, viewId);
            if (ivPhone != null) {
                viewId = R.id.iv_we_chat;
                ImageView ivWeChat = ViewBindings.findChildViewById(view, viewId);
                if (ivWeChat != null) {
                    viewId = R.id.ll_bind_mobile;
                    if (ViewBindings.findChildViewById(view, viewId) != null) {
                        viewId = R.id.ll_bind_we_chat;
                        if (ViewBindings.findChildViewById(view, viewId) != null) {
                            viewId = R.id.ll_user_name;
                            if (ViewBindings.findChildViewById(view, viewId) != null) {
                                viewId = R.id.toolbar;
                                if (ViewBindings.findChildViewById(view, viewId) != null) {
                                    viewId = R.id.tv_log_out;
                                    TextView tvLogOut = ViewBindings.findChildViewById(view, viewId);
                                    if (tvLogOut != null) {
                                        viewId = R.id.tv_mobile;
                                        TextView tvMobile = ViewBindings.findChildViewById(view, viewId);
                                        if (tvMobile != null) {
                                            viewId = R.id.tv_we_chat;
                                            TextView tvWeChat = ViewBindings.findChildViewById(view, viewId);
                                            if (tvWeChat != null) {
                                                return new ActivityUserInfoBinding((ConstraintLayout) view, etUserName,
                                                        ivPhone, ivWeChat, tvLogOut, tvMobile, tvWeChat);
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
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // A title plus a right-hand save label; the save action itself is in onToolbarRightClick.
        initToolbar(getResources().getString(R.string.user_info), getResources().getString(R.string.save));
        {
            // Each of the three blocks reads the stored user info afresh; a null bean or an empty
            // field gives "", so the checks below never see null.
            LoginResponse.UserInfoBean userInfoBean = PrefsStore.getUserInfo(activity);
            nickname = (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getNickname())) ? "" : userInfoBean.getNickname();
        }
        String phoneNumber;
        {
            LoginResponse.UserInfoBean userInfoBean = PrefsStore.getUserInfo(activity);
            phoneNumber = (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getPhone())) ? "" : userInfoBean.getPhone();
        }
        String wxOpenId;
        {
            LoginResponse.UserInfoBean userInfoBean = PrefsStore.getUserInfo(activity);
            wxOpenId = (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getWechatopenid())) ? "" : userInfoBean.getWechatopenid();
        }
        if (!TextUtils.isEmpty(nickname)) {
            binding.etUserName.setText(nickname);
            // Puts the cursor after the last character, e.g. at index 3 for "Amy".
            binding.etUserName.setSelection(nickname.length());
        }
        // Any non-empty stored phone counts as bound and is shown; otherwise the row shows the
        // unbound text with its icon visible.
        if (!TextUtils.isEmpty(phoneNumber)) {
            isPhoneBound = true;
        } else {
            isPhoneBound = false;
        }
        // Only the exact value "0" marks WeChat as unbound.
        if ("0".equals(wxOpenId)) {
            isWeChatBound = false;
        } else {
            isWeChatBound = true;
        }
        if (isPhoneBound) {
            binding.tvMobile.setText(phoneNumber);
            binding.ivPhone.setVisibility(View.INVISIBLE);
        } else {
            binding.tvMobile.setText(getResources().getString(R.string.unbound));
            binding.ivPhone.setVisibility(View.VISIBLE);
        }
        if (isWeChatBound) {
            binding.tvWeChat.setText(getResources().getString(R.string.is_binding));
            binding.ivWeChat.setVisibility(View.INVISIBLE);
        } else {
            binding.tvWeChat.setText(getResources().getString(R.string.unbound));
            binding.ivWeChat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initViews() {
        userInfoViewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory())
                        .get(UserViewModel.class);
        userInfoViewModel.updateUserInfoResult.observe(this, new UserInfoObserver(this, 0));
        userInfoViewModel.errorLiveData.observe(this, new UserInfoObserver(this, 1));
        userInfoViewModel.requestDoneLiveData.observe(this, new UserInfoObserver(this, 2));
    }

    @Override
    public final void initListeners() {
        binding.tvMobile.setOnClickListener(this);
        binding.tvWeChat.setOnClickListener(this);
        binding.tvLogOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_mobile) {
            // When the phone is already bound, taps on this row do nothing; otherwise
            // LoginActivity opens with isBind true and isSkip false.
            if (!isPhoneBound) {
                Bundle params = new Bundle();
                params.putBoolean("isBind", true);
                params.putBoolean("isSkip", false);
                startActivityWithBundle(LoginActivity.class, params);
            }
        } else if (id == R.id.tv_we_chat) {
            if (!isWeChatBound) {
                // The mode is stored as "bind" before the WeChat request goes out; when already
                // bound the tap does nothing.
                PrefsStore.putString(activity, "login_or_bind_wx", "bind");
                WeChatLoginHelper.sendWeChatLoginRequest(activity, BaseApplication.wxAppId);
            }
        } else if (id == R.id.tv_log_out) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.title = getResources().getString(R.string.logout);
            dialog.content = getResources().getString(R.string.sure_logout);
            dialog.cancelText = getResources().getString(R.string.cancel);
            dialog.sureText = getResources().getString(R.string.exit);
            // This branch only shows the dialog; the rest of the logout is left to the listener
            // passed to it.
            dialog.setOnClickBottomListener(new TypedDelegate(24, this));
            dialog.show();
        }
    }

    @Override
    public final void onToolbarRightClick() {
        final String nickNameInput = binding.etUserName.getText().toString();
        // Empty input and an unchanged name each stop here with a toast and send nothing.
        if (TextUtils.isEmpty(nickNameInput)) {
            AppUtil.showToast(this, getResources().getString(R.string.please_input_username));
            return;
        }
        if (nickNameInput.equals(nickname)) {
            AppUtil.showToast(this, getResources().getString(R.string.user_name_not_change));
            return;
        }
        // The field is updated before the request, so pressing save again with the same text is
        // rejected as unchanged while the first request is still pending.
        nickname = nickNameInput;
        showLoading();
        UserViewModel viewModel = userInfoViewModel;
        String newNickname = nickname;
        // Only nickname carries a value; avatar, pass, alipayid and parentid are sent as empty
        // strings.
        HashMap map = RxUtil.hashMapOf("nickname", newNickname, "avatar", "");
        map.put("pass", "");
        map.put("alipayid", "");
        map.put("parentid", "");
        Observable<ResponseBody> request = ApiClient.api().updateUserInfo(map);
        BaseResponseDecoder decoder = new BaseResponseDecoder(19);
        // The decoder runs on the io thread and ApiCallback on the main thread; the subscription
        // below is tied to this activity's lifecycle.
        Observable<Object> single = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        ApiCallback callback = new ApiCallback(viewModel, viewModel, 7);
        try {
            single.as(provider).subscribe(callback);
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            throw RxUtil.toNullPointerException(e1, e1, "Actually not, but can't throw other exceptions due to RS", e1);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rerunning initData on every resume rereads the stored user info, so the bound flags and
        // rows show what is stored then, e.g. after coming back from LoginActivity. A non-empty
        // stored nickname also replaces any text that was typed but not saved.
        initData();
    }

}
