/*
 * Shows the details of one word that the caller passes in through the Intent: its spelling,
 * phonetic symbols, notes and an example sentence with its translation. It also offers buttons to
 * play the pronunciation audio and the example audio. beforeViews reads the extras and may load an
 * interstitial ad, and afterViews fills the views from the passed item and then asks the server
 * whether the item is collected. The collection button posts a toggle request. Both server replies
 * set isCollect and swap the button icon, but the two endpoints use codes 1 and 2 with opposite
 * meanings.
 */
package com.xm.study_english.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.study_english.R;
import com.xm.study_english.advertising.CSJAdvHelper;
import com.xm.study_english.advertising.OnSuccessListener;
import com.xm.study_english.bean.WordsListBean;
import com.xm.study_english.databinding.ActivityWordDetailsBinding;
import com.xm.study_english.utils.PlayUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单词详情
 */
public class WordDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityWordDetailsBinding wordDetailsBinding;
    private String title;
    private WordsListBean.ListBean listBean;
    private String symbolsmp3;//音标音频地址

    private String ljmp3;//音频地址
    /**
     * Read from MMKV in afterViews, and it is -1 when no user id is stored; that value is still
     * sent in both requests.
     */
    private int user_id;
    private int id;

    /**
     * Chooses which id the collection query sends: 1, the default, sends the word's own id, and
     * any other value sends conid.
     */
    private int type;
    /**
     * Defaults to 0 when the extra is missing.
     */
    private int conid;//收藏内容id

    /**
     * The item travels as a Serializable extra and is read back with getSerializableExtra in
     * beforeViews, so ListBean must be Serializable.
     */
    public static void startAct(Activity activity, String title, WordsListBean.ListBean listBean, int type,
                                int conid) {
        Intent intent = new Intent(activity, WordDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", listBean);
        intent.putExtra("type", type);
        intent.putExtra("conid", conid);
        activity.startActivity(intent);
    }

    /**
     * Tracks what the collection icon shows, true meaning collected; both server callbacks set it
     * together with the icon.
     */
    private boolean isCollect = false;

    @Override
    protected void beforeViews() {
        super.beforeViews();
        title = getIntent().getStringExtra("title");
        listBean = (WordsListBean.ListBean) getIntent().getSerializableExtra("data");
        type = getIntent().getIntExtra("type", 1);
        conid = getIntent().getIntExtra("conid", 0);


        // The interstitial ad loads only when the stored flag plugInScreen is 1. The empty
        // callbacks mean that a failed ad is ignored.
        int plugInScreen = MMKVUtils.getInt("plugInScreen", 0);
        LogUtils.e(plugInScreen);
        if (plugInScreen == 1) {
            CSJAdvHelper.loadCSJCPAdv(this, "CSJ_INTERSTITIAL_AD_ID", 0, new OnSuccessListener() {
                @Override
                public void onComplete(int type, int code, boolean shown) {

                }

                @Override
                public void onFail(int code) {

                }
            });
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        // Kept in a field because afterViews, ads and the network callbacks all reach views
        // through it.
        wordDetailsBinding = ActivityWordDetailsBinding.inflate(getLayoutInflater());
        return wordDetailsBinding;
    }

    private void ads() {

        // The banner container is made visible and filled only when the stored flag banner is 1.
        if (MMKVUtils.getInt("banner", 0) == 1) {
            wordDetailsBinding.expressContainer.setVisibility(View.VISIBLE);
            CSJAdvHelper.loadCSJBannerAdv(ActivityUtils.getTopActivity(), "CSJ_BANNER_AD_ID", 1080, 140
                    , wordDetailsBinding.expressContainer, new OnSuccessListener() {
                        @Override
                        public void onComplete(int type, int code, boolean shown) {

                        }

                        @Override
                        public void onFail(int code) {

                        }
                    });
        }

    }

    @Override
    protected void afterViews() {
        super.afterViews();
        ads();
        user_id = MMKVUtils.getInt("user_id", -1);
        wordDetailsBinding.baseTitle.imgBack.setOnClickListener(this);
        wordDetailsBinding.collection.setOnClickListener(this);
        wordDetailsBinding.wordsPlay.setOnClickListener(this);
        wordDetailsBinding.listenPlay.setOnClickListener(this);
        wordDetailsBinding.baseTitle.tvTitle.setText(title);


        // listBean must be non-null here, so the Intent has to carry the "data" extra, as startAct
        // does.
        symbolsmp3 = listBean.getSymbolsmp3();
        ljmp3 = listBean.getLjmp3();
        id = listBean.getId();
        wordDetailsBinding.word.setText(listBean.getWord());
        // The play button is hidden when there are no symbols, but onClick still checks symbolsmp3
        // on its own, since symbols text and audio URL are separate fields.
        if (!TextUtils.isEmpty(listBean.getSymbols())) {
            wordDetailsBinding.wordsPlay.setVisibility(View.VISIBLE);
            wordDetailsBinding.symbols.setText(listBean.getSymbols());
        } else {
            wordDetailsBinding.wordsPlay.setVisibility(View.GONE);
        }
        wordDetailsBinding.paraphrase.setText(listBean.getNotes());
        if (!TextUtils.isEmpty(listBean.getLjend())) {
            wordDetailsBinding.listenPlay.setVisibility(View.VISIBLE);
            wordDetailsBinding.listen.setText(listBean.getLjend());
        } else {
            wordDetailsBinding.listenPlay.setVisibility(View.GONE);
        }
        wordDetailsBinding.exampleDefinitions.setText(listBean.getLjzhon());
        // Called last because it reads id, which is assigned just above.
        getWoidCon();
    }


    /**
     * 查询收藏状态
     */
    private void getWoidCon() {
        Map<String, Object> postFrom = new HashMap<>();
        postFrom.put("userid", user_id);
        // For example, opened from the word list with type 1 the word's id is sent; with another
        // type the caller's conid is sent instead.
        if (type == 1) {
            postFrom.put("conid", id);
        } else {
            postFrom.put("conid", conid);
        }
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_WOID_CON, postFrom, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }


            @Override
            public void onSuccess(String response) {
                if (response == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // In this query reply, code 1 means not collected and code 2 means collected;
                    // any other code leaves the icon as it is.
                    if (code == 1) {
                        isCollect = false;
                        wordDetailsBinding.collection.setBackgroundResource(R.mipmap.ic_cancel_collection);
                    } else if (code == 2) {
                        isCollect = true;
                        wordDetailsBinding.collection.setBackgroundResource(R.mipmap.ic_collect);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored, so the icon keeps whatever it showed before.
            @Override
            public void onError(String errorInfo) {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.words_play:
                // An empty or null URL skips playback instead of handing it to PlayUtils.
                if (!TextUtils.isEmpty(symbolsmp3))
                    PlayUtils.playAudio(this, symbolsmp3);
                break;
            case R.id.collection://收藏
                insertemoContent();
                break;
            case R.id.listen_play:
                if (!TextUtils.isEmpty(ljmp3))
                    PlayUtils.playAudio(this, ljmp3);
                break;
        }
    }


    /**
     * 收藏或取消收藏
     * * @userid 用户id
     * * @conid 收藏内容id
     */
    private void insertemoContent() {
        Map<String, Object> postFrom = new HashMap<>();
        postFrom.put("userid", user_id);
        // The toggle always sends the word's own id, even when the status query used conid because
        // type was not 1.
        postFrom.put("conid", id);
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERTEMO_CONTENT, postFrom, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String response) {
                if (response == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Here the codes mean the opposite of the query: 1 means the item is now
                    // collected and 2 means it was removed; any other code only shows a failure
                    // toast.
                    if (code == 1) {
                        isCollect = true;
                        wordDetailsBinding.collection.setBackgroundResource(R.mipmap.ic_collect);
                    } else if (code == 2) {
                        isCollect = false;
                        wordDetailsBinding.collection.setBackgroundResource(R.mipmap.ic_cancel_collection);
                    } else {
                        ToastMaker.showShortToast("收藏失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorInfo) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


}
