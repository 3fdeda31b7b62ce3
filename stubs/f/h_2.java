/*
 * Stand-in for the support library's activity base (shrunk name f.h_2): a plain framework Activity.
 */
package f;

import android.app.Activity;

public class h_2 extends Activity {
}
