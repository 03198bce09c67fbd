package app.misc;

import android.content.Intent;
import android.net.Uri;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.event.UpdateUserInfoEvent;
import com.velvorix.ai.wssp.mvvm.view.activity.AboutActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.SettingsActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.UserInfoActivity;
import com.umeng.analytics.MobclickAgent;

import dialog.AgreementListener;
import app.dialog.ConfirmListener;
import app.device.PrefsStore;
import app.util.AppUtil;
import org.greenrobot.eventbus.EventBus;
import permission.StoragePermissionHelper;

/** Multi-purpose delegate; {@link #type} selects what {@link #value} holds and how it is used. */
public class TypedDelegate implements ConfirmListener, AgreementListener {
    public final int type;
    public Object value;

    public TypedDelegate(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void onConfirm() {
        switch (this.type) {
            case 21:
                AboutActivity aboutActivity = (AboutActivity) this.value;
                String putOnRecord = aboutActivity.getResources().getString(R.string.put_on_record);
                AppUtil.copyText(aboutActivity.activity, putOnRecord);
                Uri parse = Uri.parse(aboutActivity.getResources().getString(R.string.record_url));
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                aboutActivity.startActivity(intent);
                return;
            case 22:
                // Sign-off order: analytics first, then stored user data is cleared, the screen is
                // finished, and only then is the update event posted, so listeners run after the
                // data is gone.
                MobclickAgent.onProfileSignOff();
                int i = SettingsActivity.DEFAULT_POSITION;
                SettingsActivity settingsActivity = (SettingsActivity) this.value;
                PrefsStore.clearUserData(settingsActivity.activity);
                settingsActivity.finishAndRemoveFromStack();
                EventBus.getDefault().post(new UpdateUserInfoEvent(false));
                return;
            default:
                MobclickAgent.onProfileSignOff();
                int i2 = UserInfoActivity.INITIAL_VALUE;
                UserInfoActivity userInfoActivity = (UserInfoActivity) this.value;
                PrefsStore.clearUserData(userInfoActivity.activity);
                userInfoActivity.finishAndRemoveFromStack();
                EventBus.getDefault().post(new UpdateUserInfoEvent(false));
                return;
        }
    }

    public void refuseStoragePermission() {
        StoragePermissionHelper permissionHelper = (StoragePermissionHelper) this.value;
        // The refusal is persisted so it outlives this screen.
        PrefsStore.putBoolean(permissionHelper.host.activity, "refuse_storage", true);
    }
}
