// Stand-in for a Gson-style collection constructor of a copied SDK (not served), as the merged app.json.model.ModelAdapter implements it.
package content;

public interface AccountInfo {
    Object newCollection();
}
