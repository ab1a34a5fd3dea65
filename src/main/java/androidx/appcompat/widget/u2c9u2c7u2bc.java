package androidx.appcompat.widget;

/**
 * Merged holder (R8): the account page's Mintegral reward-video state. ˌˇˑ the activity, ˡˏˎ the
 * bid reward-video handler, ᵔיʾ whether the Huawei reward ad may stand in, ᐧʻˁ set once it does.
 */
public final class u2c9u2c7u2bc {
    public Object ˌˇˑ;
    public Object ˡˏˎ;
    public boolean ᵔיʾ;
    public boolean ᐧʻˁ;
}
