/*
 * Shows the app's version screen. createBinding inflates the layout and checks its views exist.
 * initViews gets a UserViewModel and registers an UpdateObserver on its checkVersionResult.
 * initData sets the toolbar title and a fixed version string, then starts the version check, whose
 * answer reaches that observer. For two channels, initData also swaps the app name. initListeners
 * wires a long-click on the icon and a click on the update text to callback objects, each given
 * this activity and a numeric selector.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;


import binding.ActivityVersionBinding;

import app.callback.AboutLongClickListener;
import app.callback.ActivityActionClickListener;
import app.callback.UpdateObserver;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.model.CheckVersionResponse;

import androidx.viewbinding.ViewBindings;

import app.device.PrefsStore;

import app.viewmodel.UserViewModel;


public class VersionActivity extends BaseActivity<ActivityVersionBinding> {

    public static final int DEFAULT_VALUE = 0;
    public CheckVersionResponse checkVersionResponse;
    public UserViewModel versionViewModel;

    @Override // com.velvorix.ai.wssp.base.BaseActivity
    public final ActivityVersionBinding createBinding() {
        // Inflating with a null parent and attachToRoot false leaves the root detached. The root
        // is later cast to LinearLayout, so a layout with any other root type throws
        // ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_version, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(view, id);
        if (ivIcon != null) {
            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(view, id);
            if (tvAppName != null) {
                id = R.id.tv_update;
                TextView tvUpdate = ViewBindings.findChildViewById(view, id);
                if (tvUpdate != null) {
                    id = R.id.tv_version;
                    TextView tvVersion = ViewBindings.findChildViewById(view, id);
                    if (tvVersion != null) {
                        return new ActivityVersionBinding((LinearLayout) view, ivIcon, tvAppName, tvUpdate, tvVersion);
                    }
                }
            }
        }
        // id still holds the lookup that returned null. For example, a layout without tv_update
        // stops the chain there, and its resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.velvorix.ai.wssp.base.BaseActivity
    public final void initData() {
        initToolbar(getResources().getString(R.string.version_updating));
        ((ActivityVersionBinding) this.binding).tvVersion.setText("1.0.7");
        // This relies on initViews having already assigned versionViewModel; otherwise this call
        // throws NullPointerException. The result does not come back here but through the
        // checkVersionResult observer registered in initViews.
        this.versionViewModel.checkVersion(this);
        // Either channel check passing is enough to replace the app name. Otherwise the layout's
        // own text stays.
        if (PrefsStore.isChannel131919(this.activity) || PrefsStore.isChannel131986(this.activity)) {
            ((ActivityVersionBinding) this.binding).tvAppName.setText(getString(R.string.app_name_ali));
        }
    }

    @Override // com.velvorix.ai.wssp.base.BaseActivity
    public final void initListeners() {
        ((ActivityVersionBinding) this.binding).ivIcon.setOnLongClickListener(new AboutLongClickListener(this, 1));
        ((ActivityVersionBinding) this.binding).tvUpdate.setOnClickListener(new ActivityActionClickListener(this, 2));
    }

    @Override // com.velvorix.ai.wssp.base.BaseActivity
    public final void initViews() {
        // A ViewModelProvider scoped to this activity returns the same UserViewModel instance for
        // as long as the activity's ViewModelStore lives, including across configuration changes.
        // Because the activity is passed as lifecycle owner, the observer only receives values
        // while the activity is at least started.
        this.versionViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        this.versionViewModel.checkVersionResult.observe(this, new UpdateObserver(this, 1));
    }

}
