package com.allmodulelib.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One AEPS transaction of the report, passed to AEPSRpt in its intent. */
public class AEPSReportItem implements Parcelable {
    public static final Parcelable.Creator<AEPSReportItem> CREATOR = new AEPSReportItemCreator();
    final String trnNo, date, bankName, amount, status;

    public AEPSReportItem(String trnNo, String date, String bankName, String amount, String status) {
        this.trnNo = trnNo;
        this.date = date;
        this.bankName = bankName;
        this.amount = amount;
        this.status = status;
    }

    AEPSReportItem(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getTrnNo() {
        return trnNo;
    }

    public String getDate() {
        return date;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(trnNo);
        out.writeString(date);
        out.writeString(bankName);
        out.writeString(amount);
        out.writeString(status);
    }
}
