// Stand-in for Play services' PendingResults/Tasks helpers (app.tasks internals, not served here).
package app.tasks;

import java.util.Collections;
import java.util.List;

public final class PendingResults {
    private PendingResults() {
    }

    /** The combined result of all the given ones: here, the list itself, read-only. */
    public static Object ofAll(List<?> results) {
        return Collections.unmodifiableList(results);
    }
}
