package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.velvorix.ai.wssp.AppTestSupport;
import com.velvorix.ai.wssp.R;

import app.dialog.AgreementFragment;
import app.dialog.AgreementLinkSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestSupport {

    @Test
    public void freshInstallShowsAgreementWithItsTwoLinks() throws Exception {
        SplashActivity splash = launch(SplashActivity.class).get();
        settle(200);
        AgreementFragment agreement = (AgreementFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("AgreementDialogFragment");
        assertTrue(agreement.getDialog().isShowing());
        TextView content = agreement.getDialog().findViewById(R.id.tv_content);
        AgreementLinkSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), AgreementLinkSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(content);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(splash.getString(R.string.user_agreement_url), page.getStringExtra("url"));
        links[1].onClick(content);
        assertEquals(splash.getString(R.string.privacy_policy_url),
                shadowOf(splash).getNextStartedActivity().getStringExtra("url"));
    }
}
