package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the cursor screens.
 */
public class BaseActivity extends AppCompatActivity {
}
