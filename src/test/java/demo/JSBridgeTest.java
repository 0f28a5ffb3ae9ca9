package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    @Test
    public void rewardVideoFromEitherSourceAnswersRewardThenClose() {
        Js.start();
        JSBridge.showNativeAd(3);
        JSBridge.showRewardVideo();
        Js.idle();
        assertEquals(List.of("10", "12"), Js.answers("watchRewardVideoFunc"));
        assertTrue(Js.logs("MetaAdApi").contains("showVideoAd 999000000"));

        JSBridge.showNativeAd(1);
        JSBridge.showRewardVideo();
        Js.idle();
        assertEquals(List.of("10", "12", "10", "12"), Js.answers("watchRewardVideoFunc"));
    }

    @Test
    public void auditAndHarvestFlagsAnswerWhatWasSetEachApart() {
        Js.start();
        JSBridge.setIsHarvest(true);
        JSBridge.setIsAudit(false);
        JSBridge.getIsAudit();
        JSBridge.getIsHarvest();
        Js.idle();
        assertEquals(List.of("false"), Js.answers("getIsAudit"));
        assertEquals(List.of("true"), Js.answers("getIsHarvest"));

        JSBridge.setIsAudit(true);
        Js.idle();
        JSBridge.mAdvClass233.randomShowInterstitial();
        assertEquals(List.of("init YOUR_META_APP_ID"), Js.logs("MetaAdApi"));
    }

    @Test
    public void pauseAndResumeTellJs() {
        ActivityController<MainActivity> controller = Js.start();
        Js.idle();
        controller.pause();
        Js.idle();
        controller.resume();
        Js.idle();
        assertEquals(List.of("JSBridge.onShow null", "JSBridge.onHide null", "JSBridge.onShow null"), Js.logs("CallBackToJS"));
    }
}
