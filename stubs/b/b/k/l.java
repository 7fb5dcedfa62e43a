// Stand-in for AppCompat's AppCompatActivity: the app uses only platform Activity API.
package b.b.k;

import android.app.Activity;

public class l extends Activity {
}
