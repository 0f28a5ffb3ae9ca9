/*
 * Loads and shows banner, full-screen video and rewarded video ads through the TTAdNative ad API
 * for the activity held in mMainActivity, and sends rewarded-video results back to the JavaScript
 * game layer. mMainActivity must be set and advInit must run before any load, because every
 * request goes through the static mTTAdNative that advInit creates. A banner goes from initBanner
 * to its load callback, then to bindAdListener_banner and render; onRenderSuccess then adds the
 * view to the activity bottom-centred, and closeBanner or the dislike callback take it down.
 * Full-screen and rewarded ads are shown from their load or cache callbacks. Reward results pass
 * through watchRewardVideoFunc, which posts them to the main thread.
 */
package demo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yyyx.game233.meta.R;

import java.util.List;

import layaair.game.browser.ExportJavaFunction;

import utils.TToast;

public class AdvClass {
    /**
     * Bound to the main looper, so Runnables posted by watchRewardVideoFunc run on the UI thread
     * whatever thread the ad callback arrives on.
     */
    public  static  Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Must be assigned before advInit or any ad method is called; view lookups, toasts, show calls
     * and dip2px all dereference it.
     */
    public  static  Activity mMainActivity = null;
    /**
     * Stays null until advInit runs, so any load method called before advInit throws
     * NullPointerException on mTTAdNative.
     */
    public  static  TTAdManager ttAdManager = null;
    public  static  TTAdNative mTTAdNative = null;
    /**
     * Holds the view from the latest onRenderSuccess while it is attached to the activity content,
     * and null otherwise. The removal code casts its parent to ViewGroup, so it relies on the view
     * still being attached.
     */
    private View bannerView = null;
    private FrameLayout mBannerContainer = null;

    /**
     * Holds the loaded banner ad. showBanner re-renders it when it is non-null and loads a new one
     * when it is null.
     */
    private TTNativeExpressAd mTTAd_banner;
    private TTFullScreenVideoAd mTTAd;
    /**
     * Makes the banner's "downloading" toast appear once per banner; closeBanner resets it.
     */
    private boolean mHasShowDownloadActive_banner = false;
    /**
     * Holds the ad from showInterstitialVideo between its load callback and its no-argument cached
     * callback, which shows it.
     */
    private TTFullScreenVideoAd mttFullVideoAd = null;
    /**
     * Set in the rewarded load callback and cleared by the cached callback right after it shows
     * the ad.
     */
    private TTRewardVideoAd mttRewardVideoAd = null;

    /**
     * Shows the interstitial's "downloading" toast once per download; onIdle resets it.
     */
    private boolean mHasShowDownloadActive = false;

    private boolean mIsLoaded = false;

    public  static  void advDestroy(){

    }

    /**
     * Gets the SDK manager, requests permissions through the activity if the SDK needs them, and
     * creates the ad loader bound to that activity. Precondition: mMainActivity is non-null.
     */
    public static void advInit(){

        ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(mMainActivity);

        mTTAdNative = ttAdManager.createAdNative(mMainActivity);
    }

    /**
     * Requests one express banner sized 300x75 dp. On load, the first ad is kept, listeners are
     * bound and rendering starts. The view reaches the screen only in onRenderSuccess.
     */
    public void initBanner(){
        if(mBannerContainer == null) {
            //获得广告容器
            mBannerContainer = mMainActivity.findViewById(R.id.express_container);
        }
        // Destroys the previous ad object and resets the download-toast flag before the new
        // request. onRenderSuccess only swaps views and would leave the old ad undestroyed.
        closeBanner();

        // Concatenated with an empty string because setCodeId takes a String.
        int codeId = 946804901;
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId(""+codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 75) //期望模板广告view的size,单位dp
                .build();
        mTTAdNative.loadBannerExpressAd(adslot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                TToast.show(mMainActivity, "banner加载错误："+ s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // On a null or empty list nothing is kept. mTTAd_banner stays null after the
                // closeBanner above, so the next showBanner issues a fresh request.
                if (list == null || list.size() == 0) {
                    return;
                }
                TToast.show(mMainActivity, "banner加载成功");
                mTTAd_banner = list.get(0);
                // 30*1000 = 30000 ms, the carousel interval passed to the SDK.
                mTTAd_banner.setSlideIntervalTime(30*1000);//设置轮播时间
                // Listeners are bound before render so that onRenderSuccess reaches the handler
                // that attaches the view.
                bindAdListener_banner(mTTAd_banner);
                mTTAd_banner.render(); //开始渲染
            }
        });
    }

    /**
     * Binds the show, click and render callbacks, then the dislike callback. A download listener
     * is added only for ads whose interaction type is download.
     */
    private void bindAdListener_banner(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                TToast.show(mMainActivity, "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                TToast.show(mMainActivity, "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                TToast.show(mMainActivity, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                TToast.show(mMainActivity, "渲染成功");

                // 渲染成功后关闭之前的bannerView
                if (bannerView != null){
                    // The old view is removed before the new one is added, so at most one banner
                    // view sits in the content at a time.
                    ViewGroup viewGroup = (ViewGroup)bannerView.getParent();
                    viewGroup.removeView(bannerView);
                    bannerView = null;
                }
                bannerView = view;

                // WRAP_CONTENT with BOTTOM|CENTER places the banner at the bottom centre.
                // addContentView lays it over the existing layout rather than inside
                // mBannerContainer.
                FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                frameParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
                mMainActivity.addContentView(bannerView, frameParams);
            }
        });
        //dislike设置，Dislike按钮
        bindDislike_banner(ad);
        // Ads without the download interaction type return here with no download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                TToast.show(mMainActivity, "点击开始下载", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Only the first progress callback after a reset shows the toast; later progress
                // updates stay silent.
                if (!mHasShowDownloadActive_banner) {
                    mHasShowDownloadActive_banner = true;
                    TToast.show(mMainActivity, "下载中，点击暂停", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                TToast.show(mMainActivity, "下载暂停，点击继续", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                TToast.show(mMainActivity, "下载失败，点击重新下载", Toast.LENGTH_LONG);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                TToast.show(mMainActivity, "安装完成，点击图片打开", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                TToast.show(mMainActivity, "点击安装", Toast.LENGTH_LONG);
            }
        });

    }


    /**
     * Choosing a dislike reason removes the view but keeps mTTAd_banner. A later showBanner
     * therefore re-renders the same ad instead of loading a new one.
     */
    private void bindDislike_banner(TTNativeExpressAd ad) {
        ad.setDislikeCallback(mMainActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                TToast.show(mMainActivity, "点击 " + value);

                // 关闭banner
                if (bannerView != null){
                    ViewGroup viewGroup = (ViewGroup)bannerView.getParent();
                    viewGroup.removeView(bannerView);
                    bannerView = null;
                }
                //用户强制将广告移除
                if (enforce) {
                    TToast.show(mMainActivity, "模版Banner 穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {
                TToast.show(mMainActivity, "点击取消 ");
            }

            @Override
            public void onShow() {

            }
        });
    }

    /**
     * If an ad is held, only render is called, and the view is attached again through
     * onRenderSuccess. Otherwise a full load starts.
     */
    public void showBanner(){
        if(mTTAd_banner!=null) {
            mTTAd_banner.render();
        }else{
            initBanner();
        }
    }

    /**
     * Each step checks for null first, so a second call in a row changes nothing. It is also
     * called at the start of initBanner.
     */
    public void closeBanner(){
        if(mTTAd_banner!=null) {
            mTTAd_banner.destroy();
            mTTAd_banner = null;
        }
        if(bannerView!=null){
            ViewGroup p = (ViewGroup) bannerView.getParent();
            p.removeView(bannerView);
            bannerView = null;
        }
        mHasShowDownloadActive_banner = false;
    }

    /**
     * Requests a vertical full-screen video at 500x500 dp. It shows the ad as soon as the load
     * callback delivers it, without waiting for the cache callback.
     */
    public void initInterstitial(){
        int codeId = 946804885;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(""+codeId) //广告位id
                .setExpressViewAcceptedSize(500,500) //期望模板广告view的size,单位dp
                .setOrientation(TTAdConstant.VERTICAL) //设置期望整体广告view方向
                .build();
        //请求广告，调用加载全屏视频广告接口请求广告数据
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                TToast.show(mMainActivity, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                TToast.show(mMainActivity, "FullVideoAd loaded  广告类型：" + ad.getFullVideoAdType());
                mTTAd = ad;
                mIsLoaded = false;
                mTTAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        TToast.show(mMainActivity, "FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        TToast.show(mMainActivity, "FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        TToast.show(mMainActivity, "FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        TToast.show(mMainActivity, "FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        TToast.show(mMainActivity, "FullVideoAd skipped");
                    }
                });
                // onIdle clears mHasShowDownloadActive, so each new download shows its
                // "downloading" toast once again.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            TToast.show(mMainActivity, "下载中，点击下载区域暂停", Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        TToast.show(mMainActivity, "下载暂停，点击下载区域继续", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        TToast.show(mMainActivity, "下载失败，点击下载区域重新下载", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        TToast.show(mMainActivity, "下载完成，点击下载区域重新下载", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                        TToast.show(mMainActivity, "安装完成，点击下载区域打开", Toast.LENGTH_LONG);
                    }
                });
                //在获取到广告后展示
                mTTAd.showFullScreenVideoAd(mMainActivity);
                // Because mTTAd is cleared right after showing, a later showInterstitial finds it
                // null and requests a new ad.
                mTTAd = null;
            }

            // Only records caching and shows a toast; the ad was already shown in the load
            // callback.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mIsLoaded = true;
                TToast.show(mMainActivity, "FullVideoAd video cached");
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    /**
     * Shows a held ad once and clears it. Otherwise it calls initInterstitial, whose load callback
     * shows the ad itself.
     */
    public  void showInterstitial(){
        if(mTTAd!=null) {
            mTTAd.showFullScreenVideoAd(mMainActivity);
            mTTAd = null;
        }else{
            initInterstitial();
        }
    }

    public void initInterstitialVideo(){}
    /**
     * Requests a vertical full-screen video that is shown from the no-argument cached callback.
     * onError is empty, so a failed load shows nothing and reports nothing.
     */
    public void showInterstitialVideo(){

        int codeId = 946804856;
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId(""+codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)// 期望模板广告view的size,单位dp
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.VERTICAL) // 期望视频的播放方向
                .build();
        mTTAdNative.loadFullScreenVideoAd(adslot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                //返回广告
                mttFullVideoAd = ttFullScreenVideoAd;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {


                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                //加载成功
                mttFullVideoAd.showFullScreenVideoAd(mMainActivity);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    public void initRewardVideo(){

    }
    /**
     * Requests a vertical rewarded video with reward name and amount set, then shows it from the
     * no-argument cached callback. JS receives 10 when onRewardVerify reports a verified reward,
     * and 12 on load error, video error, failed verification or close.
     */
    public void showRewardVideo(){

        int codeId = 946804879;

        AdSlot adslot = new AdSlot.Builder()
                .setCodeId(""+codeId)
                .setSupportDeepLink(true)//设置是否支持deeplink
                .setAdCount(2)
                .setExpressViewAcceptedSize(500, 500)// 期望模板广告view的size,单位dp
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") // 激励视频的奖励名称
                .setRewardAmount(3) // 激励视频的奖励数量
                .setUserID("") // 设置用户ID
                .setOrientation(TTAdConstant.VERTICAL) // 期望视频的播放方向
                .build();
        mTTAdNative.loadRewardVideoAd(adslot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                TToast.show(mMainActivity, "激励视频加载失败"+ message, Toast.LENGTH_LONG);
                // Reports 12 even when no ad loaded, so the JS side still gets a result.
                watchRewardVideoFunc(12);
            }

            @Override
            public void onRewardVideoCached() {
                // Clearing the field after showing means a repeated cached callback does not show
                // the ad a second time.
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(mMainActivity);
                    mttRewardVideoAd = null;
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                //返回广告
                mttRewardVideoAd = ttRewardVideoAd;

                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Sent on every close. When verification comes before close, JS receives
                        // 10 and then 12.
                        watchRewardVideoFunc(12);
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {
                        watchRewardVideoFunc(12);
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        //校验发奖
                        if(rewardVerify){
                            watchRewardVideoFunc(10);
                        }else{
                            watchRewardVideoFunc(12);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                });

                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long l, long l1, String s, String s1) {

                    }

                    @Override
                    public void onDownloadPaused(long l, long l1, String s, String s1) {

                    }

                    @Override
                    public void onDownloadFailed(long l, long l1, String s, String s1) {

                    }

                    @Override
                    public void onDownloadFinished(long l, String s, String s1) {

                    }

                    @Override
                    public void onInstalled(String s, String s1) {

                    }
                });
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });

    }
    public  void loadingRewardVideo(){


    }

    /**
     * The double is cast to int before the call, for example 10.0 becomes 10. The call is posted
     * to the main-looper handler and invokes the JS function "watchRewardVideoFunc" through
     * JSBridge.
     */
    public  void watchRewardVideoFunc(final double code){
        m_Handler.post(new Runnable() {
            public void run() {
                ExportJavaFunction.CallBackToJS(JSBridge.class, "watchRewardVideoFunc", (int) code);
            }
        });
    }

    private void printStatusMsg(String message) {

    }

    /**
     * Multiplies by the display density and adds 0.5 so the int cast rounds to nearest for
     * positive values. For example, 75 dp at density 2.75 gives 206.25 + 0.5 = 206.75, which
     * becomes 206 px.
     */
    public int dip2px(float dpValue) {
        final float scale = mMainActivity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
