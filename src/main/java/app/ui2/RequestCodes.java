package app.ui2;

/**
 * Identifiers made of the application id and a number.
 */
public interface RequestCodes {
    /**
     * Joins the application id and the number with "_", giving "com.fenvivan.fenvivan_1001". The EPG
     * id ends in 1002.
     */
    String PLAYLIST_NOTIFICATION_ID = "com.fenvivan.fenvivan".concat("_").concat(String.valueOf(1001));
    String EPG_NOTIFICATION_ID = "com.fenvivan.fenvivan".concat("_").concat(String.valueOf(1002));
}
