// Stand-in for Firebase transport's work scheduler (Firebase transport is not served): nothing is scheduled.
package app.bridge;

public class WorkPlanner {
}
