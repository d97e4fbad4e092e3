/*
 * Rebuilds an a_2 of this package from a safe-parcel stream, reading field 2 as a String, field 3
 * as a byte array and field 4 as an int until the header's end offset is reached. Field ids it
 * does not know are skipped, and missing fields stay null or 0. ensureAtEnd then checks that
 * reading stopped exactly at the object boundary.
 */
package com.google.android.gms.b;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class g
    implements android.os.Parcelable.Creator
{

    public g()
    {
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        byte bytes[] = null;
        int number = 0;
        do
        {
            if (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                // There is no case for id 1, so a value under that id falls to the default branch
                // and is skipped like any unknown field.
                switch (0xffff & header)
                {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 2: // '\002'
                    text = SafeParcelReader.createString(parcel, header);
                    break;

                case 3: // '\003'
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;

                case 4: // '\004'
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                continue;
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new a_2(text, bytes, number);
        } while (true);
    }

    public final Object[] newArray(int size)
    {
        return new a_2[size];
    }
}
