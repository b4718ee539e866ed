/*
 * Shows the activity_main layout and turns button taps into page launches: each numbered handler
 * passes one fixed address to WebViewActivity.intentWebView, which opens that page in its own
 * screen. The activity keeps no state, so the handlers can fire in any order.
 */
package cn.calnevan.zzg;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Each handler is public, returns void and takes one View, the shape Android needs for a
     * method named in a layout's onClick attribute; the View argument is not read.
     */
    public void onClick1(View view) {
        WebViewActivity.intentWebView(this, "https://portal.example:38080/apply/api/v1/policy/index");
    }

    public void onClick2(View view) {
        WebViewActivity.intentWebView(this, "https://h5.gaj.nanning.gov.cn/Module/Facilitate/Rename.aspx");
    }

    public void onClick3(View view) {
        // This page is plain http, so the mixed-content rule in WebViewActivity does not block it,
        // since that rule only covers http resources inside https pages.
        WebViewActivity.intentWebView(this, "http://portal.example:38086/app/web/exam/home");
    }

    public void onClick4(View view) {
        WebViewActivity.intentWebView(this, "https://portal.example:38080/portalCredit/credit/api/mv/org/index");
    }

    public void onClick5(View view) {
        WebViewActivity.intentWebView(this, "https://h5.gaj.nanning.gov.cn/Module/Facilitate/Industry.aspx");
    }

    public void onClick6(View view) {
        // The query string is already percent-encoded and is passed on unchanged.
        WebViewActivity.intentWebView(this, "http://www.nnweather.com/xpro/weichat/Public?app=6&title=%E5%A4%A9%E6%B0%94%E6%9F%A5%E8%AF%A2");
    }

    public void onClick7(View view) {
        WebViewActivity.intentWebView(this, "https://portal.example:38092/house");
    }

    public void onClick8(View view) {
        WebViewActivity.intentWebView(this, "https://h5.gaj.nanning.gov.cn/Module/Seal/Seal-Dhoose.aspx");
    }

    public void onClick9(View view) {
        WebViewActivity.intentWebView(this, "https://h5.gaj.nanning.gov.cn/Module/Facilitate/Card.aspx");
    }

    public void onClick10(View view) {
    }

    public void onClick11(View view) {

    }

    public void onClick12(View view) {

    }
}
