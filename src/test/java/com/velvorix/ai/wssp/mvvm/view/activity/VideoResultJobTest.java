/*
 * Drives a finished video work through its detail screen under Robolectric: playing it in
 * PlayVideoActivity, downloading it into FileUtils.textToVideoDir, reusing that file for a second
 * download and for sharing to WeChat, refusing the storage permission, and deleting the work.
 * Every test starts with doneWork, which signs a user in with one granted use, generates a work
 * from GenerateVideoJobTest.PROMPT, polls it until done and opens its detail screen. doneWork also
 * stores the work's asyncId in a field that savedFile turns into the expected download path. Each
 * test signs in with its own phone number.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.fragment.VideoWorkFragment;

import app.device.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Plays, downloads, shares and deletes a generated video. */
@RunWith(RobolectricTestRunner.class)
public class VideoResultJobTest extends VideoJobSupport {

    /**
     * Set by doneWork and read by savedFile and the delete test, so doneWork has to run first in
     * every test that uses either.
     */
    private String asyncId;

    /** A signed-in user with one finished work, open on its detail screen. */
    private VideoGenerateDetailActivity doneWork(String phone) throws InterruptedException {
        // signIn returns the uid that grantUses needs, and exactly one use is granted, matching
        // the single generateWork call that follows.
        server.grantUses(signIn(phone), 1);
        asyncId = generateWork(GenerateVideoJobTest.PROMPT);
        // The detail screen is opened only after polling reports the work done, which is why the
        // completed layout is expected to be visible.
        queryUntilDone(asyncId);
        VideoGenerateDetailActivity detail = openDetail(asyncId);
        assertEquals(View.VISIBLE, detail.binding.groupLayoutCompleteTop.getVisibility());
        return detail;
    }

    private File savedFile() {
        // Expected download target: the asyncId plus .mp4 inside textToVideoDir, so an asyncId a1
        // maps to textToVideoDir/a1.mp4.
        return new File(FileUtils.textToVideoDir, asyncId + ".mp4");
    }

    @Test
    public void playingADoneWorkOpensThePlayerOnItsUrl() throws Exception {
        VideoGenerateDetailActivity detail = doneWork("13800000021");
        // Tapping the cover starts the player; the captured Intent is then passed to start so
        // PlayVideoActivity runs with exactly the extras the detail screen sent.
        detail.binding.ivPainting.performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());

        PlayVideoActivity player = start(PlayVideoActivity.class, play);
        // The video path is files/sample.mp4 under the test server's baseUrl, which shows the
        // player received the work's URL from the detail screen.
        assertEquals(server.baseUrl() + "files/sample.mp4", shadowOf(player.binding.videoView).getVideoPath());
        // The registered prepared listener is invoked directly, moving the player from loading
        // (progress bar gone) to ready (play button shown).
        shadowOf(player.binding.videoView).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, player.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, player.binding.ivPlay.getVisibility());
        player.binding.ivPlay.performClick();
        assertTrue(player.binding.videoView.isPlaying());
        assertEquals(View.GONE, player.binding.ivPlay.getVisibility());
        // A touch-down at 10,10 on the video pauses it and brings the play button back.
        player.binding.videoView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(player.binding.videoView.isPlaying());
        assertEquals(View.VISIBLE, player.binding.ivPlay.getVisibility());
        // Invoking the error listener with what 1 has to produce the playback-error toast.
        shadowOf(player.binding.videoView).getOnErrorListener().onError(null, 1, 0);
        assertEquals("播放出错啦，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadWritesTheServedFileAndASecondOneReusesItForSharing() throws Exception {
        VideoGenerateDetailActivity detail = doneWork("13800000022");
        // Both storage permissions are granted up front so the tap downloads straight away instead
        // of opening the storage dialog covered by the refusal test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        detail.binding.tvDownloadPaint.performClick();
        settle(600);
        byte[] served;
        // The expected bytes come straight from the test server, so the comparison holds whatever
        // sample.mp4 contains.
        try (InputStream in = new URL(server.baseUrl() + "files/sample.mp4").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(savedFile().toPath()));
        // The success toast carries the full saved path, so it also pins where the file went.
        assertEquals("下载成功，存储地址：" + savedFile().getPath(), ShadowToast.getTextOfLatestToast());

        // Mark the saved file: a second download must reuse it rather than fetch it again.
        Files.write(savedFile().toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        // Clearing toasts means the next assertion sees a toast from the second download, not the
        // one left by the first.
        ShadowToast.reset();
        detail.binding.tvDownloadPaint.performClick();
        settle(300);
        assertEquals("下载成功，存储地址：" + savedFile().getPath(), ShadowToast.getTextOfLatestToast());
        // The marker still being there proves the second download returned the existing file
        // without overwriting it.
        assertEquals("kept", new String(Files.readAllBytes(savedFile().toPath()), StandardCharsets.UTF_8));

        detail.binding.tvSharePaint.performClick();
        settle(300);
        // The share dialog is found by its fragment tag, and the file still holds the marker
        // afterwards, so sharing reuses the saved copy as well.
        DialogFragment share = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment");
        assertTrue(share.getDialog().isShowing());
        assertEquals("kept", new String(Files.readAllBytes(savedFile().toPath()), StandardCharsets.UTF_8));

        // WeChat gets the saved file itself, through the app's FileProvider, which must see the
        // storage FileUtils fixed its folders in (the first test of this JVM), as on a device.
        ShadowEnvironment.setExternalStorageDirectory(
                new File(FileUtils.textToVideoDir).getParentFile().getParentFile().getParentFile().toPath());
        // The WeChat row in the share dialog starts an ACTION_SEND aimed at the com.tencent.mm
        // package with type video/mp4.
        share.getDialog().findViewById(R.id.ll_wechat).performClick();
        Intent toWeChat = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, toWeChat.getAction());
        assertEquals("com.tencent.mm", toWeChat.getPackage());
        assertEquals("video/mp4", toWeChat.getType());
        Uri video = toWeChat.getParcelableExtra(Intent.EXTRA_STREAM);
        // The expected Uri is built with the same FileProvider authority, so equality means the
        // shared stream is the saved file; the read-grant flag lets WeChat open it.
        assertEquals(FileProvider.getUriForFile(detail, "com.velvorix.ai.wssp.fileprovider", savedFile()), video);
        assertTrue((toWeChat.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aRefusedPermissionIsRememberedAndNothingIsDownloaded() throws Exception {
        VideoGenerateDetailActivity detail = doneWork("13800000023");
        detail.binding.tvDownloadPaint.performClick();
        settle(200);
        // Without granted permissions the first tap shows the storage explanation dialog, and its
        // confirm button is what triggers the runtime request.
        DialogFragment storage = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("StorageDialogFragment");
        storage.getDialog().findViewById(R.id.tv_sure).performClick();
        settle(200);

        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        // The activity asks with request code 100, and the test answers through
        // onRequestPermissionsResult, denying both entries.
        assertEquals(100, asked.requestCode);
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The refusal is kept as refuse_storage in prefs, and no file is written.
        assertTrue(prefs().getBoolean("refuse_storage", false));
        assertFalse(savedFile().exists());

        // The next try explains the permission instead of asking again.
        detail.binding.tvDownloadPaint.performClick();
        settle(200);
        // Because refuse_storage is set, the second tap shows AuthorizationDialogFragment instead
        // of requesting again.
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("AuthorizationDialogFragment"));
        assertFalse(savedFile().exists());
    }

    @Test
    public void deleteRemovesTheWorkOnTheServerAndFromTheHomeList() throws Exception {
        VideoGenerateDetailActivity detail = doneWork("13800000024");
        // common_iv_right is the title bar's right icon, which is visible on a done work and
        // serves as the delete button.
        View deleteIcon = detail.findViewById(R.id.common_iv_right);
        assertEquals(View.VISIBLE, deleteIcon.getVisibility());
        deleteIcon.performClick();
        // The confirm button of the most recent dialog sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        settle(600);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());

        // A fresh MainActivity reloads the list from the server, so an empty adapter shows the
        // deletion reached the server and not just the detail screen.
        MainActivity main = launch(MainActivity.class).get();
        settle(600);
        VideoWorkFragment home = (VideoWorkFragment) main.getSupportFragmentManager()
                .findFragmentByTag(VideoWorkFragment.class.getName());
        assertEquals(0, home.workAdapter.getData().size());
        // The server answers the work as gone.
        openDetail(asyncId);
        // Opening the deleted asyncId again shows the server's work-not-found toast.
        assertEquals("作品不存在", ShadowToast.getTextOfLatestToast());
    }
}
