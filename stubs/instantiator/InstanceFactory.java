// Stand-in for an object-instantiator interface of the library copies (also the app.instantiation.InstanceFactory name).
package instantiator;

public interface InstanceFactory {
    Object newInstance();
}
