// Stand-in for Firebase components' dependency description (Firebase is not served).
package components;

public class DependencySpec {
    public QualifiedType target;
    public int injectionType;
    public int cardinality;
}
