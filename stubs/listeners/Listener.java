// Stand-in for a Firebase SDK listener (not served), as the merged app.json.model.ModelAdapter registers it.
package listeners;

public interface Listener {
}
