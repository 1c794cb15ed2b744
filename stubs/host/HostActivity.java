// Stand-in for AndroidX's ComponentActivity: hands a back press to the activity.
package host;

import androidx.appcompat.app.AppCompatActivity;

public class HostActivity extends AppCompatActivity {
    public static void performBackPressed(HostActivity activity) {
        activity.onBackPressed();
    }
}
