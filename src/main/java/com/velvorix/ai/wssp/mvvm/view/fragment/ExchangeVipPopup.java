/*
 * Shows a binding inflated elsewhere inside a popup window; the constructor keeps the binding and
 * installs its root as the content.
 */
package com.velvorix.ai.wssp.mvvm.view.fragment;

import android.view.View;

import com.velvorix.ai.wssp.base.BaseActivity;

import razerdp.basepopup.BasePopupWindow;

import app.databinding.PopExchangeVipBinding;

/**
 * Popup whose content view is the root of the binding passed in. The binding is kept for as long
 * as the popup exists.
 */
class ExchangeVipPopup extends BasePopupWindow {
    public final PopExchangeVipBinding binding;

    public ExchangeVipPopup(BaseActivity baseActivity, PopExchangeVipBinding binding) {
        super(baseActivity);
        // Stored before setContentView runs, because onCreateContentView reads it; in the other
        // order the popup would receive null.
        this.binding = binding;
        // BasePopup 3.x has no onCreateContentView hook; the content view is set here.
        setContentView(onCreateContentView());
    }

    public final View onCreateContentView() {
        return this.binding.root;
    }
}
