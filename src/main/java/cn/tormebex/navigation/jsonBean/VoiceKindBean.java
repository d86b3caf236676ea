/*
 * Pairs a voice's URL with its name; the constructor sets both once, taking the URL first and the
 * name second, and afterward they are only read.
 */
package cn.tormebex.navigation.jsonBean;

public class VoiceKindBean {
    private String stero_voice_url;
    private String stero_voice_name;
    public VoiceKindBean (String stero_voice_url,String stero_voice_name){
        this.stero_voice_name=stero_voice_name;
        this.stero_voice_url=stero_voice_url;
    }
    public String getStero_voice_url(){
        return stero_voice_url;
    }
    public String getStero_voice_name(){
        return stero_voice_name;
    }

}
