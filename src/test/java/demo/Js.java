/*
 * Shared test helpers: start MainActivity through Robolectric, run queued main-looper work, and
 * read back log lines by tag, which is how stub calls and JS callbacks are observed.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** What the tests share: the app started as its host starts it, and what came back, by log tag. */
final class Js {
    static ActivityController<MainActivity> start() {
        // setup() runs the whole start-up (create, start, resume, visible), so the application,
        // the engine and the SDKs are ready before a test calls in.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static void idle() {
        // Runs every task already queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages logged under a tag; "CallBackToJS" holds what JS was sent. */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }

    /** The values JS was sent for one JSBridge callback, in order. */
    static List<String> answers(String method) {
        List<String> values = new ArrayList<>();
        // The trailing space keeps one method's name from matching a longer name, and what follows
        // it is the value: "JSBridge.getIsAudit false" gives "false".
        String prefix = "JSBridge." + method + " ";
        for (String message : logs("CallBackToJS"))
            if (message.startsWith(prefix))
                values.add(message.substring(prefix.length()));
        return values;
    }
}
