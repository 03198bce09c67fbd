/*
 * Drives the video detail screen from its LiveData. Case 0 finishes a download or share: on
 * success it asks the media scanner to index activity.savedFilePath, then either toasts the path
 * (pendingAction 0) or opens the share dialog. Case 4 takes a new task id and starts polling
 * through queryGenerateResult. Case 5 maps the polled work's processState to a toolbar title and
 * showState: "1" gives state 1, "2" gives state 2, and anything else gives state 0. Cases 1 and 6
 * toast errors, case 3 toasts and closes the screen when it receives true, and every other id
 * hides loading.
 */
package app.callback;

import android.media.MediaScannerConnection;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.device.FileUtils;
import app.device.MediaScanNotifier;
import app.util.AppUtil;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.VideoWorkBaseResponse;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateDetailActivity;

// Observers of VideoGenerateDetailActivity; caseId selects which one this is.
public final class VideoDetailCallback implements Observer {
    /**
     * Picks the branch in onChanged; the posted value must match the type that branch casts to.
     */
    public final int caseId;
    public final VideoGenerateDetailActivity activity;

    public VideoDetailCallback(VideoGenerateDetailActivity videoGenerateDetailActivity, int i) {
        this.caseId = i;
        this.activity = videoGenerateDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoGenerateDetailActivity activity = this.activity;
        switch (this.caseId) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = VideoGenerateDetailActivity.DEFAULT_CODE;
                AppUtil.hideLoading();
                // bool is unboxed, so a null value throws NullPointerException. Loading is hidden
                // before the result is checked.
                if (bool.booleanValue()) {
                    // Only an existing file is scanned, and MediaScanNotifier receives the scan's
                    // completion callback.
                    if (FileUtils.fileExists(activity.savedFilePath)) {
                        MediaScannerConnection.scanFile(activity.activity, new String[]{activity.savedFilePath}, (String[]) null, new MediaScanNotifier(activity.activity));
                    }
                    // pendingAction 0 toasts the saved path and any other value opens the share
                    // dialog. The same value picks which failure message shows below.
                    if (activity.pendingAction == 0) {
                        AppUtil.showToast(activity, "\u4e0b\u8f7d\u6210\u529f\uff0c\u5b58\u50a8\u5730\u5740\uff1a" + activity.savedFilePath);
                        return;
                    }
                    activity.showShareDialog();
                    return;
                }
                String message;
                if (activity.pendingAction == 0) {
                    message = "\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                } else {
                    message = "\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                }
                AppUtil.showToast(activity, message);
                return;
            case 1:
                ErrorBean errorBean = (ErrorBean) obj;
                int i3 = VideoGenerateDetailActivity.DEFAULT_CODE;
                AppUtil.hideLoading();
                AppUtil.showToast(activity, errorBean.getErrorMsg());
                return;
            case 2:
                Boolean bool2 = (Boolean) obj;
                int i4 = VideoGenerateDetailActivity.DEFAULT_CODE;
                AppUtil.hideLoading();
                return;
            case 3:
                Boolean bool3 = (Boolean) obj;
                int i5 = VideoGenerateDetailActivity.DEFAULT_CODE;
                if (bool3.booleanValue()) {
                    AppUtil.showToast(activity, "\u5220\u9664\u6210\u529f");
                    activity.finishAndRemoveFromStack();
                    return;
                }
                return;
            case 4:
                String str = (String) obj;
                int i6 = VideoGenerateDetailActivity.DEFAULT_CODE;
                AppUtil.hideLoading();
                // A non-empty task id shows state 0 and polls it. A null or empty one shows state
                // 1 with the failure title.
                if (!TextUtils.isEmpty(str)) {
                    // asyncId is saved before polling starts. firstLoad is cleared, so later case
                    // 5 results skip the first-load branches.
                    activity.asyncId = str;
                    activity.showState(0);
                    activity.firstLoad = false;
                    activity.queryGenerateResult(true);
                    return;
                }
                activity.setupToolbar("\u751f\u6210\u5931\u8d25");
                activity.showState(1);
                return;
            case 5:
                VideoWorkBaseResponse.VideoWorkResponse videoWorkResponse = (VideoWorkBaseResponse.VideoWorkResponse) obj;
                int i7 = VideoGenerateDetailActivity.DEFAULT_CODE;
                AppUtil.hideLoading();
                // A null work response is treated as a failure.
                if (videoWorkResponse != null) {
                    activity.videoWork = videoWorkResponse;
                    // getProcessState must be non-null because equals is called on it.
                    if (videoWorkResponse.getProcessState().equals("1")) {
                        activity.setupToolbar("\u751f\u6210\u5931\u8d25");
                        // On first load, a failure shows state 1 straight away without reading
                        // failDesc.
                        if (activity.firstLoad) {
                            activity.showState(1);
                            return;
                        }
                        String failDesc;
                        // A null or empty failDesc is replaced with a fixed message before the
                        // keyword checks.
                        if (!TextUtils.isEmpty(videoWorkResponse.getFailDesc())) {
                            failDesc = videoWorkResponse.getFailDesc();
                        } else {
                            failDesc = "\u751f\u6210\u89c6\u9891\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                        }
                        if (failDesc.contains("DataInspectionFailed")) {
                            activity.showState(1);
                            return;
                        } else if (failDesc.contains("RequestTimeOut")) {
                            activity.showState(1);
                            return;
                        } else if (failDesc.contains("Throttling")) {
                            activity.showState(1);
                            return;
                        } else {
                            activity.showState(1);
                            return;
                        }
                    } else if (videoWorkResponse.getProcessState().equals("2")) {
                        activity.setupToolbar("\u89c6\u9891\u8be6\u60c5");
                        activity.showState(2);
                        return;
                    } else {
                        // Any state other than "1" or "2" counts as in progress. Polling starts
                        // from here only while firstLoad is still true; after case 4 clears it,
                        // this branch only updates the view.
                        activity.setupToolbar("\u751f\u6210\u4e2d\u2026");
                        activity.showState(0);
                        if (activity.firstLoad) {
                            activity.queryGenerateResult(true);
                            return;
                        }
                        return;
                    }
                } else {
                    activity.setupToolbar("\u751f\u6210\u5931\u8d25");
                    activity.showState(1);
                    return;
                }
            case 6:
                ErrorBean errorBean2 = (ErrorBean) obj;
                int i9 = VideoGenerateDetailActivity.DEFAULT_CODE;
                AppUtil.hideLoading();
                AppUtil.showToast(activity, errorBean2.getErrorMsg());
                return;
            default:
                Boolean bool4 = (Boolean) obj;
                int i10 = VideoGenerateDetailActivity.DEFAULT_CODE;
                AppUtil.hideLoading();
                return;
        }
    }
}
