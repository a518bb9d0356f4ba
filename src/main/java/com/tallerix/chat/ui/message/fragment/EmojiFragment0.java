/*
 * Fills an eight-column grid with the unicode strings from the first category of the iOS emoji
 * provider. A tap inserts the chosen string at the cursor of the EmojiEditText supplied through
 * setEditText.
 */
package com.tallerix.chat.ui.message.fragment;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseFragment;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.ios.IosEmojiProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji page of the chat input: the smileys of the iOS set in a grid; a tap inserts the emoji
 * at the cursor of the chat's edit text.
 */
public class EmojiFragment0 extends BaseFragment {

    GridView gvEmoji;

    /**
     * Supplied by the host. While it is null, a tap is ignored.
     */
    private EmojiEditText editText;

    public void setEditText(EmojiEditText editText) {
        this.editText = editText;
    }

    @Override
    public View initView() {
        return View.inflate(getContext(), R.layout.fragment_emoji0, null);
    }

    @Override
    public void init() {
        bindViews();
        List<String> emojis = new ArrayList<>();
        // Index 0 is the provider's first category, and only that category is listed.
        for (Emoji emoji : new IosEmojiProvider().getCategories()[0].getEmojis()) {
            emojis.add(emoji.getUnicode());
        }
        gvEmoji.setNumColumns(8);
        gvEmoji.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, emojis));
        gvEmoji.setOnItemClickListener((parent, view, position, id) -> {
            if (editText == null) {
                return;
            }
            // getSelectionStart returns -1 when there is no cursor. Clamping to 0 inserts at the
            // start instead of passing a negative index to insert, which would throw.
            int start = Math.max(editText.getSelectionStart(), 0);
            editText.getText().insert(start, emojis.get(position));
        });
    }

    private void bindViews() {
        View root = getView();
        // getView() is null until the fragment's view exists, so this only works once that view
        // has been created.
        gvEmoji = root.findViewById(R.id.gv_emoji);
    }
}
