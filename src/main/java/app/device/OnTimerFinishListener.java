package app.device;

/** Told when a CountdownTextTimer reaches zero. */
@FunctionalInterface
public interface OnTimerFinishListener {

    void onTimerFinish();
}
