// Stand-in for an SDK's background executor type (no registry serves its package): a plain executor service.
package threads;

import java.util.concurrent.ExecutorService;

public interface BackgroundExecutor extends ExecutorService {
}
