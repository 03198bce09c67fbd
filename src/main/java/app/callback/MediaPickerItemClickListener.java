/*
 * Handles taps on an image grid in two screens and starts an image picker when the tap is on the
 * last cell. Mode 0 serves the feedback screen with up to 3 images, and any other mode serves the
 * report screen with up to 4. Both first check storage permission: without it they show an
 * authorization dialog when the refuse_storage flag is stored, and a storage request dialog
 * otherwise. With permission, feedback uses the system photo picker on Android 13 and above and
 * Matisse below that, while report uses ACTION_PICK. Results reach the activity's onActivityResult
 * under code 100, 101 or 102.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import app.device.PrefsStore;
import app.rx.PickerImageEngine;
import app.util.AppUtil;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.FeedbackActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.ReportActivity;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.EnumSet;

public final class MediaPickerItemClickListener implements AdapterView.OnItemClickListener
{

    public final int mode;

    public final BaseActivity activity;

    public MediaPickerItemClickListener(BaseActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        BaseActivity base = this.activity;
        switch (mode)
        {
            //意见反馈页面
            case 0 :
            {
                FeedbackActivity activity = (FeedbackActivity)base;
                // Only the last visible child, the add cell, opens the picker, and taps on other
                // cells are ignored. getChildCount counts the views the AdapterView currently
                // shows.
                if (position != parent.getChildCount() - 1) return;
                // A full set of 3 returns before the permission check, so no dialog shows either.
                if (activity.selectedUris.size() == 3) return;
                if (!AppUtil.hasStoragePermission(activity.activity))
                {
                    if (PrefsStore.getBoolean2(activity.activity, "refuse_storage", false))
                    {
                        String authMsg = activity.getResources().getString(R.string.authorization_storage_tips);
                        // Android 11 and 12 get the dialog variant with a listener. Older versions
                        // and 13 or newer get the plain one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                        {
                            activity.showAuthorizationDialogWithListener(authMsg);
                        } else
                        {
                            activity.showAuthorizationDialog(authMsg);
                        }
                    } else
                    {
                        activity.showStorageDialog();
                    }
                } else
                {
                    // Gives the remaining slots, for example 1 chosen leaves 2. Since 3 chosen
                    // returned above, the value is at least 1 while fewer than 3 are chosen.
                    int maxSelectable = 3 - activity.selectedUris.size();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    {
                        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                        // With 2 or 3 slots the picker is asked for that many and replies under
                        // 100. With 1 slot no maximum is sent and it replies under 101.
                        if (maxSelectable > 1)
                        {
                            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxSelectable);
                            activity.startActivityForResult(intent, 100);
                        } else
                        {
                            activity.startActivityForResult(intent, 101);
                        }
                    } else
                    {
                        // The fragment reference holds null, so get() below returns null and the
                        // activity starts the picker. The activity reference stays set because the
                        // local activity variable still refers to it.
                        WeakReference<Activity> weakActivity = new WeakReference<>(activity);
                        WeakReference<Fragment> weakFragment = new WeakReference<>(null);
                        EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG);
                        // getInstance gives one spec that is changed in place. The block below
                        // sets defaults, then the later lines overwrite some of them, so
                        // orientation ends as 1, thumbnails at 0.85, counting on and preview off.
                        SelectionSpec matisseOptions = SelectionSpec.getInstance();
                        // 先恢复默认选项
                        matisseOptions.countable = false;
                        matisseOptions.themeId = com.zhihu.matisse.R.style.Matisse_Zhihu;
                        matisseOptions.maxSelectable = 1;
                        matisseOptions.thumbnailScale = 0.5F;
                        matisseOptions.imageEngine = new PickerImageEngine();
                        matisseOptions.hasInited = true;
                        matisseOptions.originalable = false;
                        matisseOptions.originalMaxSize = Integer.MAX_VALUE;
                        matisseOptions.showPreview = true;
                        matisseOptions.mimeTypeSet = mimeTypes;
                        matisseOptions.mediaTypeExclusive = false;
                        matisseOptions.orientation = -1;
                        matisseOptions.spanCount = 3;
                        // maxSelectable is 1 to 3 here while fewer than 3 images are chosen. A
                        // list already over 3 would make it 0 or less and throw.
                        if (maxSelectable < 1)
                        {
                            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
                        }
                        matisseOptions.maxSelectable = maxSelectable;
                        matisseOptions.orientation = 1;
                        matisseOptions.imageEngine = new PickerImageEngine();
                        matisseOptions.thumbnailScale = 0.85F;
                        matisseOptions.countable = true;
                        matisseOptions.showPreview = false;
                        matisseOptions.originalable = false;
                        Activity matisseActivity = weakActivity.get();
                        if (null == matisseActivity) return;
                        Intent intent = new Intent(matisseActivity, MatisseActivity.class);
                        Fragment fragment = weakFragment.get();
                        if (null != fragment)
                        {
                            fragment.startActivityForResult(intent, 102);
                        } else
                        {
                            matisseActivity.startActivityForResult(intent, 102);
                        }
                    }
                }
                break;
            }

            //违规举报页面
            default :
            {
                ReportActivity activity = (ReportActivity)base;
                if (position != parent.getChildCount() - 1) return;
                // The report screen caps at 4 images and asks for one at a time through
                // ACTION_PICK under code 100.
                if (activity.picPaths.size() == 4) return;
                if (!AppUtil.hasStoragePermission(activity.activity))
                {
                    if (PrefsStore.getBoolean2(activity.activity, "refuse_storage", false))
                    {
                        String authMsg = activity.getResources().getString(R.string.authorization_storage_tips);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                        {
                            activity.showAuthorizationDialogWithListener(authMsg);
                        } else
                        {
                            activity.showAuthorizationDialog(authMsg);
                        }
                    } else
                    {
                        activity.showStorageDialog();
                    }
                } else
                {
                    Intent sel_img = new Intent(Intent.ACTION_PICK, null);
                    sel_img.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    activity.startActivityForResult(sel_img, 100);
                }
                break;
            }
        }
    }

}
