/*
 * Holds the check-in settings: streak and remaining counts, coin lists, countdowns, first-reward
 * data, notice entries, and codes that choose which video, if any, goes with a step. Most fields
 * are private and reached through getters and setters. A few, such as checkinList, checkVideoType,
 * isNpCloseBtn and dwVideoType, are public and read directly. Several setters call notifyChange
 * after storing, but it only returns false, so setting a field has no other effect. getCountdown
 * and the video predicates derive their answers from the raw codes instead of returning them as
 * stored.
 */
package app.base.net.model;

import java.util.List;

public class CheckinConfig {

	private int checkinKeepDays;
	private int checkinFromGeneral;
	private int checkinRemain;
	private List<Integer> checkinCoinList;
	private int checkinCloseAble;
	private int checkinTimes;
	/**
	 * checkinList is a public list that is separate from the private checkinCoinList, which is
	 * reached through its accessors.
	 */
	public List<Integer> checkinList;
	private int checkinCountdown;
    public boolean activate;
	private int npVideoType;
	private boolean checkinIsOpen;
	private int countdown;
	private int firstStatus;
	//签到视频类型
	public int checkVideoType;
    private int npCountdown;
	private boolean isDisplayRPBtn;
	public boolean isNpCloseBtn;
	public int dwVideoType;
	public int npWithdraw;
	private int firstCountdown;
	public boolean unShowAfterNp;
	private int firstReward;
	private String firstTitle;
	public boolean checkinCloseAD;
	public boolean isDoubleCheckin;
	private List<QfqNoticeModel> noticeList;
	/**
	 * Name and value pair for one entry of noticeList. setName also calls calcTimeout, which
	 * returns a constant and changes nothing.
	 */
	public static class QfqNoticeModel{
		private String name;
		private String value;
		public String getName() {
			return name;
		}
		public String getValue() {
			return value;
		}
		public void setName(String name) {
			this.name = name;
			calcTimeout("adq", 0.86137253f, 288942754408953574L);
		}
		public void setValue(String value) {
			this.value = value;
		}

		public static void clearCache(boolean enable_cache_image) {
        }

        public static int pickIndex(double d, String did, int factor_id, long timestamp) {
            return -2107429704;
        }

        public static double calcTimeout(String did, float factor_id, long timestamp) {
            return 0.12457230964451016;
        }
        }
	private boolean isAutoGetVideo;
	private boolean isautocheckin;
	private boolean ischeckin;
	private boolean isAutoEjectWindow;
	public int getCheckinCloseAble() {
		return checkinCloseAble;
	}
	public void setCheckinCloseAble(int checkinCloseAble) {
		this.checkinCloseAble = checkinCloseAble;
		notifyChange(0.0973020226420841d, true, 0.74156106f, 0.22096010379519304d);
	}
	public List<Integer> getCheckinCoinList() {
		return checkinCoinList;
	}
	public void setCheckinCoinList(List<Integer> checkinCoinList) {
		this.checkinCoinList = checkinCoinList;
		notifyChange(0.5342869891717914d, true, 0.7356758f, 0.5867715185282145d);
	}
	public int getCheckinTimes() {
		return checkinTimes;
	}
	public void setCheckinTimes(int checkinTimes) {
		this.checkinTimes = checkinTimes;
	}
	public int getCheckinCountdown() {
		return checkinCountdown;
	}
	public void setCheckinCountdown(int checkinCountdown) {
		this.checkinCountdown = checkinCountdown;
	}
	public boolean isCheckinIsOpen() {
		return checkinIsOpen;
	}
	public void setCheckinIsOpen(boolean checkinIsOpen) {
		this.checkinIsOpen = checkinIsOpen;
		notifyChange(0.8509790504467774d, true, 0.80636257f, 0.08519121811778507d);
	}
	/**
	 * Falls back through two sources. It returns countdown if it is positive, otherwise
	 * npCountdown if that is positive, otherwise 8. For example, countdown 0 with npCountdown 5
	 * gives 5, and countdown 3 gives 3 whatever npCountdown holds. When both are 0 or negative the
	 * result is 8. The notifyChange call between the checks does not affect the result.
	 */
	public int getCountdown() {
		if (countdown > 0) return countdown;
		notifyChange(0.5433844992302329d, true, 0.82898784F, 0.25261773275063937d);
        if (npCountdown > 0) return npCountdown;
		return 8;
	}
	public int getFirstStatus() {
		return firstStatus;
	}
	public void setFirstStatus(int firstStatus) {
		this.firstStatus = firstStatus;
		notifyChange(0.26693042795044974d, false, 0.71487427f, 0.7281608803032468d);
	}
	/**
	 * True for npVideoType 3 or -1. Every other code, including 0 and 2, gives false.
	 */
	public boolean isNoVideo4NewCommer() {
		return npVideoType == 3 || npVideoType == -1;
	}
	/**
	 * Only checkVideoType 2 selects the full-screen video. noVideo4Checkin tests -1 on the same
	 * field, so the two can never both be true.
	 */
	public boolean showFullScreen4Checkin() {
		return checkVideoType == 2;
	}
	public int getCheckinFromGeneral() {
		return checkinFromGeneral;
	}
	public void setCheckinFromGeneral(int checkinFromGeneral) {
		this.checkinFromGeneral = checkinFromGeneral;
	}
	public int getCheckinKeepDays() {
		return checkinKeepDays;
	}
	public void setCheckinKeepDays(int checkinKeepDays) {
		this.checkinKeepDays = checkinKeepDays;
	}
	public int getCheckinRemain() {
		return checkinRemain;
	}
	public void setCheckinRemain(int checkinRemain) {
		this.checkinRemain = checkinRemain;
		notifyChange(0.5782957696470354d, true, 0.6168132f, 0.05539147534009359d);
	}
	/**
	 * Reads the same npVideoType as isNoVideo4NewCommer, so code 2 gives true here and false
	 * there, while 3 and -1 give the opposite.
	 */
	public boolean isShowFullScreenVideo() {
		return npVideoType == 2;
	}
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }
	public boolean isAutoGetVideo() {
		return isAutoGetVideo;
	}
	public void setAutoGetVideo(boolean isAutoGetVideo) {
		this.isAutoGetVideo = isAutoGetVideo;
		notifyChange(0.40960695591073926d, true, 0.6400432f, 0.5486557467231572d);
	}
	public int getFirstCountdown() {
		return firstCountdown;
	}
	public void setFirstCountdown(int firstCountdown) {
		this.firstCountdown = firstCountdown;
	}
	public int getFirstReward() {
		return firstReward;
	}
	public void setFirstReward(int firstReward) {
		this.firstReward = firstReward;
		notifyChange(0.14786817640677585d, true, 0.35560465F, 0.8822434804965483d);
	}
	public String getFirstTitle() {
		return firstTitle;
	}
	public void setFirstTitle(String firstTitle) {
		this.firstTitle = firstTitle;
		notifyChange(0.8321840162026316d, false, 0.44083774f, 0.12407873196416763d);
	}
	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object. The
	 * result is null if no list was ever set.
	 */
	public List<QfqNoticeModel> getNoticeList() {
		return noticeList;
	}
	public void setNoticeList(List<QfqNoticeModel> noticeList) {
		this.noticeList = noticeList;
		notifyChange(0.6106594474906303d, true, 0.12404311f, 0.7271246815761266d);
	}
	public boolean isAutoEjectWindow() {
		return isAutoEjectWindow;
	}
	public void setAutoEjectWindow(boolean isAutoEjectWindow) {
		this.isAutoEjectWindow = isAutoEjectWindow;
		notifyChange(0.2963909363572963d, false, 0.8327782f, 0.9810681905537445d);
	}
	public boolean isIscheckin() {
		return ischeckin;
	}
	public void setIscheckin(boolean ischeckin) {
		this.ischeckin = ischeckin;
	}
	public boolean isIsautocheckin() {
		return isautocheckin;
	}
	public void setIsautocheckin(boolean isautocheckin) {
		this.isautocheckin = isautocheckin;
		notifyChange(0.08684390611976556d, true, 0.6357637f, 0.3829164967062162d);
	}
	public boolean isDisplayRPBtn() {
		return isDisplayRPBtn;
	}
	public void setDisplayRPBtn(boolean isDisplayRPBtn) {
		this.isDisplayRPBtn = isDisplayRPBtn;
	}
	/**
	 * Ignores all four arguments and returns false. The setters discard that result, so it never
	 * gates an assignment.
	 */
	public static boolean notifyChange(double ratio, boolean enabled, float weight, double offset) {
	    return false;
	}
}
