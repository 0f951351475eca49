package com.belrivel.bellavan.util;

import java.nio.charset.Charset;

/**
 * Pinyin initials of a city name, for sorting and searching the city list: "北京" gives "bj".
 * A Chinese character's initial comes from its place in the GB2312 first-level table, which is
 * ordered by pinyin; letters and digits are kept as lower case, anything else is dropped.
 */
public class SerachCity {
    /** First GB2312 area/position code of each initial, in the order of INITIALS, and the end. */
    private static final int[] AREA_START = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] INITIALS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};
    private static final Charset GB2312 = Charset.forName("GB2312");

    public static String getSpells(String characters) {
        StringBuilder buffer = new StringBuilder();
        if (characters == null) {
            return "";
        }
        for (int i = 0; i < characters.length(); i++) {
            char ch = characters.charAt(i);
            if (ch < 128) {
                if (Character.isLetterOrDigit(ch)) {
                    buffer.append(Character.toLowerCase(ch));
                }
                continue;
            }
            char initial = initialOf(ch);
            if (initial != 0) {
                buffer.append(initial);
            }
        }
        return buffer.toString();
    }

    private static char initialOf(char ch) {
        byte[] bytes = String.valueOf(ch).getBytes(GB2312);
        if (bytes.length < 2) {
            return 0;
        }
        int area = (bytes[0] & 0xff) - 0xa0;
        int position = (bytes[1] & 0xff) - 0xa0;
        int code = area * 100 + position;
        for (int i = 0; i < INITIALS.length; i++) {
            if (code >= AREA_START[i] && code < AREA_START[i + 1]) {
                return INITIALS[i];
            }
        }
        return 0;
    }
}
