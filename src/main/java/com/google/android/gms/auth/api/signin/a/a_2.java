/*
 * Rebuilds a b_2 from a safe-parcel stream. createFromParcel reads the object header to learn
 * where the object ends, then loops over field headers until the parcel position reaches that end.
 * It keeps fields 1 and 2 as ints and field 3 as a Bundle. Unknown field ids are skipped, so extra
 * fields do no harm, and fields that never appear keep their defaults of 0, 0 and null.
 */
package com.google.android.gms.auth.api.signin.a;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class a_2
    implements android.os.Parcelable.Creator
{

    public a_2()
    {
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstValue = 0;
        int secondValue = 0;
        Bundle bundle = null;
        do
        {
            if (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                // The low 16 bits of the header hold the field id; the full header is passed on so
                // each reader can take the field's length from it.
                switch (0xffff & header)
                {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1: // '\001'
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2: // '\002'
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;

                case 3: // '\003'
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                }
                continue;
            }
            // Throws if the last field ran past the end offset, so a malformed parcel fails here
            // instead of returning a half-read object.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new b_2(firstValue, secondValue, bundle);
        } while (true);
    }

    public final Object[] newArray(int size)
    {
        return new b_2[size];
    }
}
