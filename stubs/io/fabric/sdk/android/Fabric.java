// Stand-in for the analytics SDK's start-up call: nothing is sent, the start is written to the log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i("Analytics", "started " + kit.getClass().getName() + " for " + context.getPackageName());
        }
    }
}
