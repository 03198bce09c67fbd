/*
 * Sends a reportActive request through the app's ApiClient to the server that AppTestSupport
 * starts, decodes the boot reply, and then asks the server which form fields it read. A pass shows
 * that the client works both ways. The reply's rc, VIP list and embedded app configuration decode,
 * and the fields the client adds to each request reach the server readable.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.velvorix.ai.wssp.AppTestSupport;
import com.velvorix.ai.wssp.mvvm.model.AppBootUpResponse;
import com.velvorix.ai.wssp.mvvm.model.AppCfgBean;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's client (SignedFormInterceptor, decoders) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest extends AppTestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void bootConfigComesSignedThroughTheClientAndDecodes() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("active", "1");
        // The reply goes through BaseResponseDecoder before the cast, and blockingFirst waits on
        // the test thread for the first emission, so no looper settling is needed here.
        BaseResponse<AppBootUpResponse> reply = (BaseResponse<AppBootUpResponse>)
                ApiClient.api().reportActive(map).map(new BaseResponseDecoder(27)).blockingFirst();

        assertEquals("0", reply.getRc());
        assertFalse(reply.getModel().getJbviplist().isEmpty());
        // appcfg arrives as a JSON string inside the model and needs a Gson pass of its own.
        AppCfgBean cfg = new Gson().fromJson(reply.getModel().getAppcfg(), AppCfgBean.class);
        assertEquals(Integer.valueOf(800), cfg.getMaxinput());
        // The server could only read these fields by decrypting req with the key sent in sec.
        Map<String, Object> seen = server.lastRequest("reportActive");
        // Only active was put in the map, so the client added qd, ver, qf and iv itself. Their
        // values match the channel and app_version that BaseApplicationTest finds stored on a
        // fresh install.
        assertEquals("1", seen.get("active"));
        assertEquals("131910", seen.get("qd"));
        assertEquals("010007", seen.get("ver"));
        assertEquals("131910", seen.get("qf"));
        assertEquals("010007", seen.get("iv"));
    }
}
