// Stand-in for the datatransport SDK's dependency factory interface (not served by any registry).
package factory;

public interface ObjectFactory {
    Object get();
}
