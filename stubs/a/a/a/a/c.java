// Stand-in for the analytics SDK's start-up call: nothing is sent, the start is written to the log.
package a.a.a.a;

import android.content.Context;
import android.util.Log;

public class c {

    public static void a(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i("Analytics", "started " + kit.getClass().getName() + " for " + context.getPackageName());
        }
    }
}
