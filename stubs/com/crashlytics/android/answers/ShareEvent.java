// Stand-in for the analytics SDK's share event.
package com.crashlytics.android.answers;

public class ShareEvent {

    @Override
    public String toString() {
        return "share";
    }
}
