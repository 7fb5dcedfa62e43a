/*
 * Collects completion listeners and gives each one the finished task once, in the order added. The
 * lock guards the queue and the dispatching flag. Listeners are called outside the lock, and a
 * listener added during a drain is picked up by the running loop.
 */
package app.async.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue<TResult> {

	public final Object lock = new Object();
	public Queue<CompletionListener<TResult>> queue;
	public boolean dispatching;


	public final void dispatch (Task<TResult> task) {
		synchronized (lock) {
			// A null queue means no listener was ever added, and a second concurrent call leaves
			// the work to the loop already draining.
			if (queue == null || dispatching) {
				return;
			}
			dispatching = true;
		}

		while (true) {
			CompletionListener<TResult> listener;
			synchronized (lock) {
				listener = queue.poll();
				if (listener == null) {
					dispatching = false; // No more listeners to dispatch
					return;
				}
			}

			listener.onComplete(task);
		}
	}


	public final void addListener (CompletionListener<TResult> listener) {
		synchronized (lock) {
			if (queue == null) {
				queue = new ArrayDeque<>();
			}
			queue.add(listener);
		}
	}
}
