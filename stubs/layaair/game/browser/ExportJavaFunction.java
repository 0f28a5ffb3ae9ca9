// Stand-in for the LayaAir engine's way back to the game's JavaScript: with no JS here, each answer
// is logged as one line (class, method, value) where runs and tests read it.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        Log.i("CallBackToJS", cls.getSimpleName() + "." + method + " " + value);
    }
}
