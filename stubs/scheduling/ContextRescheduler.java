// Stand-in for the transport runtime's work initializer (scheduling internals, not served here).
package scheduling;

public class ContextRescheduler {
    public final Store store;
    public final Scheduler scheduler;

    public ContextRescheduler(Store store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Store {
        Iterable<Object> activeContexts();
    }

    public interface Scheduler {
        void schedule(Object transportContext, int attemptNumber);
    }
}
