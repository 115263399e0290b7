package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.Executor;

/** Stand-in for the ad service's internal owner of l11: it accepts a non-empty map and runs on its executor. */
final class m11 {
    private final Executor executor;

    m11(Executor executor) {
        this.executor = executor;
    }

    static boolean g(m11 owner, Map map) {
        return map != null && !map.isEmpty();
    }

    static Executor b(m11 owner) {
        return owner.executor;
    }
}
