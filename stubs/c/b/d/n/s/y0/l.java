/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n.s.y0;

import c.b.d.n.e_2;

/** Path checks. */
public class l {
    /** Refuses a path with any of . # $ [ ] in it. */
    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new e_2("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
