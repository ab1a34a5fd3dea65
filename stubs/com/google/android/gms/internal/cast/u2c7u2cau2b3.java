// Stand-in for the Cast framework's analytics session (no registry serves Cast): never created without a cast session.
package com.google.android.gms.internal.cast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class u2c7u2cau2b3 {
    public static String ʳʹˉ = "";
    public static final api.TaggedLogger ʾיʻ = new api.TaggedLogger("CastAnalytics");

    public Hook ˏʽˀ;
    public long ʽˇʾ;
    public long ˏˆˉ;
    public String ʹˀᐧ;
    public String ʿʲʴ;
    public String ʽˀˏ;
    public String ˋˉᐧ;
    public String ˋˑᵔ;
    public String ˊʾˁ;
    public String ʽʾˡ;
    public String ʲˇʴ;
    public String ʲʹ;
    public int ˈˑˋ;
    public int ʳʾ;
    public IdSource ʳˋˑ = () -> null;
    public final List<Object> ʲʴʾ = new ArrayList<>();
    public final List<Object> ʾˁʴ = new ArrayList<>();
    public final List<Object> ᵔʻˏ = new ArrayList<>();
    public State ˑˉˌ;
    public final Map<Object, Object> ˆיʾ = new HashMap<>();
    public Sink ˊʾˌ = (proto, code) -> { };

    public u2c7u2cau2b3(Object castContext, String applicationId) {
        this.ʲˇʴ = applicationId;
        this.ˏˆˉ = System.currentTimeMillis();
    }

    /** Sets the session's start reason. */
    public void ʲʴʾ(int reason) {
        this.ʳʾ = reason;
    }

    public static class Hook {
        public Object target;
    }

    public interface IdSource {
        Object zza();
    }

    public static class State {
        public int ʳˋˑ;
        public long ʲʴʾ;
        public long ʾˁʴ;
    }

    public interface Sink {
        void ʳˋˑ(Object proto, int code);
    }
}
