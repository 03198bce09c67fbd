/*
 * Click handler for the video-work page. Type 0 opens the swear dialog with empty arguments
 * through the host activity's fragment manager. Any other type asks the fragment to navigate to
 * the video generator screen.
 */
package com.velvorix.ai.wssp.mvvm.view.fragment;

import android.os.Bundle;
import android.view.View;

import app.dialog.SwearFragment;

import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateActivity;

public final class ActionClickListener implements View.OnClickListener {
    // 0: show the swear dialog, otherwise open the video generator
    public final int type;
    public final VideoWorkFragment fragment;

    public ActionClickListener(VideoWorkFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                SwearFragment dialog = new SwearFragment();
                dialog.setArguments(new Bundle());
                // The tag "SwearDialogFragment" names the dialog inside the support fragment
                // manager, so it can be found there by that tag.
                dialog.show(this.fragment.activity.getSupportFragmentManager(), "SwearDialogFragment");
                return;
            default:
                this.fragment.navigateTo(VideoGenerateActivity.class);
                return;
        }
    }
}
