package base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentController;

/**
 * Stand-in for AndroidX AppCompatActivity, the base of the app's screens. It hands everything on
 * to the framework's Activity; a layout id given to the constructor becomes the content view.
 */
public class BaseActivity extends Activity {
    /** The fragment controller; it gives the activity's fragment manager. */
    public final FragmentController mFragments = new FragmentController(this);
    private final int layoutId;

    public BaseActivity() {
        this(0);
    }

    public BaseActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }
}
