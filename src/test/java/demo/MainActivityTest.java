/*
 * Checks MainActivity's start-up under the manifest's MyApplication: the engine view is first in
 * the content frame, the engine gets its init options and cache folder, both ad SDKs are
 * initialised once, and JSBridge points at the activity. It then checks the network branch of
 * checkApkUpdate and the rounding in dip2px.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.ViewGroup;

import java.util.List;

import layaair.game.IMarket.IPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsTheEngineAndBothAdSdks() {
        MainActivity activity = Js.start().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        IPlugin engine = ReflectionHelpers.getField(activity, "mPlugin");
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(engine.game_plugin_get_view(), content.getChildAt(0));
        String init = Js.logs("GameEngine").get(0);
        // The options appear in the order they were set, because the engine stub keeps them in a
        // LinkedHashMap; the init flag is 3.
        assertTrue(init, init.startsWith("init(3) options {localize=true, gameUrl=http://stand.alone.version/index.js}"));
        // The log ends with the cache path, which the engine got through RuntimeProxy because
        // localize is "true".
        assertTrue(init, init.endsWith(activity.getCacheDir().getAbsolutePath()));
        assertEquals(List.of("init"), Js.logs("TTAdSdk"));
        assertEquals(List.of("init YOUR_META_APP_ID"), Js.logs("MetaAdApi"));
        assertSame(activity, JSBridge.mMainActivity);
    }

    @Test
    public void checkApkUpdateStartsTheEngineOrAsksForANetwork() {
        MainActivity activity = Js.start().get();
        activity.checkApkUpdate(activity);
        // With a network, the updater stub answers at once, and the engine is initialised a second
        // time.
        assertEquals(2, Js.logs("GameEngine").stream().filter(m -> m.startsWith("init(3)")).count());

        // With no active network a dialog asks instead: its positive button opens wireless
        // settings and keeps the activity, and its negative button finishes it.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.checkApkUpdate(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Js.idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.isFinishing());
        activity.checkApkUpdate(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Js.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dip2pxRoundsToTheNearestPixel() {
        Js.start();
        // hdpi is density 1.5, so 11 × 1.5 = 16.5 rounds to 17, where truncation would give 16;
        // both ad classes agree.
        assertEquals(17, new AdvClass().dip2px(11));
        assertEquals(17, new AdvClass233().dip2px(11));
    }
}
