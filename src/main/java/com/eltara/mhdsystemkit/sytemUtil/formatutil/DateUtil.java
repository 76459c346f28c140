package com.eltara.mhdsystemkit.sytemUtil.formatutil;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings of the server ("yyyy-MM-dd HH:mm:ss" and shorter forms) turned into countdowns and
 * relative descriptions.
 */
public class DateUtil {

    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"
    };

    /** Seconds from now until the time; 0 when it has passed or cannot be read. */
    public static long getTimeDiff(String time) {
        Date date = parse(time, null);
        if (date == null) {
            return 0;
        }
        return Math.max(0, (date.getTime() - System.currentTimeMillis()) / 1000);
    }

    /** Seconds from the time until now; 0 when it lies ahead or cannot be read. */
    public static long getTimeDiffCurSubStart(String time) {
        Date date = parse(time, null);
        if (date == null) {
            return 0;
        }
        return Math.max(0, (System.currentTimeMillis() - date.getTime()) / 1000);
    }

    /** Two digits at least: 5 gives "05". */
    public static String forMatString(long time) {
        return time < 10 && time >= 0 ? "0" + time : String.valueOf(time);
    }

    /**
     * Relative description of a past time: 刚刚, N分钟前, N小时前, 昨天 HH:mm, N天前, else the date.
     *
     * @param pattern pattern of dateStr; null for the server's usual forms
     */
    public static String formatDateStr2Desc(String dateStr, String pattern) {
        Date date = parse(dateStr, pattern);
        if (date == null) {
            return dateStr == null ? "" : dateStr;
        }
        long seconds = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (seconds < 60) {
            return "刚刚";
        }
        if (seconds < 60 * 60) {
            return seconds / 60 + "分钟前";
        }
        if (seconds < 24 * 60 * 60) {
            return seconds / (60 * 60) + "小时前";
        }
        long days = seconds / (24 * 60 * 60);
        if (days == 1) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (days < 30) {
            return days + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    private static Date parse(String time, String pattern) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        String text = time.trim();
        String[] patterns = pattern == null ? PATTERNS : new String[]{pattern};
        for (String p : patterns) {
            ParsePosition position = new ParsePosition(0);
            SimpleDateFormat format = new SimpleDateFormat(p, Locale.CHINA);
            format.setLenient(false);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }
}
