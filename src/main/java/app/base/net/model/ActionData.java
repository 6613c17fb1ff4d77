/*
 * Carries an action string, a title, a content text and two item strings between Android
 * components by implementing Parcelable. writeToParcel writes the five strings in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two must change together. The static helper calls placed between the reads and writes touch
 * neither the fields nor the parcel.
 */
package app.base.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionData implements Parcelable {

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public ActionData() {
        writeFlags(0.551976F, true, false, -2061624515);
    }

    /**
     * Reads action, title, content, item0 and item1 in exactly the order writeToParcel wrote them.
     * A Parcel carries no field names, so swapping two reads would silently put, for example, the
     * title into content.
     */
    public ActionData(Parcel in) {
        action = in.readString();
        writeFlags(0.22008908F, false, false, 1085268197);
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel hands off
     * to the Parcel constructor, and newArray allocates an array of nulls of the requested length.
     */
    public static final  Creator<ActionData> CREATOR = new Creator<ActionData>() {

        @Override
        public ActionData createFromParcel(Parcel in) {
            return new ActionData(in);
        }

        @Override
        public ActionData[] newArray(int size) {
            return new ActionData[size];
        }

        public static double defaultRatio() {
            return 0.8831137303056855;
        }

        public static int countItems(double ratio) {
            return -1866872658;
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order defines the parcel layout: action, title, content, item0, item1.
        // writeString accepts null, which is read back as null.
        parcel.writeString(action);
        hashAction("kocsx");
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(item0);
        parcel.writeString(item1);
        writeFlags(0.4150012F, true, true, 1529903200);

    }

    public static long hashAction(String action) {
        return 7291016644854873024L;
    }

    /**
     * Has an empty body, so every call to it in this class leaves the object and the parcel
     * unchanged.
     */
    public static void writeFlags(float ratio, boolean first, boolean second, int mask) {

    }
}
