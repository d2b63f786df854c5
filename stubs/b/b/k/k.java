/*
 * Stand-in for the checks and the ads SDK start that the app calls under this name. The ads SDK is
 * a service that is not rebuilt here: starting it only reports its adapters' status.
 */
package b.b.k;

import android.content.Context;

import c.b.b.b.a.y.c_2;
import c.b.b.b.f.a.ut;

public final class k {
    public static final class i {
        /** Throws NullPointerException with the message when the value is null. */
        public static <T> T p(T value, Object message) {
            if (value == null) {
                throw new NullPointerException(String.valueOf(message));
            }
            return value;
        }

        /** Throws IllegalArgumentException with the message when the condition is false. */
        public static void g(boolean condition, Object message) {
            if (!condition) {
                throw new IllegalArgumentException(String.valueOf(message));
            }
        }

        /** Starts the ads SDK and tells the listener its adapters' status. */
        public static void p0(Context context, c_2 listener) {
            ut.a().b(context, null, listener);
        }
    }
}
