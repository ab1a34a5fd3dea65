// Stand-in for Firebase internals (Firebase is not served): a component built from a context and its dependency.
package scheduling;

public class ContextComponent {
    public final android.content.Context context;
    public final work.WorkDependency dependency;

    public ContextComponent(android.content.Context context, work.WorkDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
