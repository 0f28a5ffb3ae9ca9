/*
 * Initializes SDKs once per process in Application.onCreate, which runs before any activity is
 * created. TTAdSdk gets an ad config built here, and UMConfigure is set up with logging enabled.
 * MetaAdApi is initialized as well and reports its outcome to an InitCallback.
 * MainActivity.onCreate later calls UMGameAgent.init and the advInit methods on top of this setup.
 */
package demo;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.InitCallback;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {
	@Override  
    public void onCreate() {   
      super.onCreate();          
       
      TTAdSdk.init(this,
              new TTAdConfig.Builder()
              .appId("YOUR_TTAD_APP_ID")
              .useTextureView(true)
              .appName("鱿鱼游戏")
              .titleBarTheme(1)
              .allowShowNotify(true)
              .debug(false)
              .directDownloadNetworkType(4, 3)
              .supportMultiProcess(false)
              .build());

      UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE,"");
      UMConfigure.setLogEnabled(true);
      MetaAdApi.get().init(this, "YOUR_META_APP_ID", new InitCallback() {
          @Override
          public void onInitSuccess() {
              //初始化成功
          }

          @Override
          public void onInitFailed(int errorCode, String msg) {
              //初始化失败
          }
      });
    }  
}
