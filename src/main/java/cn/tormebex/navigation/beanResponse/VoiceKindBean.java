/*
 * Pairs a voice option's display name with its URL. The constructor takes the URL first and the
 * name second.
 */
package cn.tormebex.navigation.beanResponse;

public class VoiceKindBean {
    private String stero_voice_name;
    private String stero_voice_url;

    public VoiceKindBean(String stero_voice_url, String stero_voice_name) {
        this.stero_voice_name = stero_voice_name;
        this.stero_voice_url = stero_voice_url;
    }
    public String getStero_voice_url() {
        return stero_voice_url;
    }

    public String getStero_voice_name() {

        return stero_voice_name;
    }
}
