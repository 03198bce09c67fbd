/*
 * Displays a customer service QR code whose image source is a string stored in preferences under
 * customer_service_qr_code. createBinding requires five views but keeps only the QR ImageView.
 * initData sets the toolbar title and loads the image with Glide when the stored value is
 * non-empty.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import androidx.viewbinding.ViewBindings;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;

import databinding.ServiceBinding;

import app.device.PrefsStore;

public class ServiceActivity extends BaseActivity<ServiceBinding> {

    @Override
    public final ServiceBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_service, null, false);
        // Holds the id being looked up so a missing view can be reported by name
        int id = R.id.iv_qr_code;
        // Of the five required views only ivQrCode is passed on; the rest are checked for
        // presence, and the first one missing is named in the exception.
        ImageView ivQrCode = ViewBindings.findChildViewById(view, id);
        if (ivQrCode != null) {
            id = R.id.textView;
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.toolbar;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tv_scan;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.view_top;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            // The root must be a ConstraintLayout for this cast.
                            return new ServiceBinding((ConstraintLayout) view, ivQrCode);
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

    }

    @Override
    public final void initData() {
        initToolbar("联系客服");
        // With "" as the default, a missing preference skips loading and leaves the ImageView as
        // the layout defines it.
        String fileName = PrefsStore.getString2(activity, "customer_service_qr_code", "");
        if (!TextUtils.isEmpty(fileName)) {
            // Glide.with(activity) ties the request to that activity's lifecycle, so the load is
            // cleared when the activity is destroyed.
            Glide.with(activity).load(fileName).into(binding.ivQrCode);
        }
    }

    @Override
    public final void initListeners() {

    }
}
