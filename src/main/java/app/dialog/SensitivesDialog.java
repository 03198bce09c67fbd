/*
 * Plain Dialog with a title, a content text and a confirm button, built from dialog_sensitives and
 * shown centred at full screen width. The views are looked up in onCreate, so the three fields
 * stay null until the dialog is created. Pressing the confirm button dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.velvorix.ai.wssp.R;

public final class SensitivesDialog extends Dialog implements View.OnClickListener {

    public TextView titleView;
    public TextView contentView;
    public ShapeTextView sureView;

    public SensitivesDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sensitives);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        sureView = findViewById(R.id.tv_sure);
        // The dialog listens to its own confirm button; onClick matches it by R.id.tv_sure.
        sureView.setOnClickListener(this);
        if (!TextUtils.isEmpty(null)) {
            titleView.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            contentView.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            sureView.setText(null);
        }
        // A Dialog creates its window in the constructor, so getWindow() is available here; the
        // attributes are read, changed and written back.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER; // 设置dialog显示位置。
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置dialog横向充满屏幕
        getWindow().setAttributes(lp);
    }

    public void setOnClickBottomListener(SensitivesClickListener onClickBottomListener) {
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sure) {
            dismiss();
        }
    }
}
