/*
 * Tests the version screen, with and without an update announced by the test server, and the
 * download screen it leads to. With no update, the button is disabled and a long press on the icon
 * toasts the channel. After setVersion, the button starts UpdateActivity with the APK URL. Its
 * download must then write bytes equal to what the server serves, show 100% and start the
 * installer.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velvorix.ai.wssp.AppTestSupport;
import com.velvorix.ai.wssp.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.device.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateJobTest extends AppTestSupport {

    @Test
    public void withoutAnUpdateTheButtonStaysOff() throws Exception {
        VersionActivity version = launch(VersionActivity.class).get();
        settleUntil(() -> version.checkVersionResponse != null, 5000);
        assertEquals("1.0.7", version.binding.tvVersion.getText().toString());
        assertEquals("暂无更新", version.binding.tvUpdate.getText().toString());
        assertFalse(version.binding.tvUpdate.isEnabled());

        version.binding.ivIcon.performLongClick();
        // A long press on the icon shows the channel label followed by the channel, 131910 in this
        // setup.
        assertEquals(version.getString(R.string.channel_no) + "131910", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnnouncedUpdateIsOfferedAndItsDownloadWritesTheFile() throws Exception {
        // Makes the server's version check answer with an update, so the button reads as an update
        // and is enabled.
        server.setVersion("1");
        VersionActivity version = launch(VersionActivity.class).get();
        settleUntil(() -> version.checkVersionResponse != null, 5000);
        assertEquals("更新", version.binding.tvUpdate.getText().toString());
        assertTrue(version.binding.tvUpdate.isEnabled());

        FeedbackJobTest.grantStorage();
        // FileUtils fixed its download folder when the first test of this JVM loaded it; the
        // installer's FileProvider must see that same storage, as it does on a device.
        ShadowEnvironment.setExternalStorageDirectory(
                new File(FileUtils.apkDir).getParentFile().getParentFile().getParentFile().toPath());
        version.binding.tvUpdate.performClick();
        Intent intent = shadowOf(version).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/app-update.apk", intent.getStringExtra("url"));
        // A download started by the user's tap carries isAuto as false.
        assertFalse(intent.getBooleanExtra("isAuto", true));

        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        // The file name is a 14-digit stamp followed by _pysq_pro.apk, inside the package's apk
        // folder.
        assertTrue(update.apkPath.matches(".*/example\\.studio\\.app/apk/\\d{14}_pysq_pro\\.apk"));
        update.binding.btnDownload.performClick();
        File apk = new File(update.apkPath);
        // The download counts as done when the text reads 100%. The served bytes are then fetched
        // again directly, to compare with the file.
        settleUntil(() -> "100%".contentEquals(update.binding.tvUpdateText.getText()), 5000);
        byte[] served;
        try (InputStream in = new URL(server.baseUrl() + "files/app-update.apk").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        assertEquals(100, update.binding.progressBar.getProgress());
        assertEquals("100%", update.binding.tvUpdateText.getText().toString());
        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // When the download finishes, the screen starts a view intent typed with the APK MIME
        // type, which is the installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
