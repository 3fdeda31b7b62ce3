package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The task executor whose callbackExecutor runs its work on the main thread. */
public class DefaultTaskExecutor implements TaskExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor callbackExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };
}
