// Stand-in for the transport runtime's PriorityMapping (priority internals, not served here).
package priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
