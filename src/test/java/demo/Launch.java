/*
 * Turns the test runner into a command line for the app: each semicolon-separated call names a
 * public JSBridge method, gets its one optional word converted to the parameter type, is invoked,
 * and is followed by an idle main looper and a report. Reports share the counters logs and toasts,
 * so each log line and toast is printed once, and started intents are drained from the activity's
 * shadow. A final report follows pause, stop and destroy.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The program's start. Robolectric is the host: it starts MainActivity (MyApplication from the
 * manifest), then the JS calls in -Djs="name [arg]; ..." go to JSBridge as the engine's JavaScript
 * would make them, and what comes back is printed. Run: mvn -B test -Dtest=Launch -Djs="..."
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Counts of log items and toasts already printed; report resumes from these indexes.
     */
    private int logs, toasts;

    @Test
    public void run() throws Exception {
        ActivityController<MainActivity> controller = Js.start();
        System.out.println("== started " + RuntimeEnvironment.getApplication().getClass().getName());
        report(controller.get());
        // Without -Djs the empty string splits into one empty piece, skipped below; "showNativeAd
        // 3; showRewardVideo" gives two calls.
        for (String call : System.getProperty("js", "").split(";")) {
            // The limit of 2 keeps everything after the name as one argument, so a JSON array with
            // spaces stays whole.
            String[] words = call.trim().split("\\s+", 2);
            if (words[0].isEmpty())
                continue;
            System.out.println("== " + call.trim());
            Method method = find(words[0]);
            if (method == null) {
                System.out.println("error: JSBridge has no method " + words[0]);
                continue;
            }
            Object[] args = new Object[method.getParameterCount()];
            // A method without parameters gets an empty array; a missing word becomes "" for
            // convert.
            if (args.length == 1)
                args[0] = convert(method.getParameterTypes()[0], words.length > 1 ? words[1] : "");
            // There is no receiver because the JSBridge methods called here are static.
            method.invoke(null, args);
            Js.idle();
            report(controller.get());
        }
        System.out.println("== pause, stop, destroy");
        // The tear-down's logs are reported too.
        controller.pause().stop().destroy();
        Js.idle();
        report(controller.get());
    }

    private static Method find(String name) {
        // getMethods lists only public methods, and the declaring-class check leaves out those
        // inherited from Object; with overloads, the first match is used.
        for (Method method : JSBridge.class.getMethods())
            if (method.getName().equals(name) && method.getDeclaringClass() == JSBridge.class)
                return method;
        return null;
    }

    /**
     * Boolean.parseBoolean gives false for anything but "true" in any case; an empty or malformed
     * number or JSON array throws and ends the run.
     */
    private static Object convert(Class<?> type, String value) throws Exception {
        if (type == double.class)
            return Double.parseDouble(value);
        if (type == boolean.class)
            return Boolean.parseBoolean(value);
        if (type == JSONArray.class)
            return new JSONArray(value);
        return value;
    }

    private void report(MainActivity activity) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogs();
        for (; logs < items.size(); logs++) {
            ShadowLog.LogItem item = items.get(logs);
            // Prints INFO and above, and every MetaAdApi line at any level.
            if (item.type >= Log.INFO || item.tag.equals("MetaAdApi"))
                System.out.println("log " + item.tag + ": " + item.msg);
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++)
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
        Intent intent;
        // getNextStartedActivity removes each intent it returns, so each one is printed once.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null)
            System.out.println("started: " + intent);
    }
}
