/*
 * Opens a given web address in a WebView. intentWebView stores the address under the extra key
 * "url" and starts this activity. onCreate configures the view's settings first and only then
 * reads the address back from that key and loads it, so every option applies from the first
 * request.
 */
package cn.calnevan.zzg;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewActivity extends AppCompatActivity {
    private WebSettings mWebSettings;

    public static void intentWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // This key must match the one read in onCreate; with any other key getStringExtra there
        // returns null.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView mWebView = findViewById(R.id.webview);
        mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setSupportMultipleWindows(false);
        // 设置WebView是否支持多窗口。如果设置为true，主程序要实现onCreateWindow(WebView, boolean, boolean, Message)，
        // 默认false
        // 设置JavaScript的执行权限
        mWebSettings.setJavaScriptEnabled(true);

        // 应用可以有数据库
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setAppCachePath(this.getApplicationContext()
                .getCacheDir().getAbsolutePath());

        //设置缓存大小为8M
        mWebSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        // 设置是否支持文件访问
        mWebSettings.setAllowFileAccess(true);
        //配置定位
        mWebSettings.setGeolocationEnabled(true);
        // getDir adds an "app_" prefix, so location permission data lands in the app-private
        // folder app_database.
        mWebSettings.setGeolocationDatabasePath(this.getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath());
        mWebSettings.setSupportZoom(true);//设置是否支持缩放
        mWebSettings.setBuiltInZoomControls(true);//是否使用内置缩放机制
        mWebSettings.setDisplayZoomControls(false);//设置是否显示缩放工具
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + "portal-app");//设置UA
        mWebSettings.setSupportMultipleWindows(false);
        // Together with overview mode below, pages are laid out at their viewport width and first
        // shown zoomed out to fit the screen.
        mWebSettings.setUseWideViewPort(true);//设置webview推荐使用的窗口
        mWebSettings.setLoadWithOverviewMode(true);//设置webview加载的页面的模式
        mWebSettings.setDomStorageEnabled(true);//开启 DOM storage API 功能，开启localStorage功能
        //设置 缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //不允许HTTPS页面加载HTTP资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Without a WebViewClient, link navigations would go to an outside browser; this default
        // client keeps them inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));

    }


}
