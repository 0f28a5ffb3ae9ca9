/*
 * Runs MainActivity under a plain Application, so neither ad SDK stub is initialised, and checks
 * that a reward-video request from source 3 or source 1 still ends with one "12" sent to JS and no
 * "10".
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Without MyApplication the ad SDKs are never initialised: a reward video still ends for JS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsNotInitialisedTest {
    @Test
    public void rewardVideoFailsWithCloseFromEitherSource() {
        Js.start();
        JSBridge.showNativeAd(3);
        JSBridge.showRewardVideo();
        Js.idle();
        // Source 3: MetaAdApi refuses the show because its init never ran.
        assertEquals(List.of("12"), Js.answers("watchRewardVideoFunc"));

        JSBridge.showNativeAd(1);
        JSBridge.showRewardVideo();
        Js.idle();
        // Source 1: the TTAdNative load fails through onError, which brings the load-failure toast
        // and a second "12".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("激励视频加载失败"));
        assertEquals(List.of("12", "12"), Js.answers("watchRewardVideoFunc"));
    }
}
