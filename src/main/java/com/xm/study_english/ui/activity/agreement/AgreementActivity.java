/*
 * Shows a titled web page. startAct packs a title and URL into the launching Intent, and
 * beforeViews reads them back into fields. afterViews then puts the title in the header and loads
 * the URL into the WebView. A missing extra leaves its field null.
 */
package com.xm.study_english.ui.activity.agreement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.study_english.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseActivity {
    private ActivityAgreementBinding agreementBinding;
    private String title,url;
    @Override
    protected void beforeViews() {
        super.beforeViews();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

    }

    /**
     * The extra keys "title" and "url" must match the keys beforeViews reads back. Otherwise the
     * header and the WebView get null.
     */
    public static void startAct(Activity act,String title,String url){
        Intent intent = new Intent(act, AgreementActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        act.startActivity(intent);
    }



    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        agreementBinding = ActivityAgreementBinding.inflate(getLayoutInflater());
        return agreementBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        agreementBinding.baseTitle.tvTitle.setText(title);
        agreementBinding.mWebView.loadUrl(url);
        agreementBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
