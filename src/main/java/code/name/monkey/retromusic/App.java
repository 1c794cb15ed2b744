package code.name.monkey.retromusic;

import android.app.Application;
import android.content.Context;

/** The manifest's application: keeps the application context for code that has none at hand. */
public class App extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // The field stays null until the application's onCreate has run, so code reading it
        // earlier gets null.
        appContext = getApplicationContext();
    }
}
