/* Stand-in for App Inventor's component runtime (stubs/, see README): ActivityStarter, an intent. */
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter extends AndroidNonvisibleComponent {
    private String action = Intent.ACTION_MAIN;
    private String dataUri = "";

    public ActivityStarter(ComponentContainer container) {
        super(container);
    }

    public void Action(String action) {
        this.action = action;
    }

    public void DataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    /** Starts the activity for the action, with the data URI when one is set. */
    public void StartActivity() {
        Intent intent = new Intent(this.action);
        if (!this.dataUri.isEmpty()) {
            intent.setData(Uri.parse(this.dataUri));
        }
        this.form.startActivity(intent);
    }
}
