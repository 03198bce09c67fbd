package app.ui.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainHandler {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // Reading this static field forces AnimationUtils' class to initialize before the handler is
        // built.
        android.animation.TimeInterpolator interpolator = com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR;
        // handler on the main looper; the instance is not kept
        new Handler(Looper.getMainLooper(), new HandlerCallback(0));
    }
}
