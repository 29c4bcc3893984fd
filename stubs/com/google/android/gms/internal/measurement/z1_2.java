// Stand-in for the measurement SDK's core (obfuscated z1_2, not served here): records the tasks it is given.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class z1_2 {
    /** App instance id; none here. */
    public String h;

    /** Tasks given to b(), in order; a test may read them. */
    public final List<Object> tasks = new ArrayList<>();

    /** Queues a task; here it is only recorded. */
    public void b(Object task) {
        tasks.add(task);
    }

    /** User properties for an origin and prefix: none here. */
    public Map g(String origin, String prefix, boolean includeInternal) {
        return Collections.emptyMap();
    }

    /** Max user properties for an origin: none here. */
    public int c(String origin) {
        return 0;
    }

    /** Conditional user properties: none here. */
    public List f(String origin, String prefix) {
        return Collections.emptyList();
    }

    /** Next event id. */
    public long d() {
        return 0L;
    }
}
