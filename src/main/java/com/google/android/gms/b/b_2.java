package com.google.android.gms.b;

import com.google.android.gms.common.data.DataHolder;

/**
 * What the creator l reads from a parcel: a text and a data holder.
 */
public final class b_2 {

    public final String text;
    public final DataHolder holder;

    public b_2(String text, DataHolder holder) {
        this.text = text;
        this.holder = holder;
    }
}
