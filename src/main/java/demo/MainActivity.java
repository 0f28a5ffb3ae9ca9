/*
 * Hosts the game. onCreate makes the window full screen and hands this activity to JSBridge,
 * AdvClass, AdvClass233 and ChannelClass through their static fields. It then builds the engine
 * view and initializes both ad classes, login and UMGameAgent. Pause, resume and destroy are
 * forwarded to the engine (guarded by isLoad), to UMGameAgent or the ad classes, and to script
 * through JSBridge.onHide and onShow. The checkApkUpdate pair reads config.ini, checks the network
 * and an optional APK update, then either starts the engine or finishes.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import com.umeng.analytics.game.UMGameAgent;
import com.unity.xy.h;

import java.io.InputStream;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.config.config;

//这个类是主类，主要用来给回调函数写东西
public class MainActivity extends Activity {

	/**
	 * Request code used when checkApkUpdate opens the network settings screen through
	 * settingNetwork.
	 */
	public static final int AR_CHECK_UPDATE = 1;
	
	public static MainActivity mMainActivity;
	public static SplashDialog mSplashDialog;
	
	private ChannelClass channelClass;
	
	/**
	 * Null until initEngine runs. isLoad records that initEngine has run, so the lifecycle
	 * callbacks only touch the engine afterwards.
	 */
	private IPlugin 				mPlugin 			= null;
	private IPluginRuntimeProxy 	mProxy 				= null;
	
	boolean isLoad = false;
	boolean isExit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		h.r(this);

		super.onCreate(savedInstanceState);
		// requestFeature must come before any content view is set, which is why it precedes the
		// setContentView inside initEngine.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// These static activity references are all assigned before initEngine, the advInit calls
		// and doLogin run further down.
		JSBridge.mMainActivity = this;
		//给AdvClass和AdvClass233传递Activity
		AdvClass.mMainActivity = this;
		AdvClass233.mMainActivity = this;

		// On API 28 and later the layout extends into the short-edge display cutout, so the game
		// also fills the notch area.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(lp);
		}

		mMainActivity=this;

		channelClass = new ChannelClass();
		ChannelClass.mMainActivity = this;
		
		initEngine();

		AdvClass.advInit();
		AdvClass233.advInit();
		channelClass.doLogin();
		//umeng 统计接口
		UMGameAgent.init(this);
	}

	public void initEngine() {
		// The runtime proxy is attached before game_plugin_init is called.
		mProxy = new RuntimeProxy(this);
		mPlugin = new GameEngine(this);
		mPlugin.game_plugin_set_runtime_proxy(mProxy);
		mPlugin.game_plugin_set_option("localize", "true");
		mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
		mPlugin.game_plugin_init(3);
		// The engine supplies the whole content view. isLoad is set only once that view exists.
		setContentView(mPlugin.game_plugin_get_view());
		
		isLoad = true;
	}

	// ==========检查网络是否开启
	public boolean isOpenNetwork(Context context)
	{
		// When the config turns the network check off, every call counts as online.
		if(!config.GetInstance().m_bCheckNetwork)
			return true;

		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager.getActiveNetworkInfo() != null)
		{
			// Returns true only if an active network exists and is both available and connected.
			// With no active network at all the result is false.
			return connManager.getActiveNetworkInfo().isAvailable() && connManager.getActiveNetworkInfo().isConnected();
		}

		return false;
	}

	// ==========设置网络界面
	public void settingNetwork(final Context context, final int p_nType){
	    AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
	    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	            try {
	                Intent intent= null;
	                // Build.VERSION.SDK holds the API level as a string. Above level 10 the
	                // standard wireless-settings action is used. Older levels get an explicit
	                // component for the settings app's wireless screen.
	                if (Integer.valueOf(Build.VERSION.SDK)>Build.VERSION_CODES.GINGERBREAD_MR1) {
	                    intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
	                }
	                else {
	                    intent = new Intent();
						intent.setComponent(new ComponentName("com.android.settings","com.android.settings.WirelessSettings"));
						intent.setAction("android.intent.action.VIEW");
	                }
	                ((Activity)context).startActivityForResult(intent, p_nType);
	            }
	            catch(Exception e) {
	                e.printStackTrace();
	            }
	        }
	    });
	    // Declining cancels the dialog and finishes the activity passed in as context.
	    builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	            dialog.cancel();
	            ((Activity)context).finish();
	        }
	    });
	    AlertDialog dialog = builder.create();
	    // A touch outside the dialog does not dismiss it.
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.show();
	}

	/**
	 * 静默检测apk是否有版本更新（和其它异步操作）
	 * @param context 传入系统的context
	 * @param callback 检测完成后的回调
	 */
	public void checkApkUpdate(final Context context, final ValueCallback<Integer> callback)
	{
		// When offline, callback is never invoked; the settings dialog opens instead, with
		// AR_CHECK_UPDATE as its request code.
		if(isOpenNetwork(context))
		{
			String isHandle = config.GetInstance().getProperty("IsHandleUpdateAPK", "0");

			// IsHandleUpdateAPK defaults to "0". Any other value hands the check to AutoUpdateAPK,
			// whose result is relayed to callback. A value of "0" reports 1 right away.
			if (!"0".equals(isHandle))
			{
				Log.e("0", "==============Java流程 checkApkUpdate");

				new AutoUpdateAPK(context, new ValueCallback<Integer>() {
					@Override
					public void onReceiveValue(Integer integer) {
						Log.e("", ">>>>>>>>>>>>>>>>>>");
						callback.onReceiveValue(integer);
					}
				});
				
			}else
			{
				Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
				// 1 is the value the one-argument overload treats as the signal to start the
				// engine.
				callback.onReceiveValue(1);
			}
		}
		else
		{
			settingNetwork(context, AR_CHECK_UPDATE);
		}
	}

	//找到config.ini，解析，并且调用checkApkUpdate（）
	public void checkApkUpdate(final Context context )
	{
		// config must be loaded from config.ini first, because the overload below reads
		// m_bCheckNetwork and IsHandleUpdateAPK from it.
		InputStream is = this.getClass().getResourceAsStream("/assets/config.ini");
		
		config.GetInstance().init(is);
		
		checkApkUpdate(context, new ValueCallback<Integer>() 
		{
	        @Override
	        public void onReceiveValue(Integer type) 
	        {
	        	//type为1时候，加载游戏引擎
	        	if(type == 1){
	        		// For example, with IsHandleUpdateAPK at "0" and a connection, type is 1 and
	        		// the engine starts. Any other type finishes the activity.
	        		initEngine();
	        	}else{
	        		//是其他的时候，退出APP
	        		finish();
	    		}
	        }
	    });
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		UMGameAgent.onPause(this);
		if(isLoad)
		{
			// The engine is paused only after initEngine has run. JSBridge.onHide then queues the
			// onHide event for script.
			mPlugin.game_plugin_onPause();
		}
		JSBridge.onHide();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		UMGameAgent.onResume(this);
		if(isLoad)
		{
			mPlugin.game_plugin_onResume();
		}
		JSBridge.onShow();
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if(isLoad)
		{
			mPlugin.game_plugin_onDestory();
		}
		// The ad classes are released after the engine has been destroyed.
		AdvClass.advDestroy();
		AdvClass233.advDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){

	}
}
