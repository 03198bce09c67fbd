/*
 * Builds the About screen. createBinding inflates the layout and resolves each required child view
 * in turn, throwing as soon as one is absent. initData sets the toolbar title and, for two
 * channels reported by PrefsStore, swaps in alternate app name and intro strings. initListeners
 * attaches one long-click listener and five click listeners. initData and initListeners both read
 * the binding, so createBinding must have returned before either runs.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;

import binding.AboutBinding;
import app.device.PrefsStore;
import app.callback.AboutLongClickListener;
import app.callback.AboutClickListener;

public class AboutActivity extends BaseActivity<AboutBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The variable id always holds the ID currently being looked up, so when any lookup returns
     * null the nested ifs fall through with id still naming that view. Every view looked up here
     * must exist in the layout, or the screen cannot be built.
     */
    @Override
    public final AboutBinding createBinding() {
        android.view.View root = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        int id = R.id.iv_icon;
        ImageView icon = ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = R.id.rl_agreement;
            RelativeLayout agreement = ViewBindings.findChildViewById(root, id);
            if (agreement != null) {
                id = R.id.rl_privacy;
                RelativeLayout privacy = ViewBindings.findChildViewById(root, id);
                if (privacy != null) {
                    id = R.id.rl_sdk;
                    RelativeLayout sdk = ViewBindings.findChildViewById(root, id);
                    if (sdk != null) {
                        id = R.id.rl_share;
                        RelativeLayout share = ViewBindings.findChildViewById(root, id);
                        if (share != null) {
                            id = R.id.tv_app_intro;
                            TextView appIntro = ViewBindings.findChildViewById(root, id);
                            if (appIntro != null) {
                                id = R.id.tv_app_name;
                                TextView appName = ViewBindings.findChildViewById(root, id);
                                if (appName != null) {
                                    id = R.id.tv_company;
                                    TextView company = ViewBindings.findChildViewById(root, id);
                                    if (company != null) {
                                        id = R.id.tv_model_company;
                                        TextView model = ViewBindings.findChildViewById(root, id);
                                        if (model != null) {
                                            id = R.id.tv_put_record;
                                            TextView putRecord = ViewBindings.findChildViewById(root, id);
                                            if (putRecord != null) {
                                                id = R.id.tv_record_search;
                                                TextView recordSearch = ViewBindings.findChildViewById(root, id);
                                                if (recordSearch != null) {
                                                    // The cast requires the layout's root element to be
                                                    // a LinearLayout; any other root type fails here
                                                    // with ClassCastException.
                                                    return new AboutBinding((android.widget.LinearLayout) root, icon, agreement, privacy, sdk, share, appIntro, appName, recordSearch);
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
        // Reached only when a lookup failed. For example, if rl_share is absent, id is still
        // R.id.rl_share and the message carries its full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData(){
        initToolbar(getResources().getString(R.string.about_us));
        // Either channel check replaces both texts; for any other channel the name and intro keep
        // the values set in the layout.
        if (PrefsStore.isChannel131919(activity) || PrefsStore.isChannel131986(activity)){
            binding.tvAppName.setText(getString(R.string.app_name_ali));
            binding.tvAppIntro.setText(getString(R.string.app_intro_ali));
        }
    }

    @Override
    public final void initListeners() {
        // Each listener gets this activity and an index. The same AboutClickListener class serves
        // all five rows, and the index is what sets them apart.
        binding.ivIcon.setOnLongClickListener(new AboutLongClickListener(this, 0));
        binding.rlAgreement.setOnClickListener(new AboutClickListener(this, 0));
        binding.rlPrivacy.setOnClickListener(new AboutClickListener(this, 1));
        binding.rlShare.setOnClickListener(new AboutClickListener(this, 2));
        binding.rlSdk.setOnClickListener(new AboutClickListener(this, 3));
        binding.tvRecordSearch.setOnClickListener(new AboutClickListener(this, 4));
    }

}
