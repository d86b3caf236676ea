/*
 * Serializable holder of five strings and one boolean, with getters and setters only. No value is
 * checked or derived, so each getter returns what was last set, or null or false if nothing was.
 */
package cn.tormebex.navigation.beanRequest;

import java.io.Serializable;

public class AlipaySignResponse implements Serializable {

    private String timestamp;
    private String signed_out;
    private String out_trade_no;
    private String signed_string;
    /**
     * download_result starts false until setDownload_result is called.
     */
    private boolean download_result;

    public String getUnsigned_string() {
        return unsigned_string;
    }

    public void setUnsigned_string(String unsigned_string) {
        this.unsigned_string = unsigned_string;
    }

    /**
     * unsigned_string is declared below its accessors, which Java allows; it starts null.
     */
    private String unsigned_string;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSigned_out() {
        return signed_out;
    }

    public void setSigned_out(String signed_out) {
        this.signed_out = signed_out;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getSigned_string() {
        return signed_string;
    }

    public void setSigned_string(String signed_string) {
        this.signed_string = signed_string;
    }

    public boolean isDownload_result() {
        return download_result;
    }

    public void setDownload_result(boolean download_result) {
        this.download_result = download_result;
    }
}
