/*
 * Checks three parcel creators against parcels written with SafeParcelWriter. Each parcel holds
 * one object header, the test's fields in a chosen order and an extra string field with id 99, and
 * is rewound before it is read. The test expects each creator's createFromParcel to return its
 * holder class with every known field filled. The last three assertions expect newArray to return
 * an array of the requested length.
 */
package com.google.android.gms;

import static org.junit.Assert.*;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.a.a_2;
import com.google.android.gms.b.g;
import com.google.android.gms.b.l;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelCreatorsTest {

    /**
     * Lets each case write its own fields, through a lambda, inside the shared header.
     */
    private interface Fields {
        void write(Parcel parcel);
    }

    /** Writes the fields as one safe-parcelable object, followed by a field no creator knows. */
    private static Parcel written(Fields fields) {
        Parcel parcel = Parcel.obtain();
        // The returned header position lets finishObjectHeader fill in the object's size later, so
        // begin, fields, extra field and finish must come in this order.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        fields.write(parcel);
        // No creator is expected to read id 99, so the assertions pass only if the extra field is
        // stepped over.
        SafeParcelWriter.writeString(parcel, 99, "unknown", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Rewinds so createFromParcel starts at the header, not at the end of what was written.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void creatorsReadTheirFieldsSkipUnknownOnesAndSizeArrays() {
        Parcel first = written(parcel -> {
            // Field 4 is written before fields 2 and 3, so the values must be matched by id, not
            // by position.
            SafeParcelWriter.writeInt(parcel, 4, 7);
            SafeParcelWriter.writeString(parcel, 2, "text", false);
            SafeParcelWriter.writeByteArray(parcel, 3, new byte[]{1, 2}, false);
        });
        com.google.android.gms.b.a_2 a = (com.google.android.gms.b.a_2) new g().createFromParcel(first);
        assertEquals("text", a.text);
        assertArrayEquals(new byte[]{1, 2}, a.bytes);
        assertEquals(7, a.number);

        Bundle metadata = new Bundle();
        metadata.putString("source", "test");
        // No cursor windows, status code 3 and a metadata bundle; the assertions below read the
        // status and metadata back.
        DataHolder holder = new DataHolder(new String[]{"name"}, new CursorWindow[0], 3, metadata);
        Parcel second = written(parcel -> {
            SafeParcelWriter.writeString(parcel, 2, "holder", false);
            SafeParcelWriter.writeParcelable(parcel, 3, holder, 0, false);
        });
        com.google.android.gms.b.b_2 b = (com.google.android.gms.b.b_2) new l().createFromParcel(second);
        assertEquals("holder", b.text);
        assertEquals(3, b.holder.getStatusCode());
        assertEquals("test", b.holder.getMetadata().getString("source"));

        Bundle bundle = new Bundle();
        bundle.putString("key", "kept");
        Parcel third = written(parcel -> {
            SafeParcelWriter.writeInt(parcel, 1, 5);
            SafeParcelWriter.writeInt(parcel, 2, 6);
            SafeParcelWriter.writeBundle(parcel, 3, bundle, false);
        });
        com.google.android.gms.auth.api.signin.a.b_2 c =
                (com.google.android.gms.auth.api.signin.a.b_2) new a_2().createFromParcel(third);
        assertEquals(5, c.firstValue);
        assertEquals(6, c.secondValue);
        assertEquals("kept", c.bundle.getString("key"));

        assertEquals(2, ((com.google.android.gms.b.a_2[]) new g().newArray(2)).length);
        assertEquals(3, ((com.google.android.gms.b.b_2[]) new l().newArray(3)).length);
        assertEquals(4, ((com.google.android.gms.auth.api.signin.a.b_2[]) new a_2().newArray(4)).length);
    }
}
