/*
 * Receives calls from the game's script side and runs them on the Android main thread. Every
 * public method posts a Runnable to m_Handler, so the caller returns at once and the work runs
 * later, in the order it was posted. Ad calls are routed by the static adType to mAdvClass or
 * mAdvClass233. Results and lifecycle events go back to script through
 * ExportJavaFunction.CallBackToJS. MainActivity sets mMainActivity, and the vibrate and market
 * methods need it to be set.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.umeng.analytics.game.UMGameAgent;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;

//这个类是JS和Java交互的类，主要在里面写JS调用过来的函数
public class JSBridge 
{
	//主线程Handler
	public static Handler m_Handler = new Handler(Looper.getMainLooper());
	/**
	 * Assigned in MainActivity.onCreate. vibrateShort and jumpMarketToApp dereference it inside
	 * their runnables, so it must be set before either of them runs.
	 */
	public static Activity mMainActivity = null;

	/**
	 * Package-private, so RewardVideoRunnable reaches the same instances that the banner and
	 * interstitial methods use.
	 */
	static AdvClass mAdvClass = new AdvClass();
	static AdvClass233 mAdvClass233 = new AdvClass233();

	//当前的广告源
	static int adType = 3;
	//这边是隐藏闪屏函数
	public static void hideSplash()
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
			}
		});
	}
	//这边是设置加载资源的时候Alert文字颜色
	public static void setFontColor(String fontColor)
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
			}
		});
	}
	
	//这边是设置加载资源的时候Alert左下角Tips数组
	public static void setTips(JSONArray tips)
	{
		m_Handler.post(new Runnable(){
			public void run()
			{	
				try{
					String[] ptips = new String[tips.length()];
					for(int i=0; i<tips.length(); i++){
						ptips[i] = tips.getString(i);
					}
				}catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	//这边是设置加载资源的时候Alert背景颜色
	public static void bgColor(String color)
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
			}
		});
	}
	
	//这边是加载资源的时候输入百分比
	public static void loading(double progress)
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
			}
		});
	}
	
	//这边是加载资源的时候加载条加载状态的文字显示在上面，还是显示在进度条上面
	public static void showTextInfo(boolean info)
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
			}
		});
	}
	//这边是显示BANNER接口
	public static void showBanner()
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				// Only adType 1 and 3 map to an ad class, and any other value makes the call do
				// nothing. With the default of 3 the banner goes to mAdvClass233.
				if(adType == 1)
					mAdvClass.showBanner();
				else if(adType == 3)
					mAdvClass233.showBanner();
			}
		});
	}

	//这边是关闭BANNER接口
	public static void closeBanner()
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				if(adType == 1)
					mAdvClass.closeBanner();
				else if(adType == 3)
					mAdvClass233.closeBanner();
			}
		});
	}
	
	//这边是显示全屏广告接口
	public static void showFullScreenVideo(boolean hasVideo)
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				// hasVideo picks the interstitial video over the plain interstitial, and adType
				// then routes either one the same way banners are routed.
				if (hasVideo) {
					if(adType == 1)
						mAdvClass.showInterstitialVideo();
					else if(adType == 3)
						mAdvClass233.showInterstitialVideo();
				} else {
					if(adType == 1)
						mAdvClass.showInterstitial();
					else if(adType == 3)
						mAdvClass233.showInterstitial();
				}
			}
		});
	}
	//这边是显示激励广告接口，广告的回调再回调JS
	public static void showRewardVideo()
	{
		// Nothing is returned to script here. watchRewardVideoFunc is the method that forwards a
		// reward status back.
		m_Handler.post(new RewardVideoRunnable());
	}
	
	//这边看广告是否成功的回调函数
	public static void watchRewardVideoFunc(int status)
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				// status is passed unchanged to the script callback of the same name, with no
				// range check.
				ExportJavaFunction.CallBackToJS(JSBridge.class, "watchRewardVideoFunc", status);
			}
		});
	}
	
	/**
	 * The parameter shadows the static field, so the field is written as JSBridge.adType. For
	 * example, 3.0 selects source 3, while 2.0 or 1.5 leave the current source as it is. Because
	 * posts run in order, a showBanner queued after this call already sees the new value.
	 */
	public static void showNativeAd(double adType)
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				if(adType == 1.0f)
					JSBridge.adType = 1;
				else if(adType == 3.0f)
					JSBridge.adType = 3;
			}
		});
	}
	
	//这边是跳转休闲专区接口
	public static void jumpLeisureSubject()
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				ChannelClass.jumpLeisureSubject();
			}
		});
	}
	
	//这边是防成瘾接口
	public static void openAntiAddiction(boolean open)
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				ChannelClass.checkAntiAddiction(open);
			}
		});
	}
	
	//这边是震动接口
	public static void vibrateShort()
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				// Runs on the main thread and needs mMainActivity to be set; the vibration lasts
				// 75 milliseconds.
				Vibrator vibrator = (Vibrator) JSBridge.mMainActivity.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(75);
			}
		});
	}
	
	//这边是OPPO跳转到详情页面的接口
	public static void jumpMarketToApp()
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				Intent intent =new Intent(Intent.ACTION_VIEW);
		        // Opens the market details page for a fixed package id. If no installed app
		        // handles the market scheme, startActivity throws.
		        intent.setData(Uri.parse("market://details?id="+"com.jdyq.waterbear.nearme.gamecenter"));
				JSBridge.mMainActivity.startActivity(intent);
			}
		});
	}
	
	// 回到前台
	public static void onShow()
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				// Called from MainActivity.onResume. The null payload means script receives only
				// the event itself.
				ExportJavaFunction.CallBackToJS(JSBridge.class, "onShow", null);
			}
		});
	}
	// 进入后台
	public static void onHide()
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				ExportJavaFunction.CallBackToJS(JSBridge.class, "onHide", null);
			}
		});
	}
	//审核开关
	public static void getIsAudit()
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				// The value comes back through a callback because the read runs later on the main
				// thread. Since the queue keeps order, a setIsAudit posted earlier is already
				// applied when this read runs.
				ExportJavaFunction.CallBackToJS(JSBridge.class, "getIsAudit", ChannelClass.isAudit);
			}	
		});
	}
	public static void setIsAudit(boolean isAudit)
	{
		m_Handler.post(new Runnable(){
			public void run() {
				// Reads and writes of ChannelClass.isAudit both go through the main-thread queue,
				// so they never interleave.
				ChannelClass.isAudit = isAudit;
			}
		});
	}
	
	public static void getIsHarvest()
	{
		m_Handler.post(new Runnable(){
			public void run() {
				// Works the same way as getIsAudit, but for ChannelClass.isHarvest.
				ExportJavaFunction.CallBackToJS(JSBridge.class, "getIsHarvest", ChannelClass.isHarvest);
			}
		});
	}
	public static void setIsHarvest(boolean isHarvest)
	{
		m_Handler.post(new Runnable(){
			public void run() {
				ChannelClass.isHarvest = isHarvest;
			}
		});
	}
	
	public static void startLeve(String levId)
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				// levId is passed to UMGameAgent unchanged; finishLevel and failLevel do the same.
				UMGameAgent.startLevel(levId);
			}
		});
	}
	
	public static void finishLevel(String levId)
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				UMGameAgent.finishLevel(levId);
			}
		});
	}
	
	public static void failLevel(String levId)
	{
		m_Handler.post(new Runnable(){
			public void run()
			{
				UMGameAgent.failLevel(levId);
			}
		});
	}
}
