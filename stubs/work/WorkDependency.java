// Stand-in for Firebase internals (Firebase is not served): a scheduler dependency.
package work;

public interface WorkDependency {
}
