// Stand-in for the crash-reporting SDK's clock interface (app.time internals, not served here): used only as a type.
package app.time;

public interface TimeSource {
}
