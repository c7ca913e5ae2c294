package base;

import f.e_2;

/**
 * Base of the cursor screens.
 */
public class BaseActivity extends e_2 {
}
