/*
 * Handles FeedbackActivity's LiveData. Case 1 collects uploaded image paths in activity.imagePaths
 * and, once there are as many as selectedUris, passes the first three as separate arguments to
 * submitFeedback together with the stored type, content and phone. Case 0 toasts and closes the
 * screen when the submission reports true. Case 2 toasts errors, and any other id hides loading.
 */
package app.callback;

import androidx.lifecycle.Observer;

import app.util.AppUtil;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.view.activity.FeedbackActivity;

import java.util.ArrayList;

// Observers of FeedbackActivity; caseId selects which one this is.
public final class FeedbackCallback implements Observer {
    /**
     * Picks the branch in onChanged; the posted value must match the type that branch casts to.
     */
    public final int caseId;
    public final FeedbackActivity activity;

    public FeedbackCallback(FeedbackActivity feedbackActivity, int i) {
        this.caseId = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FeedbackActivity feedbackActivity = this.activity;
        switch (this.caseId) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = FeedbackActivity.DEFAULT_VALUE;
                // bool is unboxed, so it must be non-null; a false result leaves the screen open
                // with no message.
                if (bool.booleanValue()) {
                    AppUtil.showToast(feedbackActivity, feedbackActivity.getResources().getString(R.string.toast_feedback_ok));
                    feedbackActivity.finishAndRemoveFromStack();
                    return;
                }
                return;
            case 1:
                String str = (String) obj;
                // Paths are added in the order this observer receives them, so the image slots
                // follow that order.
                feedbackActivity.imagePaths.add(str);
                // Submit once every selected image has been uploaded (up to three)
                if (feedbackActivity.imagePaths.size() == feedbackActivity.selectedUris.size()) {
                    ArrayList list = feedbackActivity.imagePaths;
                    // Slots without an image stay empty strings. With two paths, str2 and str3 are
                    // filled and the third image argument is passed as an empty string.
                    String str2 = "";
                    String str3 = "";
                    String str4 = str3;
                    // Entries after the third are not passed to submitFeedback.
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        if (i2 == 0) {
                            str2 = (String) list.get(i2);
                        } else if (i2 == 1) {
                            str3 = (String) list.get(i2);
                        } else if (i2 == 2) {
                            str4 = (String) list.get(i2);
                        }
                    }
                    feedbackActivity.submitFeedback(feedbackActivity.feedbackType, feedbackActivity.content, feedbackActivity.phone, str2, str3, str4);
                    return;
                }
                return;
            case 2:
                ErrorBean errorBean = (ErrorBean) obj;
                int i3 = FeedbackActivity.DEFAULT_VALUE;
                AppUtil.showToast(feedbackActivity, errorBean.getErrorMsg());
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                int i4 = FeedbackActivity.DEFAULT_VALUE;
                AppUtil.hideLoading();
                return;
        }
    }
}
