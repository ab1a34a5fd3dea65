// Stand-in for a copied SDK's reference definition (not served): it points at another definition.
package definitions;

public class Reference extends Definition {
    public final Object target;

    public Reference(Object target) {
        this.target = target;
    }
}
