// Stand-in for Play services' Task (tasks internals, not served here).
package tasks;

public interface Operation {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
