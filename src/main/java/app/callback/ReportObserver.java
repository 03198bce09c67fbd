/*
 * Serves ReportActivity both as the tag click handler and as its LiveData observers, with mode
 * fixing the role. A tag click flips the tag's selection and keeps selectedTags in step. Image
 * URLs collect in pendingUploads until one has arrived per picked path; then the joined URLs go
 * into tpUrls and the report is sent. A true result closes the screen.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.ReportTagBean;
import com.velvorix.ai.wssp.mvvm.view.activity.ReportActivity;

import app.util.AppUtil;

/**
 * Tag click handler and observers of ReportActivity: mode 0 toggles a tag, 1 takes one uploaded
 * image URL, 2 the report result, 3 the request-finished flag and 4 a server error.
 */
public final class ReportObserver implements Observer, OnItemClickListener {
    public final ReportActivity activity;
    public final int mode;

    public ReportObserver(ReportActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /** Selecting a tag adds its stagid to selectedTags; selecting it again removes it. */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportTagBean tag = (ReportTagBean) adapter.getData().get(position);
        // The tag's own flag and selectedTags change together, so the drawn state and the ids sent
        // with the report stay in agreement.
        tag.setSelected(!tag.isSelected());
        if (tag.isSelected()) {
            activity.selectedTags.add(tag.getStagid());
        } else {
            activity.selectedTags.remove(tag.getStagid());
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onChanged(Object value) {
        ReportActivity activity = this.activity;
        switch (mode) {
            case 1:
                // The report is sent once every picked image has been uploaded.
                activity.pendingUploads.add(value);
                // Example: with 3 picked paths, the third URL makes the sizes equal and triggers
                // the send; a fourth posting would not match again.
                if (activity.pendingUploads.size() == activity.picPaths.size()) {
                    activity.tpUrls = AppUtil.joinToString(activity.pendingUploads);
                    activity.submitReport();
                }
                return;
            case 2:
                // Anything but TRUE, whether false or null, leaves the screen open with no
                // message.
                if (Boolean.TRUE.equals(value)) {
                    AppUtil.showToast(activity, "举报成功");
                    activity.finishAndRemoveFromStack();
                }
                return;
            case 3:
                AppUtil.hideLoading();
                return;
            default:
                ErrorBean errorBean = (ErrorBean) value;
                AppUtil.showToast(activity, errorBean.getErrorMsg());
                return;
        }
    }
}
