/*
 * Runs the tag screen on the love-tag groups, with its own type, save key and title.
 */
package com.tallerix.chat.ui.home;

import android.content.Context;
import android.content.Intent;

import com.tallerix.chat.ui.home.keys.UserInfoKeys;

/**
 * My love tags: the tag screen over the love-tag groups, saved under love_tags.
 */
public class LoveTagsActivity extends TagsActivity {

    /**
     * Starts this class rather than TagsActivity, so the overridden hooks take effect.
     */
    public static void toActivity(Context context, int[] tags) {
        Intent intent = new Intent(context, LoveTagsActivity.class);
        intent.putExtra("tags", tags);
        context.startActivity(intent);
    }

    @Override
    protected int getTagType() {
        // Sent as "type" to TAG_LIST and also handed to the adapter.
        return 1;
    }

    @Override
    protected String getTagKey() {
        return UserInfoKeys.LOVE_TAGS;
    }

    @Override
    protected String getTagTitle() {
        return "情感标签";
    }
}
