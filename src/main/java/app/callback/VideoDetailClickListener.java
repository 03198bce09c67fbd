/*
 * Routes clicks on the video detail screen by mode. Modes 0 and 1 both return to MainActivity's
 * home tab and close this screen, 2 plays the result video, 3 and 4 call downloadOrShare with 1
 * and 0, and 5 closes the screen. Any other mode asks the user to confirm deleting the work.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.dialog.CommonDialog;
import app.listener.DeleteConfirmListener;

import com.velvorix.ai.wssp.mvvm.view.activity.MainActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.PlayVideoActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateDetailActivity;

public final class VideoDetailClickListener implements View.OnClickListener
{

    public final int mode;

    public final VideoGenerateDetailActivity activity;

    public VideoDetailClickListener(VideoGenerateDetailActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        VideoGenerateDetailActivity activity = this.activity;
        switch (mode)
        {
            case 0 :
            {
                // MainActivity is started before this screen finishes, with HOME_TAB passed under
                // the "position" key.
                Bundle bundle = new Bundle();
                bundle.putInt("position", MainActivity.HOME_TAB);
                activity.startActivityWithBundle(MainActivity.class, bundle);
                activity.finishAndRemoveFromStack();
                break;
            }

            case 1 :
            {
                Bundle bundle = new Bundle();
                bundle.putInt("position", MainActivity.HOME_TAB);
                activity.startActivityWithBundle(MainActivity.class, bundle);
                activity.finishAndRemoveFromStack();
                break;
            }

            case 2 :
            {
                // Without a result URL the tap does nothing. Otherwise PlayVideoActivity gets the
                // URL as the "videoUrl" extra.
                if (TextUtils.isEmpty(activity.resultUrl)) return;
                Context context = activity.activity;
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("videoUrl", activity.resultUrl);
                context.startActivity(intent);
                break;
            }

            case 3 :
            {
                activity.downloadOrShare(1);
                break;
            }

            case 4 :
            {
                activity.downloadOrShare(0);
                break;
            }

            case 5 :
            {
                activity.finishAndRemoveFromStack();
                break;
            }

            default :
            {
                // Deletion is offered only for a loaded work whose processState is "1" or "2".
                // Other states and a null work ignore the tap.
                if (activity.videoWork == null) return;
                if (!activity.videoWork.getProcessState().equals("2")
                    && !activity.videoWork.getProcessState().equals("1"))
                    return;
                String asyncId = activity.videoWork.getAsyncId();
                CommonDialog dialog = new CommonDialog(activity.activity);
                dialog.title = "确认删除？";
                dialog.content = "删除后文件不可恢复";
                dialog.cancelText = "取消";
                dialog.sureText = "删除";
                // The dialog's buttons go to a DeleteConfirmListener built with the activity,
                // asyncId and mode 24.
                dialog.setOnClickBottomListener(new DeleteConfirmListener(activity, asyncId, 24));
                dialog.show();
                break;
            }
        }
    }

}
