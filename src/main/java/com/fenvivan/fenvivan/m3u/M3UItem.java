/*
 * Holds one playlist entry as public mutable fields, with value-based equality. Each String field
 * passes through StringUtil.Values.of before equals, hashCode and toString use it. Because all
 * three work from the same values, equal items print alike and hash alike. The int and float
 * fields are used as they are.
 */
package com.fenvivan.fenvivan.m3u;

/**
 * Since the class is final, the instanceof test in equals never admits a subclass with extra
 * fields, which keeps equality symmetric.
 */
public final class M3UItem {

    /**
     * Every field is public and writable, so assigning any of them changes the hash; an item must
     * not be changed while it sits as a key or element in a hash-based collection.
     */
    public String name;
    public String identityId;
    public String identityName;
    public String source;
    public String image;
    public String userAgent;
    public String httpReferer;
    public String httpOrigin;//default null
    public String groupName;
    public String catchupSource;
    public String xcLastModified;//default null
    public String xcRating;
    public int itemType;
    public int shift;//default 0
    public int catchupType;//default 0
    public int catchupDays;//default 0
    public int xcSeriesId;//default 0
    public int xcVodId;//default 0
    public float xcRating5Based;//default 0

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof M3UItem)) {
            return false;
        }
        M3UItem other = (M3UItem) o;
        // Primitives are checked before the costlier string calls. Float.compare is used instead
        // of != so that NaN equals NaN and 0.0f differs from -0.0f, which matches the
        // floatToIntBits value used in hashCode.
        if (itemType != other.itemType || shift != other.shift || catchupType != other.catchupType
                || catchupDays != other.catchupDays || xcSeriesId != other.xcSeriesId
                || xcVodId != other.xcVodId || Float.compare(xcRating5Based, other.xcRating5Based) != 0) {
            return false;
        }
        // String fields are compared by the values returned from StringUtil.Values.of
        if (!sameValue(StringUtil.Values.of(name), StringUtil.Values.of(other.name))) {
            return false;
        }
        if (!sameValue(StringUtil.Values.of(identityId), StringUtil.Values.of(other.identityId))) {
            return false;
        }
        if (!sameValue(StringUtil.Values.of(identityName), StringUtil.Values.of(other.identityName))) {
            return false;
        }
        if (!sameValue(StringUtil.Values.of(source), StringUtil.Values.of(other.source))) {
            return false;
        }
        if (!sameValue(StringUtil.Values.of(image), StringUtil.Values.of(other.image))) {
            return false;
        }
        if (!sameValue(StringUtil.Values.of(userAgent), StringUtil.Values.of(other.userAgent))) {
            return false;
        }
        if (!sameValue(StringUtil.Values.of(httpReferer), StringUtil.Values.of(other.httpReferer))) {
            return false;
        }
        if (!sameValue(StringUtil.Values.of(httpOrigin), StringUtil.Values.of(other.httpOrigin))) {
            return false;
        }
        if (!sameValue(StringUtil.Values.of(groupName), StringUtil.Values.of(other.groupName))) {
            return false;
        }
        if (!sameValue(StringUtil.Values.of(catchupSource), StringUtil.Values.of(other.catchupSource))) {
            return false;
        }
        if (!sameValue(StringUtil.Values.of(xcLastModified), StringUtil.Values.of(other.xcLastModified))) {
            return false;
        }
        return sameValue(StringUtil.Values.of(xcRating), StringUtil.Values.of(other.xcRating));
    }

    /**
     * Null-safe equality: two nulls count as equal, while null against any non-null value does
     * not.
     */
    private static boolean sameValue(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * A null value maps to the fixed 43 instead of throwing, so items whose string is absent still
     * hash consistently.
     */
    private static int valueHash(String value) {
        return value == null ? 43 : value.hashCode();
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field. For example,
        // itemType 2 gives 1*59+2 = 61, then shift 0 gives 61*59+0 = 3599. Later steps may
        // overflow, and int arithmetic wraps silently, which only spreads the hash.
        int result = 1;
        result = result * 59 + itemType;
        result = result * 59 + shift;
        result = result * 59 + catchupType;
        result = result * 59 + catchupDays;
        result = result * 59 + xcSeriesId;
        result = result * 59 + xcVodId;
        // The raw float bits are used so the hash agrees with the Float.compare test in equals.
        result = result * 59 + Float.floatToIntBits(xcRating5Based);
        result = result * 59 + valueHash(StringUtil.Values.of(name));
        result = result * 59 + valueHash(StringUtil.Values.of(identityId));
        result = result * 59 + valueHash(StringUtil.Values.of(identityName));
        result = result * 59 + valueHash(StringUtil.Values.of(source));
        result = result * 59 + valueHash(StringUtil.Values.of(image));
        result = result * 59 + valueHash(StringUtil.Values.of(userAgent));
        result = result * 59 + valueHash(StringUtil.Values.of(httpReferer));
        result = result * 59 + valueHash(StringUtil.Values.of(httpOrigin));
        result = result * 59 + valueHash(StringUtil.Values.of(groupName));
        result = result * 59 + valueHash(StringUtil.Values.of(catchupSource));
        result = result * 59 + valueHash(StringUtil.Values.of(xcLastModified));
        result = result * 59 + valueHash(StringUtil.Values.of(xcRating));
        return result;
    }

    @Override
    public final String toString() {
        // The printed strings are the values returned by StringUtil.Values.of rather than the raw
        // fields, so the output shows what equals actually compares.
        return "M3UItem(name=" + StringUtil.Values.of(name) + ", identityId="
                + StringUtil.Values.of(identityId) + ", identityName="
                + StringUtil.Values.of(identityName) + ", source=" + StringUtil.Values.of(source)
                + ", image=" + StringUtil.Values.of(image) + ", userAgent="
                + StringUtil.Values.of(userAgent) + ", httpReferer="
                + StringUtil.Values.of(httpReferer) + ", httpOrigin="
                + StringUtil.Values.of(httpOrigin) + ", groupName=" + StringUtil.Values.of(groupName)
                + ", catchupSource=" + StringUtil.Values.of(catchupSource) + ", xcLastModified="
                + StringUtil.Values.of(xcLastModified) + ", xcRating=" + StringUtil.Values.of(xcRating)
                + ", itemType=" + itemType + ", shift=" + shift + ", catchupType=" + catchupType
                + ", catchupDays=" + catchupDays + ", xcSeriesId=" + xcSeriesId + ", xcVodId=" + xcVodId
                + ", xcRating5Based=" + xcRating5Based + ")";
    }

}
