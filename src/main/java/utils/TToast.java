/*
 * Shows a Toast at once; the two-argument form always uses the short duration, and the
 * three-argument form takes any Toast duration.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

//广告回调里的提示
public class TToast {
    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
