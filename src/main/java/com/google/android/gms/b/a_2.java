package com.google.android.gms.b;

/**
 * What the creator g reads from a parcel: a text, its bytes and a number.
 */
public final class a_2 {

    public final String text;
    public final byte[] bytes;
    public final int number;

    public a_2(String text, byte[] bytes, int number) {
        this.text = text;
        this.bytes = bytes;
        this.number = number;
    }
}
