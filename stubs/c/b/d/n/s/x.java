/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n.s;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONTokener;

import c.b.d.n.c_2;
import c.b.d.n.d_2;
import c.b.d.n.g;
import c.b.d.n.u.i;

/** A database's repo: reads the JSON file and hands listeners their node. */
public class x {
    public static x a(c.b.d.g app, String url, g database) {
        return new x();
    }

    /** Runs the task on the main thread. */
    public void m(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Gives the registration the snapshot of its node, or tells it the read error. */
    public void addEventCallback(h registration) {
        i node;
        String file = System.getProperty("database.file");
        try {
            Object root = file == null ? null
                    : new JSONTokener(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)).nextValue();
            node = new i(root);
        } catch (Exception e) {
            Log.w("Database", "Cannot read " + file, e);
            registration.fail(new d_2(-2, "Cannot read the database file " + file + ": " + e.getMessage()));
            return;
        }
        for (String segment : registration.spec().a.segments) {
            node = node.child(segment);
        }
        registration.deliver(new c_2(node));
    }
}
