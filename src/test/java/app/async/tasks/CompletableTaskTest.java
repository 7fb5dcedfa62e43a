/*
 * Robolectric tests of the task's listener and result rules; the main looper is idled so the
 * main-thread dispatchers actually run their listeners.
 */
package app.async.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompletableTaskTest {

	static class SignInFailure extends Exception {
	}

	@Test
	public void failedTaskReachesCompleteListenersOnly () {
		TaskCompletionSource<String> source = new TaskCompletionSource<>();
		List<String> calls = new ArrayList<>();
		// A null activity is accepted here; the listener records whether the task succeeded.
		source.task.addOnCompleteListener(null, task -> calls.add("complete " + task.isSuccessful()));
		source.task.addOnSuccessListener(result -> calls.add("success"));
		assertTrue(source.setException(new SignInFailure()));
		// The second failure is refused, so the complete listener sees one outcome and the success
		// listener none.
		assertFalse(source.setException(new SignInFailure()));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("complete false"), calls);
	}

	@Test
	public void listenerAddedAfterCompletionIsCalledOnce () {
		CompletableTask<String> task = new CompletableTask<>();
		task.setResult("player");
		List<String> calls = new ArrayList<>();
		task.addOnSuccessListener(calls::add);
		shadowOf(Looper.getMainLooper()).idle();
		// Added after completion and after the first idle; the expected list shows this later
		// flush does not call the success listener again.
		task.addOnCompleteListener(t -> calls.add("complete"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("player", "complete"), calls);
	}

	@Test
	public void getResultOrThrowThrowsTheTasksOwnException () {
		TaskCompletionSource<String> source = new TaskCompletionSource<>();
		SignInFailure failure = new SignInFailure();
		source.setException(failure);
		try {
			source.task.getResultOrThrow(SignInFailure.class);
			fail();
		} catch (SignInFailure e) {
			assertSame(failure, e);
		}
		// IllegalStateException does not match the stored failure, so the call falls through to
		// getResult, which wraps that failure.
		assertThrows(TaskException.class, () -> source.task.getResultOrThrow(IllegalStateException.class));
	}
}
