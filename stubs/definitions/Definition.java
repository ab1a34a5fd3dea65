// Stand-in for a copied SDK's definition type (not served), as the merged app.json.model.ModelAdapter simplifies it.
package definitions;

public class Definition {
}
