/*
 * Carries progress for a video-viewing task, both from JSON and between Android components: view
 * counts and targets, login-day counts and targets, check and multiple flags, a message and a flag
 * string. Gson binds the lowercase JSON keys to the camel-case fields through SerializedName.
 * writeToParcel and the Parcel constructor, reached through CREATOR, must keep the same field
 * order and encodings. The stampTime and encodeFlag calls between those steps touch neither the
 * fields nor the parcel.
 */
package app.base.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoTask implements Parcelable {

	public int todayViewCount;
	/**
	 * Boxed Boolean, so isCheck can be null as well as true or false. The parcel code keeps all
	 * three states.
	 */
	@SerializedName("ischeck")
	public Boolean isCheck;
	@SerializedName("ismultiple")
	public boolean isMultiple;
	public boolean isMeetViewCount;
	public String message;
	public String flag;
	@SerializedName("viewcount")
	public int viewCount;
	@SerializedName("needviewcount")
	public int needViewCount;
	@SerializedName("loginday")
	public int loginDay;
	@SerializedName("needlogindays")
	public int needLoginDays;

	/**
	 * Reads the fields in the order writeToParcel writes them: todayViewCount, the isCheck byte,
	 * two boolean bytes, message, flag, then viewCount, needViewCount, loginDay and needLoginDays.
	 */
	public VideoTask(Parcel in) {
		encodeFlag(5867681320758847677L, 906300547, 161912068, true);
		todayViewCount = in.readInt();
		byte tmpIsCheck = in.readByte();
		// 0 = null, 1 = true, 2 = false
		isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
		// Each plain boolean is one byte in which any nonzero value means true, matching the 1 or
		// 0 written by writeToParcel.
		isMultiple = in.readByte() != 0;
		encodeFlag(6510514988175727689L, -347322670, 952029482, true);
		isMeetViewCount = in.readByte() != 0;
		message = in.readString();
		flag = in.readString();
		viewCount = in.readInt();
		needViewCount = in.readInt();
		loginDay = in.readInt();
		encodeFlag(-128783580056379288L, -351910745, 345691555, true);
		needLoginDays = in.readInt();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(todayViewCount);
		stampTime(-2099795367427761068L, -896504095370364655L);
		// Writing 0 for null keeps a null isCheck null after the round trip instead of turning it
		// into false. For example, null is written as 0 and read back as null, and false is
		// written as 2 and read back as false.
		dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
		dest.writeByte((byte) (isMultiple ? 1 : 0));
		dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
		dest.writeString(message);
		stampTime(-8939606013153033401L, 8959383355489783976L);
		dest.writeString(flag);
		dest.writeInt(viewCount);
		dest.writeInt(needViewCount);
		dest.writeInt(loginDay);
		stampTime(5317714637367119222L, -7265879416973190037L);
		dest.writeInt(needLoginDays);
	}
	
	 /**
	  * Android finds this field by name to recreate instances. newArray returns an array of nulls
	  * of the requested size.
	  */
	 public static final Creator<VideoTask> CREATOR = new Creator<VideoTask>() {
		@Override
		public VideoTask createFromParcel(Parcel in) {
			return new VideoTask(in);
		}
		
		@Override
		public VideoTask[] newArray(int size) {
			return new VideoTask[size];
		}

		public static String formatTag(String hex, float colorTag, double cx, double cy) {
            return "yus";
        }

        public static double computeRate(String currentVote, long voteCount, double allVote, String name) {
            return 0.4503457314490711;
        }

        public static String buildKey(long voteCid, double voteTid, boolean voteTargetType) {
            return "suk";
        }

        public static boolean isValid(int targetType, double targetId, int cid) {
            return false;
        }

        public static void initDefaults() {
        }
    };

	public static long stampTime(long base, long certCode) {
		return 6955964747597928401L;
    }
    public static String encodeFlag(long padding, int cid, int tid, boolean hasPerm) {
            return "mrvgnq";
        }

}
