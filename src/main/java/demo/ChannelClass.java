/*
 * Holds channel-level flags and account, payment and anti-addiction hooks for the game, most with
 * empty bodies. AdvClass233.randomShowInterstitial reads isAudit to skip interstitials. showDailog
 * builds a blocking alert on mMainActivity.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ChannelClass {

    public  AdvClass advClass = new AdvClass();
    public  static int fcmStatus = 0;//防沉迷状态
    public ChannelClass(){


    }

    /**
     * Copied from MainActivity.mMainActivity when this class initialises. Later assignments to
     * that field are not reflected here.
     */
    public static  Activity mMainActivity = MainActivity.mMainActivity;

    public static boolean isAudit = true;//审核
    public static boolean isHarvest = false;//收割

    public void doLogin(){

    }

    //获取成熟用户信息认证
    public void getVerifiedInfo(){

    }

    public void doGetTokenAndSsoid(){

    }

    //获取用户信息
    public void doGetUserInfoByCpClient(String _accessToken, String _openId){
    }

    public void doPay(){
    }

    public void sendRoleInfo(){
    }

    public void  onDestroy(){
    }

    public static void checkAntiAddiction(boolean isPay){
    }

    /**
     * setCancelable(false) stops back-press and outside taps from dismissing it, so only the OK
     * button closes it. That button's listener is empty, so the dialog just closes.
     */
    private static void showDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mMainActivity);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("提示");
        builder.setMessage("根据健康系统规则，您今日将无法继续游戏。请合理安排游戏时间，劳逸结合。点击“确定”即可退出游戏。");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    //跳转专题
    public static void jumpLeisureSubject(){
    }
}
