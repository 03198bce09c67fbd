/*
 * Checks that the customer-service screen shows the QR code named by the boot config. A later
 * launch of splash stores the code's URL in preferences, and the service screen then loads that
 * image into its view.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.velvorix.ai.wssp.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceJobTest extends AppTestSupport {

    @Test
    public void serviceScreenLoadsTheQrCodeTheBootConfigNames() throws Exception {
        // With first_launch false, splash goes straight to fetching the boot config, as
        // SplashJobTest also relies on.
        prefs().edit().putBoolean("first_launch", false).commit();
        launch(SplashActivity.class);
        String qrCode = server.baseUrl() + "files/kefu_qrcode.png";
        settleUntil(() -> qrCode.equals(prefs().getString("customer_service_qr_code", "")), 5000);
        assertEquals(qrCode, prefs().getString("customer_service_qr_code", ""));

        ServiceActivity service = launch(ServiceActivity.class).get();
        // The image arrives from a background fetch, so the test waits up to 8 s for a bitmap
        // drawable.
        settleUntil(() -> service.binding.ivQrCode.getDrawable() instanceof BitmapDrawable, 8000);
        // The served code is a 240 x 240 picture; Glide scales it to the view, square.
        Bitmap shown = ((BitmapDrawable) service.binding.ivQrCode.getDrawable()).getBitmap();
        assertEquals(shown.getWidth(), shown.getHeight());
    }
}
