/*
 * Handles clicks in VideoGenerateActivity, with one instance per caseId. Ids 0 and 1 set ratioType
 * to that value and refresh the ratio selection. Any other id runs the generate button: it sends a
 * logged-out user to login and validates the prompt from etInput. It then clears needRefresh,
 * shows loading and asks videoViewModel for the remaining use count; clearing needRefresh lets the
 * count observer in VideoGenerateCallback go on to generate.
 */
package app.callback;

import android.view.View;

import app.device.PrefsStore;
import app.util.AppUtil;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateActivity;

// Click handlers of VideoGenerateActivity: ratio choices (0, 1) and the generate button.
public final class VideoGenerateClickListener implements View.OnClickListener {
    /**
     * Picks the ratio cases 0 and 1; every other value acts as the generate button.
     */
    public final int caseId;
    public final VideoGenerateActivity activity;

    public VideoGenerateClickListener(VideoGenerateActivity videoGenerateActivity, int i) {
        this.caseId = i;
        this.activity = videoGenerateActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoGenerateActivity activity = this.activity;
        switch (this.caseId) {
            case 0:
                activity.ratioType = 0;
                activity.updateRatioSelection();
                return;
            case 1:
                activity.ratioType = 1;
                activity.updateRatioSelection();
                return;
            default:
                int i = VideoGenerateActivity.DEFAULT_RATIO;
                if (!PrefsStore.isLoggedIn(activity)) {
                    activity.startLoginActivity();
                    return;
                }
                String str = "";
                // A null Editable counts as empty input.
                if (activity.binding.etInput.getText() != null) {
                    str = activity.binding.etInput.getText().toString();
                }
                // lastInput is stored before validation, so it holds the latest text even when
                // that text is rejected. The count check and the text examination later read it.
                activity.lastInput = str;
                if (str.isEmpty()) {
                    AppUtil.showToast(activity, "\u8bf7\u8f93\u5165\u89c6\u9891\u521b\u4f5c\u8981\u6c42");
                    return;
                } else if (activity.lastInput.length() < 20) {
                    AppUtil.showToast(activity, "\u521b\u4f5c\u8981\u6c42\u81f3\u5c11\u898120\u5b57");
                    return;
                } else {
                    // needRefresh is cleared before the request so the count result leads to
                    // generation rather than only a toolbar refresh.
                    activity.needRefresh = false;
                    AppUtil.showLoading(activity, activity.getResources().getString(R.string.loading));
                    activity.videoViewModel.loadRemainUseTimes(activity);
                    return;
                }
        }
    }
}
