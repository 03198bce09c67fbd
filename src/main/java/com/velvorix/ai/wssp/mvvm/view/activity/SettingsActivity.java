/*
 * Runs the settings screen: rows for clearing the cache, about, share and SDK info pages, version
 * update, account security, log-out and log-off. onClick dispatches on the view id and either
 * starts another activity, opens WebViewActivity with a URL and title from string resources, or
 * shows a CommonDialog whose bottom-button listener carries out the action. initViews observes
 * account, request-done and error LiveData on a UserViewModel. onResume hides the rows meant only
 * for signed-in users, and onDestroy shuts down the executor field when it is set.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import androidx.viewbinding.ViewBindings;

import app.misc.TypedDelegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.shape.view.ShapeTextView;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;

import databinding.SettingsBinding;

import java.util.concurrent.ExecutorService;

import app.callback.SettingsDialogListener;
import app.callback.SettingsObserver;

import app.dialog.CommonDialog;

import app.viewmodel.UserViewModel;

import app.device.FileUtils;
import app.device.PrefsStore;


public class SettingsActivity extends BaseActivity<SettingsBinding> implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;
    public final String prefsName = FileUtils.dubbingDir;
    public UserViewModel viewModel;
    /**
     * May be null; onDestroy checks before shutting it down.
     */
    public ExecutorService executor;

    @Override
    public final SettingsBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Holds the id being looked up so a missing view can be reported by name
        int id = R.id.ll_about;
        // Thirteen child views must exist; the seven rows and the log-out button are kept, and
        // status_bar and the five plain TextViews are only checked for presence.
        LinearLayout llAbout = ViewBindings.findChildViewById(view, id);
        if (llAbout != null) {
            id = R.id.ll_clear_cache;
            LinearLayout llClearCache = ViewBindings.findChildViewById(view, id);
            if (llClearCache != null) {
                id = R.id.ll_log_off;
                LinearLayout llLogOff = ViewBindings.findChildViewById(view, id);
                if (llLogOff != null) {
                    id = R.id.ll_sdk;
                    LinearLayout llSdk = ViewBindings.findChildViewById(view, id);
                    if (llSdk != null) {
                        id = R.id.ll_security_center;
                        LinearLayout llSecurityCenter = ViewBindings.findChildViewById(view, id);
                        if (llSecurityCenter != null) {
                            id = R.id.ll_share;
                            LinearLayout llShare = ViewBindings.findChildViewById(view, id);
                            if (llShare != null) {
                                id = R.id.ll_update;
                                LinearLayout llUpdate = ViewBindings.findChildViewById(view, id);
                                if (llUpdate != null) {
                                    id = R.id.status_bar;
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_about;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_log_off;
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.tv_log_out;
                                                // The value is assigned to a ShapeTextView, so the
                                                // layout must declare that type here or the
                                                // assignment throws ClassCastException.
                                                ShapeTextView tvLogOut = ViewBindings.findChildViewById(view, id);
                                                if (tvLogOut != null) {
                                                    id = R.id.tv_service;
                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.tv_update;
                                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                            // The root must be a ConstraintLayout for this cast.
                                                            return new SettingsBinding((ConstraintLayout) view, llAbout,
                                                                    llClearCache, llLogOff, llSdk, llSecurityCenter,
                                                                    llShare, llUpdate, tvLogOut);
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
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // The three observers take 0 to 2 for account, request-done and error; the dialogs use a
        // separate listener class with its own numbers.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        viewModel.accountLiveData.observe(this, new SettingsObserver(this, 0));
        viewModel.requestDoneLiveData.observe(this, new SettingsObserver(this, 1));
        viewModel.errorLiveData.observe(this, new SettingsObserver(this, 2));
    }

    @Override
    public final void initData() {
        // The toolbar title comes from a string resource rather than a literal.
        initToolbar(getResources().getString(R.string.settings));
    }

    @Override
    public final void initListeners() {
        // All eight rows share this activity as listener, so onClick must branch on getId.
        binding.llClearCache.setOnClickListener(this);
        binding.llAbout.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llSdk.setOnClickListener(this);
        binding.llUpdate.setOnClickListener(this);
        binding.llSecurityCenter.setOnClickListener(this);
        binding.tvLogOut.setOnClickListener(this);
        binding.llLogOff.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Visibility is only ever set to GONE here, never back, so a logged-in user sees the rows
        // as the layout defines them unless an earlier resume hid them. Checking in onResume
        // repeats the test each time the screen returns to the foreground.
        if (!PrefsStore.isLoggedIn(this)) {
            binding.llSecurityCenter.setVisibility(View.GONE);
            binding.tvLogOut.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch returns after handling, so one click runs at most one action, and an id that
        // matches no branch does nothing.
        if (view.getId() == R.id.ll_clear_cache) {
            // Dialog texts are set through public fields before show(); the bottom listener is a
            // SettingsDialogListener with 0 here and 1 for the log-off dialog.
            CommonDialog dialog = new CommonDialog(activity);
            dialog.title = getResources().getString(R.string.clear_cache);
            dialog.content = getResources().getString(R.string.sure_clear_cache);
            dialog.cancelText = getResources().getString(R.string.cancel);
            dialog.sureText = getResources().getString(R.string.clear);
            dialog.setOnClickBottomListener(new SettingsDialogListener(this, 0));
            dialog.show();
            return;
        }

        if (view.getId() == R.id.ll_about) {
            startActivity(AboutActivity.class);
            return;
        }

        if (view.getId() == R.id.ll_share) {
            String shareUrl = getResources().getString(R.string.share_info_url);
            String shareTitle = getResources().getString(R.string.share_list_text);
            // The URL and title come from string resources; the SDK row below makes the same call
            // with its own pair.
            WebViewActivity.start(activity, shareUrl, shareTitle);
            return;
        }

        if (view.getId() == R.id.ll_sdk) {
            String shareUrl = getResources().getString(R.string.sdk_info_url);
            String shareTitle = getResources().getString(R.string.sdk_list_text);
            WebViewActivity.start(activity, shareUrl, shareTitle);
            return;
        }

        if (view.getId() == R.id.ll_update) {
            startActivity(VersionActivity.class);
            return;
        }

        // The account and security row (shown only to a signed-in user) opens the account screen,
        // which nothing else starts.
        if (view.getId() == R.id.ll_security_center) {
            startActivity(UserInfoActivity.class);
            return;
        }

        if (view.getId() == R.id.tv_log_out) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.title = getResources().getString(R.string.logout);
            dialog.content = getResources().getString(R.string.sure_logout);
            dialog.cancelText = getResources().getString(R.string.cancel);
            dialog.sureText = getResources().getString(R.string.exit);
            // Unlike the other two dialogs, this one's bottom listener is a TypedDelegate built
            // with 22 and this activity.
            dialog.setOnClickBottomListener(new TypedDelegate(22, this));
            dialog.show();
            return;
        }

        // The last branch, so it needs no return.
        if (view.getId() == R.id.ll_log_off) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.title = getResources().getString(R.string.log_off);
            dialog.content = getResources().getString(R.string.log_off_risk_tips);
            dialog.cancelText = getResources().getString(R.string.cancel);
            dialog.sureText = getResources().getString(R.string.sure);
            dialog.setOnClickBottomListener(new SettingsDialogListener(this, 1));
            dialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first; shutdown then lets tasks already submitted finish but
        // accepts no new ones, and clearing the field drops the reference to the stopped executor.
        super.onDestroy();
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
