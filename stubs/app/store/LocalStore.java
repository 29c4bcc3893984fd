// Stand-in for a local store type of the library copies (app.store internals, not served here): used only as a type.
package app.store;

public class LocalStore {
}
