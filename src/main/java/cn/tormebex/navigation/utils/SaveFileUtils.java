package cn.tormebex.navigation.utils;

/** The newer screens' name for SaveFile. */
public class SaveFileUtils extends SaveFile {
}
