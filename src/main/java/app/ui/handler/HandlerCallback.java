/*
 * Handles main-thread Handler messages in one of two modes, chosen by the int given at
 * construction. Returning false lets the Handler fall back to its own handleMessage.
 */
package app.ui.handler;

import android.os.Handler;
import android.os.Message;

import app.util.RxUtil;

import com.bumptech.glide.load.engine.Resource;

public final class HandlerCallback implements Handler.Callback{
    public final int type;

    public HandlerCallback(int type) {
        this.type = type;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (type) {

            case 0: {
                // messages 0 and 1 have no handler left and fail here
                int what = msg.what;
                if (what == 0) {
                    RxUtil.consume(msg.obj);
                    throw null;
                }
                if (what == 1) {
                    RxUtil.consume(msg.obj);
                    throw null;
                }
                return false;
            }

            default: {
                // message 1 carries a resource to release
                int what = msg.what;
                boolean handled = true;
                // For what 1, msg.obj must be a Glide Resource; it is recycled and the message
                // counts as handled. Any other what, for example 2, returns false.
                if (what == 1) {
                    ((Resource) msg.obj).recycle();
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
