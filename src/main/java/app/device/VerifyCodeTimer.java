/*
 * Runs the countdown on a verification-code button. While ticking, the TextView cannot be clicked
 * and shows the remaining whole seconds. On finish it becomes clickable again and shows the
 * verification_code string. textView and context must be set before start.
 */
package app.device;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.velvorix.ai.wssp.R;

public final class VerifyCodeTimer extends CountDownTimer {
    public TextView textView;

    public Context context;

    @Override
    public void onFinish() {
        //此处设置重新获取验证码
        textView.setClickable(true);
        textView.setText(context.getResources().getString(R.string.verification_code));

    }

    @Override
    public void onTick(long millisUntilFinished) {
        //倒计时期间不可点击
        textView.setClickable(false);
        //显示剩余秒数
        textView.setText(millisUntilFinished/1000 + " s");
    }

    /**
     * Constructor
     * @param millisInFuture    总计时
     * @param countDownInterval 间隔时间
     */
    public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
