package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;


import com.google.gson.Gson;
import com.velvorix.ai.wssp.AppTestSupport;
import com.velvorix.ai.wssp.mvvm.model.AppBootUpResponse;
import com.velvorix.ai.wssp.mvvm.model.AppCfgBean;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's client (SignedFormInterceptor, decoders) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest extends AppTestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void bootConfigComesSignedThroughTheClientAndDecodes() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("active", "1");
        BaseResponse<AppBootUpResponse> reply = (BaseResponse<AppBootUpResponse>)
                ApiClient.api().reportActive(map).map(new BaseResponseDecoder(27)).blockingFirst();

        assertEquals("0", reply.getRc());
        assertFalse(reply.getModel().getJbviplist().isEmpty());
        AppCfgBean cfg = new Gson().fromJson(reply.getModel().getAppcfg(), AppCfgBean.class);
        assertEquals(Integer.valueOf(800), cfg.getMaxinput());
        // The server could only read these fields by decrypting req with the key sent in sec.
        Map<String, Object> seen = server.lastRequest("reportActive");
        assertEquals("1", seen.get("active"));
        assertEquals("131910", seen.get("qd"));
        assertEquals("010007", seen.get("ver"));
        assertEquals("131910", seen.get("qf"));
        assertEquals("010007", seen.get("iv"));
    }

    @Test
    public void unknownUidGetsLoggedOut() throws Exception {
        prefs().edit().putString("uid", "900001").putString("user_info", "{\"uid\":\"900001\"}").commit();
        Robolectric.buildActivity(VideoGenerateActivity.class).setup();
        settleUntil(() -> !prefs().contains("uid"));

        assertEquals("900001", server.lastRequest("userActive").get("uid"));
        assertNull(prefs().getString("uid", null));
        assertNull(prefs().getString("user_info", null));
    }

    private static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            settle(100);
        }
    }
}
