// Stand-in for the analytics SDK's custom-event logger: nothing is sent, each event is written to the log.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers c() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Analytics", "event " + event);
    }
}
