// Stand-in for the mobile ads SDK's custom event listener (adcallbacks internals, not served here): used only as a type.
package adcallbacks;

public interface Provider {
}
