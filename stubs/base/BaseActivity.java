package base;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompatActivity, the base of the app's screens. It hands everything on
 * to the framework's Activity.
 */
public class BaseActivity extends Activity {
}
