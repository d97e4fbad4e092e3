// Stand-in for the analytics SDK's share event.
package com.crashlytics.android.a;

public class aj {

    @Override
    public String toString() {
        return "share";
    }
}
