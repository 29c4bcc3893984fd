// Stand-in for an object-instantiator interface of the library copies (also the app.instantiation.InstanceFactory name, D6).
package instantiator;

public interface InstanceFactory {
    Object newInstance();
}
