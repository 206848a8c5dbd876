package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the main screen.
 */
public class BaseCompatActivity extends AppCompatActivity {
}
