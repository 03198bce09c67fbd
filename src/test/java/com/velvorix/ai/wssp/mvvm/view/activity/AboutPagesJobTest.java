/*
 * Drives AboutActivity and SettingsActivity. Each agreement or list row must start WebViewActivity
 * with its own URL, title, web settings and clients. A recreated screen must swap its instance in
 * ActivityStack. The record-number controls must toast the channel, copy the record text and open
 * the lookup URL. Robolectric records started activities without running them, so opensPage builds
 * each WebViewActivity from the recorded intent.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvorix.ai.wssp.AppTestSupport;
import com.velvorix.ai.wssp.R;

import app.callback.WebViewChromeClient;
import app.callback.WebViewUrlClient;
import app.dialog.CommonDialog;

import manager.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutPagesJobTest extends AppTestSupport {

    /** Taps row, opens the web page it starts and checks that page against url and title. */
    private void opensPage(android.app.Activity from, View row, int url, int title) throws Exception {
        row.performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // tap started; a row that starts nothing gives null, and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // URL and title are compared with the string resources, so a change to either resource is
        // checked without editing the test.
        assertEquals(from.getString(url), shadowOf(web).getLastLoadedUrl());
        assertEquals(from.getString(title), ((TextView) page.findViewById(R.id.common_title)).getText().toString());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Every page must also get these WebView settings and both client classes, not just the
        // right URL.
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertTrue(shadowOf(web).getWebChromeClient() instanceof WebViewChromeClient);
        assertTrue(shadowOf(web).getWebViewClient() instanceof WebViewUrlClient);
    }

    private static String label(ViewGroup row) {
        // Assumes the row's first child is its TextView label; any other first child gives
        // ClassCastException.
        return ((TextView) row.getChildAt(0)).getText().toString();
    }

    @Test
    public void eachAgreementPageOpensItsUrl() throws Exception {
        AboutActivity about = launch(AboutActivity.class).get();
        opensPage(about, about.binding.rlAgreement, R.string.user_agreement_url, R.string.user_manager);
        opensPage(about, about.binding.rlPrivacy, R.string.privacy_policy_url, R.string.privacy_policy);
        // The Share row's label (share_list) differs from the title its page shows
        // (share_list_text), so it is checked apart.
        assertEquals(about.getString(R.string.share_list), label(about.binding.rlShare));
        opensPage(about, about.binding.rlShare, R.string.share_info_url, R.string.share_list_text);
        opensPage(about, about.binding.rlSdk, R.string.sdk_info_url, R.string.sdk_list_text);

        // Settings offers the share and SDK lists too and must open the same pages as About.
        SettingsActivity settings = launch(SettingsActivity.class).get();
        assertEquals(settings.getString(R.string.share_list), label(settings.binding.llShare));
        opensPage(settings, settings.binding.llShare, R.string.share_info_url, R.string.share_list_text);
        opensPage(settings, settings.binding.llSdk, R.string.sdk_info_url, R.string.sdk_list_text);
    }

    @Test
    public void aRotatedPageLeavesTheOpenPagesAndItsNewInstanceJoinsThem() {
        ActivityController<AboutActivity> controller = launch(AboutActivity.class);
        AboutActivity before = controller.get();
        // recreate destroys the first instance and builds a new one; ActivityStack.activities must
        // drop the old instance and hold the new one, or it would keep a destroyed screen.
        controller.recreate();
        assertFalse(ActivityStack.activities.contains(before));
        assertTrue(ActivityStack.activities.contains(controller.get()));
    }

    @Test
    public void recordNumberIsCopiedAndLookedUpInTheBrowser() throws Exception {
        AboutActivity about = launch(AboutActivity.class).get();
        about.binding.ivIcon.performLongClick();
        // The toast is channel_no followed by the channel value, the same 131910 that
        // BaseApplicationTest finds stored.
        assertEquals(about.getString(R.string.channel_no) + "131910", ShadowToast.getTextOfLatestToast());

        about.binding.tvRecordSearch.performClick();
        // The cast assumes the tap showed a CommonDialog, as the latest dialog Robolectric saw.
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("复制备案信息并打开浏览器查询？", dialog.contentView.getText().toString());
        // One tap on the confirm button both copies the put_on_record text and starts the browser
        // intent, and both are checked below.
        dialog.sureView.performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(about.getString(R.string.put_on_record), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent browser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(about.getString(R.string.record_url)), browser.getData());
    }
}
