package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the welcome screens.
 */
public class BaseActivity extends AppCompatActivity {
}
