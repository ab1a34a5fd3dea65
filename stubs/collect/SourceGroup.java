// Stand-in for a copied SDK's group of sources.
package collect;

public class SourceGroup {
    public final java.util.List<Object> items = new java.util.ArrayList<>();
}
