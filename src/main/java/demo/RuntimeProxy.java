/*
 * Answers the engine's questions to its host: the key "CacheDir" gets the absolute path of the
 * given Activity's cache folder, and any other key gets null.
 */
package demo;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

//引擎向Activity询问的值
public class RuntimeProxy implements IPluginRuntimeProxy {
	private final Activity mActivity;

	public RuntimeProxy(Activity activity) {
		mActivity = activity;
	}

	// The engine keeps the localised game's files under the Activity's cache folder.
	@Override
	public Object getValue(String key) {
		// The literal is the receiver, so a null key falls through to null instead of throwing.
		if ("CacheDir".equals(key))
			return mActivity.getCacheDir().getAbsolutePath();
		return null;
	}
}
