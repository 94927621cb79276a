package com.allmodulelib.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/** One AEPS transaction of the report, passed to AEPSRpt in its intent and shown one value a line. */
public class AEPSReportItem implements Parcelable {
    public static final Parcelable.Creator<AEPSReportItem> CREATOR = new Creator();
    final String[] values;

    public AEPSReportItem(String... values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return TextUtils.join("\n", values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray(values);
    }

    /** Reads an item back from a parcel. */
    static class Creator implements Parcelable.Creator<AEPSReportItem> {
        public AEPSReportItem createFromParcel(Parcel in) {
            return new AEPSReportItem(in.createStringArray());
        }

        public AEPSReportItem[] newArray(int size) {
            return new AEPSReportItem[size];
        }
    }
}
