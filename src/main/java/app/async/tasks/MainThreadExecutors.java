package app.async.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor that runs on the application's main thread.
 */
public final class MainThreadExecutors {

	/**
	 * Shared instance; every runnable given to it is posted to the main looper.
	 */
	public static final Executor mainThreadExecutor = new MainLooperExecutor();

	/**
	 * Default {@link Executor} implementation that dispatches on the application
	 * main thread.
	 */
	public static final class MainLooperExecutor implements Executor {
		/**
		 * Bound to the main looper, so posts run on the UI thread whatever thread calls execute.
		 */
		public final Handler handler = new Handler(Looper.getMainLooper());


		@Override
		public final void execute (Runnable runnable) {
			// Queues the runnable instead of running it inline, even when called from the main
			// thread.
			handler.post(runnable);
		}
	}
}
