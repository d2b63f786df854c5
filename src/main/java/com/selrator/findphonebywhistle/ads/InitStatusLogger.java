/*
 * Single callback passed from AppClass.onCreate that logs each entry of the status map it
 * receives.
 */
package com.selrator.findphonebywhistle.ads;

import android.util.Log;

import c.b.b.b.a.y.a_2;
import c.b.b.b.a.y.b_2;
import c.b.b.b.a.y.c_2;

import java.util.Map;

public final class InitStatusLogger implements c_2 {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final InitStatusLogger INSTANCE = new InitStatusLogger();

    @Override
    public final void a(b_2 initializationStatus) {
        // Logs one line per adapter under "MyApp": its class name, description and a().
        Map<String, a_2> statusMap = initializationStatus.a();
        for (String adapterClass : statusMap.keySet()) {
            a_2 adapterStatus = statusMap.get(adapterClass);
            // String.format accepts %d only for integral values, so a() must return an integer
            // type or formatting throws.
            Log.e("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, adapterStatus.getDescription(), adapterStatus.a()));
        }
    }
}
