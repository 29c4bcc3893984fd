// Stand-in for the transport runtime's Priority (priority internals, not served here).
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
