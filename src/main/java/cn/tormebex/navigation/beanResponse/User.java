/*
 * Holds display data for one entry: names, a device index, an image index, several integer ids and
 * text content. Nine constructors each fill a different subset of these fields. No setters exist,
 * so an instance never changes after construction. Unset ints read 0 and unset Strings read null,
 * so a 0 id cannot be told apart from an absent one.
 */
package cn.tormebex.navigation.beanResponse;

public class User {

	private String name;
	private String showName;
	private String deviceIndex;
	private String imageIndex;
	private int imageId;
	private int nextimageId;
	private int titleId;
	private int introduceId;
	private String content;

	public User(String name) {
		this.name = name;
	}

	public User(int titleId) {
		this.titleId = titleId;
	}

	public User(String name, String content) {
		this.name = name;
		this.content = content;
	}

	/**
	 * Chosen over User(String, String) only when the second argument is statically an int.
	 */
	public User(String name, int imageId) {
		this.name = name;
		this.imageId = imageId;
	}

	public User(String name, int imageId, int nextimageId) {
		this.name = name;
		this.imageId = imageId;
		this.nextimageId = nextimageId;
	}

	/**
	 * Argument order is title id, image id, introduce id. All three are ints, so swapping them
	 * still compiles.
	 */
	public User(int titleId, int imageId, int introduceId) {
		this.titleId = titleId;
		this.imageId = imageId;
		this.introduceId = introduceId;
	}

	public User(String name, String showName, String deviceIndex) {
		this.name = name;
		this.showName = showName;
		this.deviceIndex = deviceIndex;
	}

	public User(String name, String showName, String deviceIndex, String imageIndex) {
		this.name = name;
		this.showName = showName;
		this.deviceIndex = deviceIndex;
		this.imageIndex = imageIndex;
	}

	/**
	 * Takes imageId first. That leading int is what separates this constructor from the
	 * four-String overload above.
	 */
	public User(int imageId, String name, String showName, String deviceIndex) {
		this.name = name;
		this.showName = showName;
		this.imageId = imageId;
		this.deviceIndex = deviceIndex;
	}

	public String getContent() {
		return content;
	}

	public String getName() {
		return name;
	}

	public String getShowName() {
		return showName;
	}

	public String getDeviceIndex() {
		return deviceIndex;
	}

	public String getImageIndex() {
		return imageIndex;
	}

	public int getImageId() {
		return imageId;
	}

	public int getnextImageId() {
		return nextimageId;
	}

	public int getTitleId() {
		return titleId;
	}

	public int getIntroduceId() {
		return introduceId;
	}
}
