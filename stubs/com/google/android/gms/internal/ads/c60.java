package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for the ad service's internal event listener, implemented by l11. */
interface c60 {
    void a(Object event, Map map);
}
