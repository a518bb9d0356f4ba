package com.tallerix.chat.utils;

import com.tallerix.chat.bean.message.CustomGiftBean;
import com.tallerix.chat.bean.message.CustomGiftReceiveBean;
import com.tallerix.chat.bean.message.NomalConversation;
import com.tallerix.chat.bean.message.SvgaMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Chat helpers: when a message shows a time line, how a time reads in the chat, and whether a
 * conversation ends in a gift.
 */
public class IMUtil {

    /** A time line is shown above a message sent this long after the one before it. */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    /**
     * @return "1" when current comes more than five minutes after previous (the chat then shows
     * its time), otherwise "0"
     */
    public static String isHasTime(Message current, Message previous) {
        if (previous == null || current.getSentTime() - previous.getSentTime() > TIME_GAP) {
            return "1";
        }
        return "0";
    }

    /**
     * HH:mm today, 昨天 HH:mm yesterday, MM-dd HH:mm this year, yyyy-MM-dd HH:mm before.
     */
    public static String getDate(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Date date = new Date(time);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            }
            if (days == 1) {
                return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            }
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * @return true when the conversation's latest message is a gift
     */
    public static boolean isGiftMsg(NomalConversation conversation) {
        if (conversation == null || conversation.getConversation() == null) {
            return false;
        }
        MessageContent latest = conversation.getConversation().getLatestMessage();
        return latest instanceof CustomGiftBean || latest instanceof CustomGiftReceiveBean
                || latest instanceof SvgaMessage;
    }
}
