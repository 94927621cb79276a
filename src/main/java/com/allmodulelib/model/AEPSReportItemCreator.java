package com.allmodulelib.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an AEPSReportItem back from a parcel. */
class AEPSReportItemCreator implements Parcelable.Creator<AEPSReportItem> {

    @Override
    public AEPSReportItem createFromParcel(Parcel in) {
        return new AEPSReportItem(in);
    }

    @Override
    public AEPSReportItem[] newArray(int size) {
        return new AEPSReportItem[size];
    }
}
