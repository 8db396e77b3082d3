// Stand-in for com.google.android.gms:play-services-oss-licenses' OssLicensesMenuActivity, which is
// not served here. It opens a plain screen with the title set through setActivityTitle; this build
// generates no license list, so the list it shows is empty. Needs an <activity> entry in the manifest.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

public class OssLicensesMenuActivity extends Activity {

    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        setContentView(new ListView(this));
    }
}
