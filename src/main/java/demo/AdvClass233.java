/*
 * Provides the same ad methods as AdvClass but backed by MetaAdApi. Each show method passes a
 * fixed ad position id and a callback, with no separate load step, and the init methods are empty.
 * Rewarded results reach JS through watchRewardVideoFunc: 10 on onAdReward, and 12 on show failure
 * or close. randomShowInterstitial chooses between a plain interstitial and a video unless
 * ChannelClass.isAudit is set.
 */
package demo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;

import java.util.Random;

import layaair.game.browser.ExportJavaFunction;

public class AdvClass233 {
    /**
     * Main-looper handler, so the JS callbacks in watchRewardVideoFunc run on the UI thread.
     */
    public  static Handler m_Handler = new Handler(Looper.getMainLooper());
    public  static Activity mMainActivity = null;
    public static void advInit(){
    }
    public void initBanner(){
    }
    public void showBanner(){
        MetaAdApi.get().showBannerAd(999000002, new IAdCallback() {
            @Override
            public void onAdShow() {
            }
            @Override
            public void onAdClick() {
            }
            @Override
            public void onAdClose() {

            }
            @Override
            public void onAdShowFailed(int i, String s) {
            }
        });
    }

    public void closeBanner(){

    }

    public void initInterstitial(){

    }

    /**
     * Returns early while ChannelClass.isAudit is true, which is its initial value. nextInt(10)+1
     * gives 1 to 10, and Math.abs leaves it unchanged. Values 1 to 4 (40%) call showInterstitial,
     * and 5 to 10 (60%) call showInterstitialVideo.
     */
    public void randomShowInterstitial(){
        if(ChannelClass.isAudit){//审核包不加这个广告
            return;
        }
        Random rand = new Random();
        int n = Math.abs(rand.nextInt(10) + 1);//随机数
        if(n<=4){
            showInterstitial();
        }else{
            showInterstitialVideo();
        }
    }

    public  void showInterstitial(){
        MetaAdApi.get().showInterstitialAd(999000003, new IAdCallback() {
            @Override
            public void onAdShow() {
            }
            @Override
            public void onAdClick() {
            }
            @Override
            public void onAdClose() {
            }
            @Override
            public void onAdShowFailed(int i, String s) {
            }
        });
    }

    public void initInterstitialVideo(){
    }
    public void showInterstitialVideo(){
        MetaAdApi.get().showVideoAd(999000001, new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                Log.d("MetaAdApi", "onAdShow");
            }
            @Override
            public void onAdShowFailed(int i, String s) {
                Log.d("MetaAdApi", "onAdShowFailed： " + s);
            }
            @Override
            public void onAdClick() {
                Log.d("MetaAdApi", "onAdClick");
            }

            @Override
            public void onAdClose(Boolean hasReward) {
                Log.d("MetaAdApi", "onAdClose");
            }

            @Override
            public void onAdClose() {

            }
            @Override
            public void onAdClickSkip() {
                Log.d("MetaAdApi", "onAdClickSkip");
            }
            @Override
            public void onAdReward() {
                Log.d("MetaAdApi", "onAdReward");
            }
        });
    }

    public void initRewardVideo(){
    }
    public void showRewardVideo(){
        MetaAdApi.get().showVideoAd(999000000, new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                Log.d("MetaAdApi", "onAdShow");
            }
            @Override
            public void onAdShowFailed(int i, String s) {
                // A failed show still reports 12, so JS is not left waiting.
                watchRewardVideoFunc(12);
                Log.d("MetaAdApi", "onAdShowFailed： " + s);
            }
            @Override
            public void onAdClick() {
                Log.d("MetaAdApi", "onAdClick");
            }

            @Override
            public void onAdClose(Boolean hasReward) {
                // Sends 12 whatever hasReward holds. After onAdReward, JS therefore receives 10
                // and then 12 if the close follows.
                watchRewardVideoFunc(12);
                Log.d("MetaAdApi", "onAdClose");
            }

            @Override
            public void onAdClose() {
            }
            @Override
            public void onAdClickSkip() {
                Log.d("MetaAdApi", "onAdClickSkip");
            }
            @Override
            public void onAdReward() {
                watchRewardVideoFunc(10);
                Log.d("MetaAdApi", "onAdReward");
            }
        });
    }
    public  void loadingRewardVideo(){
    }

    /**
     * Casts the code to int and posts the JS callback to the main looper, the same as in AdvClass.
     */
    public  void watchRewardVideoFunc(final double code){
        m_Handler.post(new Runnable() {
            public void run() {
                ExportJavaFunction.CallBackToJS(JSBridge.class, "watchRewardVideoFunc", (int) code);
            }
        });
    }
    public  static  void advDestroy(){
    }
    private void printStatusMsg(String message) {
    }
    /**
     * Density-scaled conversion with +0.5 for round-to-nearest; mMainActivity must be non-null.
     */
    public int dip2px(float dpValue) {
        final float scale = mMainActivity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
