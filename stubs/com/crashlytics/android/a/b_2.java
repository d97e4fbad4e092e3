// Stand-in for the analytics SDK's event logger: nothing is sent, each event is written to the log.
package com.crashlytics.android.a;

import android.util.Log;

public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public static b_2 c() {
        return INSTANCE;
    }

    public void a(Object event) {
        Log.i("Analytics", "event " + event);
    }
}
