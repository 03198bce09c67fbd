/*
 * Checks what the application does on its own when Robolectric creates it on a fresh install. It
 * becomes BaseApplication.instance and writes the channel and app_version defaults. Umeng is left
 * pre-initialised only, with no full init and no policy-grant submission.
 */
package com.velvorix.ai.wssp.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void freshInstallStoresDefaultsAndWaitsForAgreement() {
        Context app = RuntimeEnvironment.getApplication();
        assertSame(BaseApplication.instance, app);
        SharedPreferences prefs = app.getSharedPreferences("sp_store_write", Context.MODE_PRIVATE);
        assertEquals("131910", prefs.getString("channel", null));
        assertEquals("010007", prefs.getString("app_version", null));
        // first_launch is absent: Umeng is only pre-initialised and WeChat is not registered.
        List<String> thisStart = UMConfigure.calls.subList(UMConfigure.calls.lastIndexOf("preInit"), UMConfigure.calls.size());
        assertFalse(thisStart.contains("init"));
        assertFalse(thisStart.contains("submitPolicyGrantResult"));
    }
}
