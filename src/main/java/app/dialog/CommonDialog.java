/*
 * A plain Dialog with title, body and confirm and cancel buttons whose texts come from public
 * fields. Callers must fill those fields and the listener before the dialog is first shown,
 * because onCreate copies them into the views only once.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;

public final class CommonDialog extends Dialog implements View.OnClickListener {

    /**
     * Null or empty values leave the layout's default text in place.
     */
    public String title, content;
    public String sureText, cancelText;

    public ConfirmListener bottomListener;
    public TextView titleView, contentView;
    public TextView sureView, cancelView;


    public CommonDialog(@NonNull BaseActivity baseActivity) {
        super(baseActivity, R.style.CommonDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById lookups below need the layout set first, or they return null and
        // setOnClickListener throws NullPointerException.
        this.setContentView(R.layout.dialog_common);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        sureView = findViewById(R.id.tv_sure);
        sureView.setOnClickListener(this);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(sureText)) {
            sureView.setText(sureText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        //设置窗口大小及位置
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 消除边距
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // 取消点击
            this.dismiss();
        } else if (id == R.id.tv_sure) {
            // 确定点击
            if (bottomListener != null)
                bottomListener.onConfirm();
            // The listener runs before dismiss, the reverse of the fragment dialogs, and cancel
            // never calls it.
            this.dismiss();
        }
    }

    public void setOnClickBottomListener(ConfirmListener bottomListener) {
        this.bottomListener = bottomListener;
    }
}
