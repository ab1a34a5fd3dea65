// Stand-in for the Cast framework's image task (no registry serves Cast).
package images;

public class ImageTask {
    public Object result;

    public void deliver() {
    }
}
