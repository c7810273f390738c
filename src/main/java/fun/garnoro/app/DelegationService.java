/*
 * Subclass of g_2 that adds no behavior, since onCreate only calls the superclass.
 */
package fun.garnoro.app;

import R.g_2;

/**
 * Delegation service for the Trusted Web Activity.
 */
public class DelegationService extends g_2 {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
