/*
 * A bare Dialog subclass that only hands its Context to Dialog and adds no content or behaviour.
 */
package demo;

import android.app.Dialog;
import android.content.Context;

//闪屏 (MainActivity keeps the type; nothing shows it)
public class SplashDialog extends Dialog {
	public SplashDialog(Context context) {
		super(context);
	}
}
