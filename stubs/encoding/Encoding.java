// Stand-in for the transport runtime's Encoding (encoding internals, not served here).
package encoding;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
