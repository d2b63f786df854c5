/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n.s;

import java.util.Objects;

import c.b.d.n.c_2;
import c.b.d.n.d_2;
import c.b.d.n.o;
import c.b.d.n.s.z0.k;

/** A value listener e attached through repo d to the query f. */
public class r0 extends h {
    public final x d;
    public final o e;
    public final k f;

    public r0(x repo, o listener, k spec) {
        this.d = repo;
        this.e = listener;
        this.f = spec;
    }

    @Override
    public k spec() {
        return f;
    }

    @Override
    public void deliver(c_2 snapshot) {
        e.b(snapshot);
    }

    @Override
    public void fail(d_2 error) {
        e.a(error);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof r0)) {
            return false;
        }
        r0 registration = (r0) other;
        return registration.e.equals(e) && registration.d == d && registration.f.equals(f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(e, f);
    }
}
