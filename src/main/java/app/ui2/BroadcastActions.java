package app.ui2;

/**
 * interface for broadcast actions
 */
public interface BroadcastActions {
    /**
     * Each action is the application id plus a suffix, for example
     * "com.fenvivan.fenvivan.action.START_EPG_UPDATE".
     */
    String START_EPG_UPDATE = "com.fenvivan.fenvivan".concat(".action.START_EPG_UPDATE");
    String STOP_EPG_UPDATE = "com.fenvivan.fenvivan".concat(".action.STOP_EPG_UPDATE");
    String START_LAUNCH_ON_BOOT = "com.fenvivan.fenvivan".concat(".action.START_LAUNCH_ON_BOOT");
    String STOP_LAUNCH_ON_BOOT = "com.fenvivan.fenvivan".concat(".action.STOP_LAUNCH_ON_BOOT");

}
