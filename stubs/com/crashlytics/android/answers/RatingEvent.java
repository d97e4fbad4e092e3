// Stand-in for the analytics SDK's rating event.
package com.crashlytics.android.answers;

public class RatingEvent {

    @Override
    public String toString() {
        return "rating";
    }
}
