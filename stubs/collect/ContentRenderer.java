// Stand-in for a Compose runtime internal (Compose is not in the build) that the copied persistent map in collect/ uses.
package collect;

public interface ContentRenderer {
    void render(Object content, runtime.ContentComposer composer, int changed);
}
