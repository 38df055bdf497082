/*
 * Opens the online-service screen with a title and a link, and checks that its WebView loaded that
 * link. It then drives the page's file input. The WebChromeClient's onShowFileChooser starts a
 * chooser Intent for a result. The test returns one picked Uri through receiveResult. It checks
 * that the callback got exactly that one Uri and that the activity's filePathCallback was set back
 * to null.
 */
package com.rennotix.yuanmeng.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.rennotix.yuanmeng.journey.module.home.index.OnlineServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The online customer service page: the link in a WebView, whose file inputs open the picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnlineServiceTest {
    @Test
    public void showsTheServicePageAndHandsItThePickedFile() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineServiceActivity.class)
                .putExtra("title", "在线客服").putExtra("link", "https://app.example/service");
        OnlineServiceActivity page = Robolectric.buildActivity(OnlineServiceActivity.class, intent).setup().get();
        assertEquals("https://app.example/service", shadowOf(page.webView).getLastLoadedUrl());
        AppHarness.screenshot("online_service");

        // A one-slot array lets the lambda write back what the page is handed; it stays null until
        // the activity delivers a result.
        Uri[][] picked = {null};
        ValueCallback<Uri[]> callback = value -> picked[0] = value;
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, callback, null);
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri file = Uri.parse("content://files/receipt.png");
        // RESULT_OK carries a single Uri in the Intent's data, so the callback should receive an
        // array of length one holding that same Uri.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, picked[0].length);
        assertEquals(file, picked[0][0]);
        assertNull(page.filePathCallback);
    }
}
