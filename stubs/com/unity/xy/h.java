// Stand-in for an outside library whose work can't be known from its one call, h.r(Activity): a no-op.
package com.unity.xy;

import android.app.Activity;

public class h {
    public static void r(Activity activity) {
    }
}
