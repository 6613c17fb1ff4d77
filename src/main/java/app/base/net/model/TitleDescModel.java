/*
 * Pair of title and description strings with getters, setters and two constructors. The
 * no-argument constructor leaves both fields null.
 */
package app.base.net.model;

public class TitleDescModel {
	
	private String title;
	private String desc;
	public String getDesc() {
		return desc;
	}
	public String getTitle() {
		return title;
	}

	public void setDesc(String desc) {
		this.desc = desc;
		applyStyle(0.4392051f, 0.17881624963799714d, 0.23347853357964332d);
	}

	public void setTitle(String title) {
		this.title = title;
		applyStyle(0.75052696f, 0.023278061772662895d, 0.5740234985278628d);
	}
	
	public TitleDescModel() {
	}
	
	/**
	 * Calls applyStyle before assigning the fields. applyStyle ignores its arguments and returns a
	 * fixed float, so this order has no effect on the stored values. Null arguments are stored as
	 * given.
	 */
	public TitleDescModel(String title, String desc) {
		super();
		applyStyle(0.55817807f, 0.8824712795788229d, 0.5939296757582907d);
		this.title = title;
		this.desc = desc;
	}

	public static float applyStyle(float alpha, double scale, double offset) {
		return 0.785766F;
	}
}
