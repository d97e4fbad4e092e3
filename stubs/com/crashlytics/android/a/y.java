// Stand-in for the analytics SDK's rating event.
package com.crashlytics.android.a;

public class y {

    @Override
    public String toString() {
        return "rating";
    }
}
