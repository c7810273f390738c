/* Stand-in for the helper library's activity of this name, which no registry serves. */
package com.google.androidbrowserhelper.trusted;

import android.content.Intent;

public class ManageDataLauncherActivity extends a_2 {
    @Override
    Intent launch() {
        Intent intent = new Intent(
                "android.support.customtabs.action.ACTION_MANAGE_TRUSTED_WEB_ACTIVITY_DATA", j());
        for (String category : getIntent().getCategories()) {
            intent.addCategory(category);
        }
        return intent;
    }
}
