package com.google.android.gms.auth.api.signin.a;

import android.os.Bundle;

/**
 * What the creator a_2 reads from a parcel: two numbers and a bundle.
 */
public final class b_2 {

    public final int firstValue;
    public final int secondValue;
    public final Bundle bundle;

    public b_2(int firstValue, int secondValue, Bundle bundle) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.bundle = bundle;
    }
}
