// Stand-in for a copied SDK's resolved definition (not served): the definition a reference pointed at.
package definitions;

public class Resolved extends Definition {
    public final Object target;

    public Resolved(Object target) {
        this.target = target;
    }
}
