/*
 * Android application subclass whose onCreate only runs the platform's default startup work.
 */
package fun.garnoro.app;

/**
 * Provides a hook to initialize objects shared across different classes in your app.
 */
public class Application extends android.app.Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
