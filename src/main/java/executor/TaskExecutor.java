package executor;

/** Where trackers run their work and deliver their callbacks. */
public interface TaskExecutor {
}
