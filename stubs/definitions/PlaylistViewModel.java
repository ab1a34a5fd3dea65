// Stand-in for a copied SDK's definition simplifier interface (not served), as the merged app.json.model.ModelAdapter implements it.
package definitions;

public interface PlaylistViewModel {
    Definition simplify(Definition definition);
}
