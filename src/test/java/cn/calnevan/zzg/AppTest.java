/*
 * Robolectric tests for the app's launch and navigation. The launcher intent must resolve to
 * MainActivity, whose action bar shows the title "zzg". Clicking entries in MainActivity's button
 * list must start WebViewActivity with the target address in the "url" extra.
 * WebViewActivity.intentWebView must start an activity whose WebView loads that address with the
 * expected settings.
 */
package cn.calnevan.zzg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launchIntentOpensMainScreenWithActionBar() {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, so a
        // manifest change would fail the next line with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cn.calnevan.zzg");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the action bar exists before it is checked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("zzg", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void buttonsStartWebViewWithTheirUrls() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The list is the first child of the content root's first child; changing the layout
        // nesting breaks this cast or the indices below.
        ViewGroup list = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(12, list.getChildCount());
        assertClickOpens(activity, list, 0, "https://portal.example:38080/apply/api/v1/policy/index");
        assertClickOpens(activity, list, 5,
                "http://www.nnweather.com/xpro/weichat/Public?app=6&title=%E5%A4%A9%E6%B0%94%E6%9F%A5%E8%AF%A2");
    }

    private static void assertClickOpens(MainActivity activity, ViewGroup list, int place, String url) {
        list.getChildAt(place).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's check sees only
        // that click's intent; it returns null if the click started nothing.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
    }

    @Test
    public void intentWebViewLoadsUrlWithSettings() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        WebViewActivity.intentWebView(main, "https://pages.test/service?id=7");
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        // The intent captured from intentWebView is replayed here, so the "url" extra is carried
        // from caller to WebView.
        WebView webView = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get()
                .findViewById(R.id.webview);
        assertEquals("https://pages.test/service?id=7", Shadows.shadowOf(webView).getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        // Only the suffix is checked, leaving the default user agent prefix free.
        assertTrue(settings.getUserAgentString().endsWith("portal-app"));
        assertTrue(settings.getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        assertTrue(!settings.supportMultipleWindows() && webView.getWebViewClient() != null);
    }
}
