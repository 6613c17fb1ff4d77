/*
 * Carries a download's package name, page callback and percent done through a Parcel, so the
 * object can travel in an Intent or Bundle. The Parcel constructor and writeToParcel handle the
 * same three fields in the same order.
 */
package ad.config.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Progress of an app download started from a web page: the package, the page callback to tell, and the percent done. */
public class PackageDownloadInfo implements Parcelable {
    public String pkName;
    public String pgCallback;
    public int progress;

    public PackageDownloadInfo() {
    }

    /**
     * Must read in the order writeToParcel writes; reordering either side would shift the two
     * strings and the int.
     */
    protected PackageDownloadInfo(Parcel in) {
        pkName = in.readString();
        pgCallback = in.readString();
        progress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeInt(progress);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<PackageDownloadInfo> CREATOR = new Creator<PackageDownloadInfo>() {
        @Override
        public PackageDownloadInfo createFromParcel(Parcel in) {
            return new PackageDownloadInfo(in);
        }

        @Override
        public PackageDownloadInfo[] newArray(int size) {
            return new PackageDownloadInfo[size];
        }
    };
}
