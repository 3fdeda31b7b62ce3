/*
 * Stand-in for appcompat's AppCompatActivity: a plain framework Activity.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
