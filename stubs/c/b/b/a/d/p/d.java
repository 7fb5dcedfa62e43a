// Stand-in for Play services GoogleApi as the games clients: a call on the client's account, answered at once.
package c.b.b.a.d.p;

import app.async.tasks.CompletableTask;
import app.async.tasks.Task;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.function.Function;

public class d {

    public final GoogleSignInAccount a;

    public d(GoogleSignInAccount a) {
        this.a = a;
    }

    public <T> Task<T> a(int kind, Function<d, T> call) {
        CompletableTask<T> task = new CompletableTask<>();
        task.setResult(call.apply(this));
        return task;
    }
}
