/*
 * Shows a day, hour, minute and second countdown in four TextViews, refreshing them once a second
 * through CountDownTimer's tick callbacks and notifying an optional listener when time runs out.
 * The caller supplies the total duration in milliseconds, starts the timer, and may register the
 * listener at any point before it finishes.
 */
package app.device;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.util.RxUtil;

/**
 * 天、时、分、秒倒计时
 */
 public final class CountdownTextTimer extends CountDownTimer {
    /**
     * 回调监听
     */
    public OnTimerFinishListener listener;
    public final TextView dayView;
    public final TextView hourView;
    public final TextView minuteView;
    public final TextView secondView;

    /**
     * The last argument is passed to CountDownTimer as the total duration in milliseconds, and the
     * tick interval is fixed at 1000 ms.
     */
    public CountdownTextTimer(TextView view1, TextView view2, TextView view3, TextView view4, long second) {
        //第一个参数表示总时间，第二个参数表示间隔时间。意思是每1000毫秒调用一次onTick()
        super(second, 1000);
        this.dayView = view1;
        this.hourView = view2;
        this.minuteView = view3;
        this.secondView = view4;
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onTimerFinish();
        }
    }

    @Override
    public void onTick(long ms) {
        // Peels off whole days, hours, minutes and seconds in turn, each step subtracting what it
        // took; for example 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        long itemTime = ms;
        // 计算差多少天
        long day =(long) itemTime / (24 * 60 * 60 * 1000);
        itemTime = itemTime - day * (24 * 60 * 60 * 1000);

        // 计算差多少小时
        long hour = (long) itemTime  / (60 * 60 * 1000) ;
        itemTime = itemTime - hour * (60 * 60 * 1000);

        // 计算差多少分钟
        long minute =(long) itemTime  / (60 * 1000);
        itemTime = itemTime - minute * (1000 * 60);

        // 计算差多少秒
        // 输出结果
        long second = (long) itemTime  / 1000;

        // Hours, minutes and seconds are zero-padded to two digits, so 5 becomes 05, while days
        // are shown unpadded with the 天 suffix.
        String strHour = (hour < 10) ? RxUtil.concatLong("0", hour) : RxUtil.concatLong("", hour);
        String strMinute = (minute < 10) ? RxUtil.concatLong("0", minute) : RxUtil.concatLong("", minute);
        String strSecond = (second < 10) ? RxUtil.concatLong("0", second) : RxUtil.concatLong("", second);

        dayView.setText(day+"天");
        hourView.setText(""+strHour);
        minuteView.setText(""+strMinute);
        secondView.setText(""+strSecond);
    }

    public void setOnTimerFinishListener(OnTimerFinishListener listener) {
        this.listener = listener;
    }
}
