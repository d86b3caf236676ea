/*
 * Holds a reply made of a ReplyCode, a Size and a list of entries, each with a Label, a Confidence
 * and MinX, MinY, MaxX and MaxY values. Every value is kept as a String, numbers included, so
 * callers parse them and must cope with text that is not numeric.
 */
package cn.tormebex.navigation.jsonBean;

import java.io.Serializable;
import java.util.List;

public class AiBean implements Serializable{

	private String ReplyCode;
	private String Size;
	private List<DataBean> data;

	public String getReplyCode() {
		return ReplyCode;
	}

	/**
	 * The parameter has the same name as the field, so the this. prefix is what makes the
	 * assignment reach the field; every setter in both classes relies on it.
	 */
	public void setReplyCode(String ReplyCode) {
		this.ReplyCode = ReplyCode;
	}

	public String getSize() {
		return Size;
	}

	public void setSize(String Size) {
		this.Size = Size;
	}

	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	public static class DataBean implements Serializable {

		private String Confidence;
		private String Label;
		private String MaxX;
		private String MaxY;
		private String MinX;
		private String MinY;

		public String getConfidence() {
			return Confidence;
		}

		public void setConfidence(String Confidence) {
			this.Confidence = Confidence;
		}

		public String getLabel() {
			return Label;
		}

		public void setLabel(String Label) {
			this.Label = Label;
		}

		public String getMaxX() {
			return MaxX;
		}

		public void setMaxX(String MaxX) {
			this.MaxX = MaxX;
		}

		public String getMaxY() {
			return MaxY;
		}

		public void setMaxY(String MaxY) {
			this.MaxY = MaxY;
		}

		public String getMinX() {
			return MinX;
		}

		public void setMinX(String MinX) {
			this.MinX = MinX;
		}

		public String getMinY() {
			return MinY;
		}

		public void setMinY(String MinY) {
			this.MinY = MinY;
		}
	}
}
