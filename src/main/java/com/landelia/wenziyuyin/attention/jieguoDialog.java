/*
 * Shows the result screen after a round and runs the revive path; jvaule picks which of four
 * layouts appears. onCreate copies the current game mode's revive count from a static utils_home
 * field into jh, binds the views and reports every button press to OnCloseListener as a code.
 * Pressing the revive button while jh is nonzero either calls fh at once or loads a reward video
 * first. While the video loads, mHandler shows a spinner, and fh runs when the video is closed. fh
 * decrements jh, writes it back to the same utils_home field and dismisses the dialog.
 */
package com.landelia.wenziyuyin.attention;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.Bmob;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.landelia.wenziyuyin.Constant;
import com.landelia.wenziyuyin.R;
import com.landelia.wenziyuyin.home.TTAdManagerHolder;
import com.landelia.wenziyuyin.utils;

/**
 * Each button in the result layout is routed through this class's onClick, so every press becomes
 * one listener code.
 */
public class jieguoDialog extends Dialog implements View.OnClickListener {

    /**
     * Used as the Activity for the ad client, the progress dialog, the toasts and showing the
     * video.
     */
    public Activity context;
    private OnCloseListener listener;
    /**
     * Result kind read by onCreate: 0, 1, 2 and 3 each pick a layout; any other value leaves the
     * layout as inflated.
     */
    public int jvaule ;
    public TextView play1,play2,jihui,xiayilun;
    public LinearLayout play3,sbLinear;
    public ImageView xingImage,jieguoImage;
    public TextView text,fuhuo,beishu;
    /**
     * Reward multiplier, shown with a plus sign when jvaule is 0. It stays 1 when the
     * four-argument constructor is used.
     */
    public int rewardMultiplier = 1;
    public TTRewardVideoAd mttRewardVideoAd;
    /**
     * Defaults that only the seven-argument constructor replaces; cgStr is shown for jvaule 0 and
     * sbStr for jvaule 1.
     */
    public String cgStr = "恭喜您，连续5轮挑战成功！",sbStr = "答错了，本轮挑战失败！";
    /**
     * Local copy of the mode's revive count; it stays 5 when utils_home.ActivityVaule matches none
     * of the mode strings in onCreate.
     */
    public int jh = 5;
    /**
     * Left null when utils.getPl returns 1, and loadSp calls it without a check.
     */
    public TTAdNative mTTAdNative;
    public ProgressDialog pd;
    /**
     * Set true by the first active-download callback and reset to false on idle.
     */
    public boolean mHasShowDownloadActive = false;

    public jieguoDialog(Activity  context, int themeResId, int jvaule, int rewardMultiplier, OnCloseListener listener) {
        super(context, themeResId);
        this.context=context;
        this.listener=listener;
        this.jvaule = jvaule;
        this.rewardMultiplier = rewardMultiplier;
    }
    public jieguoDialog(Activity  context, int themeResId,int jvaule, OnCloseListener listener) {
        super(context, themeResId);
        this.context=context;
        this.listener=listener;
        this.jvaule = jvaule;
    }

    /**
     * Lets the caller replace both the success and the failure message.
     */
    public jieguoDialog(Activity  context, int themeResId, String cgStr,String sbStr, int jvaule, int rewardMultiplier,
                        OnCloseListener listener) {
        super(context, themeResId);
        this.context=context;
        this.listener=listener;
        this.jvaule = jvaule;
        this.rewardMultiplier = rewardMultiplier;
        this.cgStr = cgStr;
        this.sbStr = sbStr;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jieguo_dialog);

        // The ad client is created only for users who may see ads; the revive branch that loads a
        // video is taken only when getPl is not 1.
        if (utils.getPl(Bmob.getApplicationContext()) != 1) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        }
        // Neither the back key nor a touch outside closes the dialog, so it stays until code calls
        // dismiss, for example fh.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        play1=findViewById(R.id.play1);
        play2=findViewById(R.id.play2);
        play3=findViewById(R.id.play3);
        sbLinear=findViewById(R.id.sbLinear);
        jieguoImage=findViewById(R.id.jieguoImage);
        text= findViewById(R.id.text);
        jihui=findViewById(R.id.jihui);
        fuhuo=findViewById(R.id.fuhuo);
        xingImage=findViewById(R.id.xingImage);
        beishu=findViewById(R.id.beishu);
        xiayilun=findViewById(R.id.xiayilun);
        play1.setOnClickListener(this);
        play2.setOnClickListener(this);
        play3.setOnClickListener(this);
        fuhuo.setOnClickListener(this);
        xiayilun.setOnClickListener(this);
        // Created here, before any button can be pressed, because mHandler shows and hides this
        // same instance.
        pd = new ProgressDialog(context);

        // At most one branch across this chain and the one below matches, because every compared
        // string is different. For example, "shuzi1" (set by numberActivity) loads jh from
        // utils_home.shuzi1jh.
        if (utils_home.ActivityVaule.equals("ssjy") ){
            jh = utils_home.ssjh;
        } else if(utils_home.ActivityVaule.equals("wzjy")){
            jh = utils_home.wzjh;
        } else if(utils_home.ActivityVaule.equals("szkj")){
            jh = utils_home.szkjjh;
        }else if(utils_home.ActivityVaule.equals("pkjy")){
            jh = utils_home.pkjh;
        }else if(utils_home.ActivityVaule.equals("szkj1")){
            jh = utils_home.szkj1jh;
        }

        // Users who skip ads get a different revive label, matching the branch in onClick that
        // calls fh with no video.
        if (Constant.isVip || utils.getPl(context) == 1){
            fuhuo.setText("复活");
        }

        if (utils_home.ActivityVaule.equals("secai") ){
            jh = utils_home.secaijh;
        } else if(utils_home.ActivityVaule.equals("ziti")){
            jh = utils_home.zitijh;
        } else if(utils_home.ActivityVaule.equals("shuzi")){
            jh = utils_home.shuzijh;
        }else if(utils_home.ActivityVaule.equals("shuerte")){
            jh = utils_home.shuertejh;
        }else if(utils_home.ActivityVaule.equals("secai1")){
            jh = utils_home.secai1jh;
        }else if(utils_home.ActivityVaule.equals("shuzi1")){
            jh = utils_home.shuzi1jh;
        }else if(utils_home.ActivityVaule.equals("ziti1")){
            jh = utils_home.ziti1jh;
        }else if(utils_home.ActivityVaule.equals("shuerte1")){
            jh = utils_home.shuerte1jh;
        }else if(utils_home.ActivityVaule.equals("shuerte2")){
            jh = utils_home.shuerte2jh;
        }else if(utils_home.ActivityVaule.equals("shuerte3")){
            jh = utils_home.shuerte3jh;
        }else if(utils_home.ActivityVaule.equals("shuerte4")){
            jh = utils_home.shuerte4jh;
        }else if(utils_home.ActivityVaule.equals("wenzi")){
            jh = utils_home.wenzijh;
        }else if(utils_home.ActivityVaule.equals("zimu")){
            jh = utils_home.zimujh;
        }

            // Full-run success: hides the failure controls and shows the multiplier row.
            if (jvaule == 0) {
                jieguoImage.setBackgroundResource(R.drawable.chenggong);
                text.setText(cgStr);
                sbLinear.setVisibility(View.GONE);
                jihui.setVisibility(View.GONE);
                play2.setVisibility(View.VISIBLE);
                xingImage.setVisibility(View.VISIBLE);
                beishu.setVisibility(View.VISIBLE);
                xiayilun.setVisibility(View.GONE);
                // For example, rewardMultiplier = 3 shows "+3".
                beishu.setText("+"+rewardMultiplier);
            } else if (jvaule == 1) {
                jieguoImage.setBackgroundResource(R.drawable.shibai);
                text.setText(sbStr);
                sbLinear.setVisibility(View.VISIBLE);
                jihui.setVisibility(View.VISIBLE);
                play2.setVisibility(View.GONE);
                xingImage.setVisibility(View.GONE);
                beishu.setVisibility(View.GONE);
                xiayilun.setVisibility(View.GONE);
                jihui.setText("（还剩"+jh +"次复活）");
            } else if (jvaule == 2) {
                jieguoImage.setBackgroundResource(R.drawable.chenggong);
                text.setText("恭喜您，本轮挑战成功！");
                sbLinear.setVisibility(View.GONE);
                jihui.setVisibility(View.GONE);
                play2.setVisibility(View.GONE);
                xingImage.setVisibility(View.GONE);
                beishu.setVisibility(View.GONE);
                xiayilun.setVisibility(View.VISIBLE);
            }else if (jvaule == 3) {
                jieguoImage.setBackgroundResource(R.drawable.chenggong);
                text.setText("恭喜您，本关挑战成功！");
                sbLinear.setVisibility(View.GONE);
                jihui.setVisibility(View.GONE);
                play2.setVisibility(View.GONE);
                xingImage.setVisibility(View.GONE);
                beishu.setVisibility(View.GONE);
                xiayilun.setVisibility(View.VISIBLE);
                xiayilun.setText("下一关");
            }


    }

    @Override
    public void onClick(View v) {
        // The view id is mapped to a code from 1 to 5; the caller decides what each code does.
        switch (v.getId()){
            case R.id.play1:
                if (listener!=null) {
                    listener.onClick(this, 1);
                }
                break;
            case R.id.play2:
                if (listener!=null) {
                    listener.onClick(this, 2);
                }
                break;
            case R.id.play3:
                if (listener!=null) {
                    listener.onClick(this, 3);
                }
                break;
            // Code 4 is reported before the revive logic runs, and the revive runs only when a
            // listener is set.
            case R.id.fuhuo:
                if (listener!=null) {
                    listener.onClick(this, 4);
                    //复活
                    if (jh != 0) {
                        if (Constant.isVip || utils.getPl(context) == 1){
                            fh();
                        }else {
                            // The spinner message is posted before the load starts; message 1 from
                            // onError or the cached callback hides it again.
                            mHandler.sendEmptyMessage(0);
                            loadSp(Constant.ad_array[1]);
                        }

                    }
                }
                break;
            case R.id.xiayilun:
                if (listener!=null) {
                    listener.onClick(this, 5);
                }
                //点击 下一轮
                break;
            default:
                break;
        }
    }

    /**
     * Requests a reward video for the given slot id; the video is stored on load and shown once
     * the SDK reports it cached.
     */
    private void loadSp(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .setOrientation(1) //期望视频的播放方向
                .build();
        // onError shows the SDK's message in a toast and hides the spinner, so the user can press
        // revive again.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Toast toast = Toast.makeText(context, "加载失败,请重试！"+message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Stored in the field because the no-argument cached callback below needs it to
                // show the video.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Toast toast = Toast.makeText(context, "等待30秒,右上角点击关闭！", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // The revive is granted when the video closes; the empty reward callbacks
                        // below play no part in it.
                        fh();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {
                        Toast toast = Toast.makeText(context, "播放失败，请重试！", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }
                });
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {
                // Hides the spinner first, then shows the video over the same Activity.
                mHandler.sendEmptyMessage(1);
                mttRewardVideoAd.showRewardVideoAd(context);
            }
        });
    }

    /**
     * Spends one revive and saves it to the mode's shared counter, so the next result dialog in
     * that mode reads the lower value. For example, in mode "secai" with jh = 3,
     * utils_home.secaijh becomes 2. onClick calls this only when jh is nonzero.
     */
    public void fh() {
        jh --;
        if (utils_home.ActivityVaule.equals("ssjy") ){
            utils_home.ssjh = jh;
        }else if(utils_home.ActivityVaule.equals("wzjy")){
            utils_home.wzjh = jh;
        } else if(utils_home.ActivityVaule.equals("szkj")){
            utils_home.szkjjh = jh;
        }else if(utils_home.ActivityVaule.equals("pkjy")){
            utils_home.pkjh = jh;
        } else if(utils_home.ActivityVaule.equals("szkj1")){
            utils_home.szkj1jh = jh;
        }


        if (utils_home.ActivityVaule.equals("secai") ){
            utils_home.secaijh = jh;
        }else if(utils_home.ActivityVaule.equals("ziti")){
            utils_home.zitijh = jh;
        } else if(utils_home.ActivityVaule.equals("shuzi")){
            utils_home.shuzijh = jh;
        }else if(utils_home.ActivityVaule.equals("shuerte")){
            utils_home.shuertejh = jh;
        }else if(utils_home.ActivityVaule.equals("secai1")){
            utils_home.secai1jh = jh;
        }else if(utils_home.ActivityVaule.equals("shuzi1")){
            utils_home.shuzi1jh = jh;
        }else if(utils_home.ActivityVaule.equals("ziti1")){
            utils_home.ziti1jh = jh;
        }else if(utils_home.ActivityVaule.equals("shuerte1")){
            utils_home.shuerte1jh = jh;
        }else if(utils_home.ActivityVaule.equals("shuerte2")){
            utils_home.shuerte2jh = jh;
        }else if(utils_home.ActivityVaule.equals("shuerte3")){
            utils_home.shuerte3jh = jh;
        }else if(utils_home.ActivityVaule.equals("shuerte4")){
            utils_home.shuerte4jh = jh;
        } else if(utils_home.ActivityVaule.equals("wenzi")){
            utils_home.wenzijh = jh;
        } else if(utils_home.ActivityVaule.equals("zimu")){
            utils_home.zimujh = jh;
        }
        // Closing the dialog is how the revive takes effect for the caller, followed by a
        // confirmation toast.
        dismiss();
        Toast toast = Toast.makeText(context, "已复活！", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    //点击按钮后回调，返回 1.2.3.4.5
    public interface OnCloseListener {
        void onClick(Dialog dialog, int i);
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that constructs
     * the dialog. Message 0 shows the loading spinner and message 1 dismisses it.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.setCancelable(false);
                pd.setCanceledOnTouchOutside(false);
                pd.setMessage("正在加载中...");
                pd.show();
            }else if (msg.what == 1) {
                pd.dismiss();
            }
        }
    };
}
