// Stand-in for Play services PendingResultUtil: its status-to-ApiException converter.
package c.b.b.a.d.r;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class x {

    public static final b_2 a = s -> new ApiException(s);

    public interface b_2 {
        Exception a(Status s);
    }
}
