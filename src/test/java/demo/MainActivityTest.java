package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.List;

import layaair.game.IMarket.IPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        assertTrue(init, init.startsWith("init(3) options {localize=true, gameUrl=http://stand.alone.version/index.js}"));
        assertTrue(init, init.endsWith(activity.getCacheDir().getAbsolutePath()));
        assertEquals(List.of("init"), Js.logs("TTAdSdk"));
        assertEquals(List.of("init YOUR_META_APP_ID"), Js.logs("MetaAdApi"));
        assertSame(activity, JSBridge.mMainActivity);
    }
}
