package com.velvorix.ai.wssp.mvvm.view.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvorix.ai.wssp.base.BaseActivity;

import razerdp.basepopup.BasePopupWindow;

import popup.DeleteConfirmListener;

/**
 * Popup whose content view is the root of the binding passed in. The binding is kept for as long
 * as the popup exists.
 */
class MineFragment$2 extends BasePopupWindow {
    public final DeleteConfirmListener binding;

    public MineFragment$2(BaseActivity baseActivity, DeleteConfirmListener binding) {
        super(baseActivity);
        this.binding = binding;
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public final View onCreateContentView() {
        return (ConstraintLayout) this.binding.root;
    }
}
