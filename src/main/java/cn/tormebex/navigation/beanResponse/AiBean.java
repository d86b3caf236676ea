/*
 * Wraps a reply made of a code, a size and a list of DataBean entries, each carrying a label, a
 * confidence and four coordinate values. Every scalar is a String, so callers must parse numbers
 * themselves and handle text that does not parse.
 */
package cn.tormebex.navigation.beanResponse;

import java.io.Serializable;
import java.util.List;

public class AiBean implements Serializable{

    /**
     * These fields start with a capital letter, while the accessors use the usual getX form.
     * Renaming a field changes its default Java serialized name.
     */
    private String ReplyCode;
    private String Size;
    /**
     * Null until set. getData returns this same list object, so changes made through it affect
     * this instance.
     */
    private List<DataBean> data;

    public String getReplyCode() {
        return ReplyCode;
    }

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

    /**
     * The min and max X and Y values are separate strings, and nothing here checks that a min is
     * below its max.
     */
    public static class DataBean  implements Serializable{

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
