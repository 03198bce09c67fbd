/*
 * Handles VideoGenerateActivity's LiveData and holds the checks that gate video generation. Case 0
 * receives the remaining use count and updates the toolbar. Unless needRefresh is set, it then
 * generates from activity.lastInput when the count is above 0, or offers a purchase dialog (VIP)
 * or an open-VIP dialog (non-VIP) when the count is used up. Case 3 handles a text examination: a
 * "pass" suggestion opens VideoGenerateDetailActivity with the prompt and ratio; otherwise it
 * shows SensitivesDialog and reports the flagged keywords to the server. Cases 6 and 7 store login
 * and user-rich data in PrefsStore, and the other cases toast errors or hide loading.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.util.RxUtil;
import app.device.PrefsStore;
import app.dialog.CommonDialog;
import app.dialog.OpenVipDialog;
import app.dialog.SensitivesDialog;
import app.listener.DeleteConfirmListener;
import app.util.AppUtil;
import app.viewmodel.GenerateViewModel;
import app.viewmodel.TextExamineCallback;
import app.widget.DialogClickListener;
import com.google.gson.Gson;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.AiPaintingRemainUseTimesBean;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;
import com.velvorix.ai.wssp.mvvm.model.ReportSensitiveRequest;
import com.velvorix.ai.wssp.mvvm.model.TextExamineResponse;
import com.velvorix.ai.wssp.mvvm.model.UserRichResponse;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// Observers of VideoGenerateActivity; caseId selects which one this is.
public final class VideoGenerateCallback implements Observer {
    /**
     * Picks the branch in onChanged; the posted value must match the type that branch casts to.
     */
    public final int caseId;
    public final VideoGenerateActivity activity;

    public VideoGenerateCallback(VideoGenerateActivity videoGenerateActivity, int i) {
        this.caseId = i;
        this.activity = videoGenerateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoGenerateActivity activity = this.activity;
        switch (this.caseId) {
            case 0:
                AiPaintingRemainUseTimesBean aiPaintingRemainUseTimesBean = (AiPaintingRemainUseTimesBean) obj;
                int i = VideoGenerateActivity.DEFAULT_RATIO;
                // A null bean is handled as a network failure: a toast shows and the toolbar is
                // reset without a count.
                if (aiPaintingRemainUseTimesBean != null) {
                    // The subtitle uses a VIP or non-VIP format string, and both are filled with
                    // the count as text.
                    activity.initToolbar("\u751f\u6210\u89c6\u9891", PrefsStore.isVip(activity.activity) ? activity.getString(R.string.remain_use_times_vip, "" + aiPaintingRemainUseTimesBean.getCount()) : activity.getString(R.string.remain_use_times_non_vip, "" + aiPaintingRemainUseTimesBean.getCount()));
                    // When needRefresh is true only the toolbar is refreshed. The generate click
                    // clears needRefresh before asking for the count, so only that request goes on
                    // to generate.
                    if (!activity.needRefresh) {
                        if (PrefsStore.isVip(activity.activity)) {
                            // For a VIP, a count of 0 or less opens a CommonDialog whose buttons
                            // go to DialogClickListener id 24.
                            if (aiPaintingRemainUseTimesBean.getCount() > 0) {
                                activity.generateVideo(activity.lastInput);
                                return;
                            }
                            CommonDialog commonDialog = new CommonDialog(activity.activity);
                            commonDialog.title = "\u63d0\u793a";
                            commonDialog.content = "\u672c\u6708\u4f7f\u7528\u6b21\u6570\u5df2\u7528\u5c3d\uff0c\u60a8\u53ef\u4ee5\u8d2d\u4e70\u6b21\u6570\u5305";
                            commonDialog.cancelText = activity.getResources().getString(R.string.cancel);
                            commonDialog.sureText = activity.getResources().getString(R.string.sure);
                            commonDialog.setOnClickBottomListener(new DialogClickListener(24, activity));
                            commonDialog.show();
                            return;
                        } else if (aiPaintingRemainUseTimesBean.getCount() <= 0) {
                            OpenVipDialog openVipDialog = new OpenVipDialog();
                            openVipDialog.setOnOpenVipClickListener(new DeleteConfirmListener(activity, openVipDialog, 23));
                            openVipDialog.show(activity.getSupportFragmentManager(), "OpenVipDialog");
                            return;
                        } else {
                            activity.generateVideo(activity.lastInput);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    AppUtil.showToast(activity, activity.getString(R.string.toast_network_break));
                    activity.initToolbar("\u751f\u6210\u89c6\u9891");
                    return;
                }
            case 1:
                ErrorBean errorBean = (ErrorBean) obj;
                int i2 = VideoGenerateActivity.DEFAULT_RATIO;
                AppUtil.showToast(activity, errorBean.getErrorMsg());
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                int i3 = VideoGenerateActivity.DEFAULT_RATIO;
                AppUtil.hideLoading();
                return;
            case 3:
                TextExamineResponse textExamineResponse = (TextExamineResponse) obj;
                int i4 = VideoGenerateActivity.DEFAULT_RATIO;
                // sensitive_count is incremented for every examination result, whether it passed
                // or not.
                int i5 = PrefsStore.getInt2(activity.activity, 0, "sensitive_count") + 1;
                PrefsStore.putInt(activity.activity, i5, "sensitive_count");
                // Only the exact suggestion "pass" proceeds; any other value, including null,
                // shows the sensitive-content dialog.
                if ("pass".equals(textExamineResponse.getSuggestion())) {
                    Context context = activity.activity;
                    String str = activity.lastInput;
                    int i6 = activity.ratioType;
                    Bundle bundle = new Bundle();
                    // The detail screen receives the prompt under "prompt" and ratioType under
                    // "ratio".
                    bundle.putString("prompt", str);
                    bundle.putInt("ratio", i6);
                    Intent intent = new Intent(context, VideoGenerateDetailActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    return;
                }
                new SensitivesDialog(activity.activity, R.style.CommonDialog).show();
                List<String> keywordlist = textExamineResponse.getKeywordlist();
                // Keywords are reported only when the list is non-empty. Each keyword becomes a
                // ReportSensitiveRequest with "0", and all of them are serialised as one JSON
                // array.
                if (keywordlist != null && !keywordlist.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    for (String reportSensitiveRequest : keywordlist) {
                        arrayList.add(new ReportSensitiveRequest(reportSensitiveRequest, "0"));
                    }
                    String json = new Gson().toJson(arrayList);
                    GenerateViewModel generateViewModel = activity.generateViewModel;
                    String str2 = activity.lastInput;
                    // The request sends the original input as "beforetext" and the keyword JSON as
                    // "sensitiveListRequest".
                    HashMap params = RxUtil.hashMapOf("beforetext", str2, "sensitiveListRequest", json);
                    Observable<ResponseBody> request = ApiClient.getService().reportSensitive(params);
                    BaseResponseDecoder decoder = new BaseResponseDecoder(20);
                    // The request runs on the io scheduler and is decoded by BaseResponseDecoder
                    // id 20. The result is delivered on the main thread to the view model's
                    // TextExamineCallback id 1.
                    Observable mapped = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    AutoDisposeConverter converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity));
                    TextExamineCallback callback = new TextExamineCallback(generateViewModel, generateViewModel, 1);
                    // Subscribes bound to the activity's lifecycle; failures other than NPE are rethrown wrapped
                    try {
                        ((ObservableSubscribeProxy) mapped.as(converter)).subscribe(callback);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }
                    return;
                }
                return;
            case 4:
                ErrorBean errorBean2 = (ErrorBean) obj;
                int i7 = VideoGenerateActivity.DEFAULT_RATIO;
                AppUtil.showToast(activity, errorBean2.getErrorMsg());
                return;
            case 5:
                Boolean bool2 = (Boolean) obj;
                int i8 = VideoGenerateActivity.DEFAULT_RATIO;
                AppUtil.hideLoading();
                return;
            case 6:
                LoginResponse loginResponse = (LoginResponse) obj;
                int i9 = VideoGenerateActivity.DEFAULT_RATIO;
                // user_active is reset to "0" first. getUserinfo must be non-null because uid, did
                // and the JSON are read from it without a check.
                PrefsStore.putString(activity.activity, "user_active", "0");
                String uid = loginResponse.getUserinfo().getUid();
                String did = loginResponse.getUserinfo().getDid();
                String userInfoJson = new Gson().toJson(loginResponse.getUserinfo());
                String userRichJson = new Gson().toJson(loginResponse.getUserrich());
                // Each value is stored only when non-empty, so a missing uid or did leaves the
                // earlier stored value in place.
                if (!TextUtils.isEmpty(uid)) {
                    PrefsStore.putString(activity.activity, "uid", uid);
                }
                if (!TextUtils.isEmpty(did)) {
                    PrefsStore.putString(activity.activity, "did", did);
                }
                if (!TextUtils.isEmpty(userInfoJson)) {
                    PrefsStore.putString(activity.activity, "user_info", userInfoJson);
                }
                if (!TextUtils.isEmpty(userRichJson)) {
                    PrefsStore.putString(activity.activity, "user_rich", userRichJson);
                }
                // Reads back the user_rich value just stored. A jb value that is not a number
                // makes parseDouble throw NumberFormatException.
                LoginResponse.UserRichBean userRich = PrefsStore.getUserRich(activity.activity);
                if (userRich != null) {
                    String jb = userRich.getJb();
                    if (!TextUtils.isEmpty(jb)) {
                        Double.parseDouble(jb);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                UserRichResponse userRichResponse = (UserRichResponse) obj;
                int i10 = VideoGenerateActivity.DEFAULT_RATIO;
                // The whole response is serialised and replaces the stored user_rich value.
                String richJson = new Gson().toJson(userRichResponse);
                if (!TextUtils.isEmpty(richJson)) {
                    PrefsStore.putString(activity.activity, "user_rich", richJson);
                    return;
                }
                return;
            case 8:
                ErrorBean errorBean3 = (ErrorBean) obj;
                int i11 = VideoGenerateActivity.DEFAULT_RATIO;
                // handleErrorCode is called first, and the message is toasted only when it returns
                // false.
                if (!activity.handleErrorCode(errorBean3.getErrorCode())) {
                    AppUtil.showToast(activity, errorBean3.getErrorMsg());
                    return;
                }
                return;
            default:
                Boolean bool3 = (Boolean) obj;
                int i12 = VideoGenerateActivity.DEFAULT_RATIO;
                AppUtil.hideLoading();
                return;
        }
    }
}
