// Stand-in for Play services' PendingResultUtil listener: completes the task with the account, or fails it.
package c.b.b.a.d.r;

import app.async.tasks.TaskCompletionSource;

import c.b.b.a.d.p.g;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.Status;

public class o0 {

    public final g pending;
    public final TaskCompletionSource<GoogleSignInAccount> source;
    public final GoogleSignInClient.a_2 result;
    public final x.b_2 failure;

    public o0(g pending, TaskCompletionSource<GoogleSignInAccount> source, GoogleSignInClient.a_2 result, x.b_2 failure) {
        this.pending = pending;
        this.source = source;
        this.result = result;
        this.failure = failure;
    }

    public void a(Status s) {
        if (s.x()) {
            source.task.setResult(result.a(pending.a));
        } else {
            source.setException(failure.a(s));
        }
    }
}
