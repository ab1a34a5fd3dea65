// Stand-in for a copied SDK's marker interface (not served), as the merged app.json.model.ModelAdapter implements it.
package content;

public interface Episode {
}
