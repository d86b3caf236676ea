/*
 * Turns a numeric icon type into a Chinese phrase for speech, covering the codes listed in the
 * switch. Any code not listed gives an empty string.
 */
package cn.tormebex.navigation.ui.navigation.view;

/**
 * 功能:导航图标类型转换为播报文字
 */

public class NaviIconTypeControl {

    public  String getIconTypeToString(int iconType){
        // Stays empty for unlisted codes, so callers can test for "" to skip speaking.
        String iconTypeString = "";
        switch (iconType){

            //进入隧道
            case 16:
                iconTypeString = "到达隧道";
                break;
            //通过人行横道
            case 17:
                iconTypeString = "通过人行横道";
                break;
            //通过过街天桥
            case 18:
                iconTypeString = "通过过街天桥";
                break;
            //通过地下通道
            case 19:
                iconTypeString = "通过地下通道";
                break;
            //通过公园
            case 20:
            // Codes 20 and 21 both fall through to the same park phrase.
            case 21:
                iconTypeString = "通过公园";
                break;
            //通过扶梯
            case 22:
                iconTypeString = "通过扶梯";
                break;
            //通过空中通道
            case 25:
                iconTypeString = "通过空中通道";
                break;
            //通过阶梯
            case 31:
                iconTypeString = "通过阶梯";
                break;

            //16：到达隧道
            //17：通过人行横道
            //18：通过过街天桥
            //19：通过地下通道
            //20：通过公园1
            //21：通过公园2
            //22：通过扶梯
            //25：通过空中通道
            //31：通过阶梯

        }

        return  iconTypeString;
    }
}
