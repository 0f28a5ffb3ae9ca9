/*
 * Drives JSBridge's static entry points the way the engine's JavaScript would, against a started
 * MainActivity, and checks what comes back: values sent to JS (read from "CallBackToJS" logs),
 * ad-stub logs, toasts, views and intents. JSBridge keeps its state in static fields (the ad
 * source, the activity, the flags), so tests start the activity and pick the source with
 * showNativeAd before asking for an ad. Each call is followed by Js.idle() before its effects are
 * checked, so any work it queued on the main looper has run.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    @Test
    public void rewardVideoFromEitherSourceAnswersRewardThenClose() {
        Js.start();
        JSBridge.showNativeAd(3);
        JSBridge.showRewardVideo();
        Js.idle();
        // With source 3 a reward video sends JS "10" then "12", and MetaAdApi logs the show under
        // ad id 999000000.
        assertEquals(List.of("10", "12"), Js.answers("watchRewardVideoFunc"));
        assertTrue(Js.logs("MetaAdApi").contains("showVideoAd 999000000"));

        JSBridge.showNativeAd(1);
        JSBridge.showRewardVideo();
        Js.idle();
        // Source 1 sends the same pair again, after the first.
        assertEquals(List.of("10", "12", "10", "12"), Js.answers("watchRewardVideoFunc"));
    }

    @Test
    public void auditAndHarvestFlagsAnswerWhatWasSetEachApart() {
        Js.start();
        JSBridge.setIsHarvest(true);
        JSBridge.setIsAudit(false);
        // The two flags are stored apart: harvest set true and audit set false answer true and
        // false.
        JSBridge.getIsAudit();
        JSBridge.getIsHarvest();
        Js.idle();
        assertEquals(List.of("false"), Js.answers("getIsAudit"));
        assertEquals(List.of("true"), Js.answers("getIsHarvest"));

        JSBridge.setIsAudit(true);
        Js.idle();
        // With audit on, a random interstitial shows nothing, so MetaAdApi has logged only its
        // init; this call needs no idle, since its shows happen before it returns.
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
        // The first onShow comes from setup's resume; each later pause and resume sends onHide and
        // onShow, each with a null value.
        assertEquals(List.of("JSBridge.onShow null", "JSBridge.onHide null", "JSBridge.onShow null"), Js.logs("CallBackToJS"));
    }

    @Test
    public void bannerFromSourceOneShowsOneViewAtTheBottomAndCloses() {
        MainActivity activity = Js.start().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        JSBridge.showNativeAd(1);
        JSBridge.showBanner();
        Js.idle();
        assertTrue(ShadowToast.showedToast("banner加载成功") && ShadowToast.showedToast("渲染成功"));
        // The content frame holds the engine's view at index 0, so the banner is child 1, placed
        // bottom-centre.
        assertEquals(2, content.getChildCount());
        View banner = content.getChildAt(1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        banner.performClick();
        assertEquals("广告被点击", ShadowToast.getTextOfLatestToast());

        JSBridge.showBanner();
        Js.idle();
        // A second showBanner while one is shown adds no second view.
        assertEquals(2, content.getChildCount());
        JSBridge.closeBanner();
        JSBridge.closeBanner();
        Js.idle();
        // Two closes remove the one banner and leave the engine's view; the extra close changes
        // nothing.
        assertEquals(1, content.getChildCount());

        JSBridge.showNativeAd(3);
        JSBridge.showBanner();
        Js.idle();
        // Source 3 banners go through MetaAdApi under ad id 999000002.
        assertTrue(Js.logs("MetaAdApi").contains("showBannerAd 999000002"));
    }

    @Test
    public void fullScreenAdsFromEitherSource() {
        Js.start();
        JSBridge.showNativeAd(1);
        JSBridge.showFullScreenVideo(false);
        Js.idle();
        assertTrue(ShadowToast.showedToast("FullVideoAd show") && ShadowToast.showedToast("FullVideoAd close"));
        JSBridge.showFullScreenVideo(true);
        Js.idle();
        // With source 1 the boolean makes no difference: both calls play a TTFullScreenVideoAd.
        assertEquals(List.of("show", "show"), Js.logs("TTFullScreenVideoAd"));

        JSBridge.showNativeAd(3);
        JSBridge.showFullScreenVideo(false);
        JSBridge.showFullScreenVideo(true);
        Js.idle();
        // With source 3 the boolean picks the kind: false shows interstitial 999000003, and true
        // shows video 999000001.
        assertEquals(List.of("showInterstitialAd 999000003", "showVideoAd 999000001"), metaAdShows());
    }

    @Test
    public void showNativeAdSwitchesOnlyToOneOrThree() {
        JSBridge.showNativeAd(1);
        JSBridge.showNativeAd(2);
        Js.idle();
        // adType is static, so the test sets 1 first to start from a known value; 2, and later 0,
        // leave it unchanged.
        assertEquals(1, JSBridge.adType);
        JSBridge.showNativeAd(3);
        JSBridge.showNativeAd(0);
        Js.idle();
        assertEquals(3, JSBridge.adType);
    }

    @Test
    public void vibratesAndOpensTheMarket() {
        MainActivity activity = Js.start().get();
        JSBridge.vibrateShort();
        JSBridge.jumpMarketToApp();
        Js.idle();
        // A short vibration is asserted to last 75 ms.
        assertEquals(75, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.jdyq.waterbear.nearme.gamecenter", intent.getDataString());
    }

    @Test
    public void levelsReachUmeng() {
        Js.start();
        JSBridge.startLeve("1");
        JSBridge.finishLevel("1");
        JSBridge.failLevel("2");
        Js.idle();
        // init and onResume come from start-up, before the three level calls in order; startLeve
        // reaches UMGameAgent.startLevel.
        assertEquals(List.of("init", "onResume", "startLevel 1", "finishLevel 1", "failLevel 2"), Js.logs("UMGameAgent"));
    }

    @Test
    public void randomInterstitialWithoutAuditShowsOneAd() {
        Js.start();
        JSBridge.setIsAudit(false);
        Js.idle();
        JSBridge.mAdvClass233.randomShowInterstitial();
        List<String> shows = metaAdShows();
        assertEquals(1, shows.size());
        // Without audit exactly one ad is shown, and it may be either the interstitial or the
        // video, so the check accepts both.
        assertTrue(shows.toString(), List.of("showInterstitialAd 999000003", "showVideoAd 999000001").contains(shows.get(0)));
    }

    /**
     * Keeps only the show lines and drops MetaAdApi's init line.
     */
    private static List<String> metaAdShows() {
        return Js.logs("MetaAdApi").stream().filter(m -> m.startsWith("show")).toList();
    }
}
