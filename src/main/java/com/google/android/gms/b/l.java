/*
 * Rebuilds a b_2 of this package from a safe-parcel stream holding a String at field 2 and a
 * DataHolder at field 3. The loop runs until the object's end offset, skipping other ids; absent
 * fields remain null.
 */
package com.google.android.gms.b;

import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class l
    implements android.os.Parcelable.Creator
{

    public l()
    {
    }

    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        DataHolder holder = null;
        do
        {
            if (parcel.dataPosition() < end)
            {
                int header = parcel.readInt();
                switch (0xffff & header)
                {
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 2: // '\002'
                    text = SafeParcelReader.createString(parcel, header);
                    break;

                case 3: // '\003'
                    // The nested DataHolder is read through its own CREATOR, and its length comes
                    // from the header, so reading resumes at the next field afterwards.
                    holder = SafeParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
                    break;
                }
                continue;
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new b_2(text, holder);
        } while (true);
    }

    public final Object[] newArray(int size)
    {
        return new b_2[size];
    }
}
