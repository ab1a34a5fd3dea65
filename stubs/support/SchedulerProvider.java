// Stand-in for a Firebase transport scheduler provider (Firebase is not served).
package support;

public interface SchedulerProvider {
    Object get();
}
