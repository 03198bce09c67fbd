package app.viewmodel;

import androidx.lifecycle.q_2;
import androidx.lifecycle.w_2;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.lifecycle.ViewModels;
import app.ui.BaseViewModel;
import app.util.RxUtil;
import java.util.HashMap;
import okhttp3.ResponseBody;

/**
 * polling is written by VideoPollCallback and read by RetryPollFunction. It starts false, so the
 * first check waits instead of stopping.
 */
public final class VideoViewModel extends BaseViewModel {

    public static final int UNSET = 0;

    public final w_2 videoWork = new w_2();

    public final w_2 taskId = new w_2();

    public final w_2 workDetail = new w_2();

    public boolean polling = false;

    public final w_2 checkResult = new w_2();

    public final w_2 remainUseTimes = new w_2();

    public final w_2 usageRecords = new w_2();

    public final void loadRemainUseTimes(q_2 owner) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Uses aiApi() rather than api(), with an empty parameter map.
        q6.c_2<ResponseBody> request = ApiClient.aiApi().loadRemainUseTimes(hashMap);
        q6.c_2 observable = new c7.q_2(request, new BaseResponseDecoder(1), 0).i(i7.f_2.b).a(s6.b_2.a());
        v1.a_2 converter = ViewModels.bindLifecycle(owner);
        // Type 3 posts the result to remainUseTimes.
        VideoTaskCallback callback = new VideoTaskCallback(this, this, 3);
        q6.b_2 scope = (q6.b_2) converter.a;
        try {
            observable.e(new y5.d(scope, callback));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.wrapSubscribeError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

}
