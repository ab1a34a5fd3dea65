package app.oaid;

// This Class is a Storage Container
public final class OaidInfo {

    public String tag;
    public String appId;
    public String oaid;
    /**
     * -1 marks a time not yet set. Both timestamps start there.
     */
    public long createTime = -1;

    public long updateTime = -1;
    public String token;
}
