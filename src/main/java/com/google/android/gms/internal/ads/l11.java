/*
 * If m11.g accepts the owner and the map, passes a new k11 built from this to
 * m11.b(owner).execute; the event argument is unused.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

final class l11 implements c60 {
    final m11 a;

    l11(m11 owner) {
        a = owner;
    }

    @Override
    public final void a(Object event, Map map) {
        if (m11.g(a, map)) {
            m11.b(a).execute(new k11(this));
        }
    }
}
