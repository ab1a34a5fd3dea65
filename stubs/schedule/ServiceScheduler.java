// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase transport's scheduler; Firebase is not served).
package schedule;

public class ServiceScheduler {
}
