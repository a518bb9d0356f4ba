/*
 * Renders one chat text message into the chat list's bubble and gives its summary text.
 * showMessage clears the holder, stops on a revoked message, inflates the text layout and styles
 * it by sender. When the extra's auto_msg is 5 it also builds a list of tappable questions;
 * otherwise it only fills the text. The text then goes through parse, which turns emoji into image
 * spans, and then interceptHyperLink, which sends http and https links to WebViewActivity. The
 * order matters because parse rebuilds the text from a plain string. An optional long-click
 * listener, set beforehand, is attached to the text view.
 */
package com.tallerix.chat.bean.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.vanniktech.emoji.EmojiManager;
import com.tallerix.chat.R;
import com.tallerix.chat.bean.accost.AccostExtraBean;
import com.tallerix.chat.ui.message.adapter.ChatAdapter;
import com.tallerix.chat.ui.web.WebViewActivity;
import com.tallerix.chat.utils.PUtil;
import com.tallerix.chat.utils.WrapContentLinearLayoutManager;
import com.tallerix.chat.view.BaseViewHolder;
import com.tallerix.chat.view.TxCommRecyclerAdapter;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TextMessage extends Message {

    /**
     * Wraps the given IM SDK message in the inherited message field, which showMessage,
     * showFreeView and getSummary all read.
     */
    public TextMessage(io.rong.imlib.model.Message message){
        this.message = message;
    }

    private static int getNumLength(int value) {
        return String.valueOf(value).length();
    }
    /**
     * Stays null unless set; showMessage attaches it to the text view only when present, so it
     * must be set before showMessage runs.
     */
    private View.OnLongClickListener onLongClickListener;

    public View.OnLongClickListener getOnLongClickListener() {
        return onLongClickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * Click span that opens WebViewActivity with the address under the "url" extra, in place of
     * the default URLSpan handling.
     */
    public class CustomUrlSpan extends ClickableSpan {

        private String url;
        private Context context;

        public CustomUrlSpan(Context context, String url){
            this.context = context;
            this.url = url;
        }
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", this.url);
            context.startActivity(intent);
        }
    }
    private void interceptHyperLink(TextView mTvContent){
        //先设置超链接可点击
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = mTvContent.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannable = (Spannable) mTvContent.getText();
            URLSpan[] urls = spannable.getSpans(0, end, URLSpan.class);
            if (urls.length == 0) {
                return;
            }
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
            for (URLSpan url : urls) {
                //拦截URL的span加入到自定义的点击处理
                String url_str = url.getURL();
                if (url_str.indexOf("http://") == 0 || url_str.indexOf("https://") == 0) {
                    CustomUrlSpan myURLSpan = new CustomUrlSpan(mTvContent.getContext(),url_str);
                    spannableBuilder.setSpan(myURLSpan, spannable.getSpanStart(url),
                            spannable.getSpanEnd(url),
                            SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            //写入textview
            mTvContent.setText(spannableBuilder);
        }
    }

    /**
     * Trims the view's text, replaces emoji with image spans built from 20dp and the current line
     * height, and writes the result back. Reading through toString drops any spans already on the
     * text, which is why link interception has to run after this.
     */
    private void parse(Context mContext,TextView mTvContent) {

        String emojiContent = mTvContent.getText().toString().trim();
        SpannableStringBuilder sb = new SpannableStringBuilder(emojiContent);

        //获取到当前TextView的字体高度
        Paint.FontMetrics fontMetrics = mTvContent.getPaint().getFontMetrics();
        // Ascent is negative, so this gives the full glyph height: for example, ascent -30 and
        // descent 8 give 38.
        float lineHeight = fontMetrics.descent - fontMetrics.ascent;

        //检查 Emoji 表情
        EmojiManager.getInstance().replaceWithImages(mContext, sb, PUtil.dip2px(20), lineHeight);

        mTvContent.setText(sb);
    }

    private List<ImageSpan> sortByIndex(final Editable editInput, ImageSpan[] spans) {
        List<ImageSpan> sortspans = new ArrayList<>();

        for (ImageSpan span : spans) {
            sortspans.add(span);
        }

        Collections.sort(sortspans, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan o1, ImageSpan o2) {
                return editInput.getSpanStart(o1) - editInput.getSpanStart(o2);
            }
        });
        return sortspans;
    }
    /**
     * Shows the tv_is_free_msg badge only when the message expansion maps MSG_EXTRA_FREE to "1",
     * and hides it for any other value or a missing key. With a null or empty expansion the
     * visibility is left untouched, so the layout's own setting stands. Whenever the view exists,
     * its selected state follows isSelf.
     */
    public  void showFreeView(View convertView,boolean isSelf) {
        if(convertView == null) return;
        TextView mTvIsFreeMsg = convertView.findViewById(R.id.tv_is_free_msg);
        if(mTvIsFreeMsg == null){
            Logger.d(" showFreeView null ");
            return;
        }

        if(message != null && message.getExpansion() != null && !message.getExpansion().isEmpty()){
            Map<String, String> param = message.getExpansion();
            String isFree = param.get("MSG_EXTRA_FREE");
            if(!TextUtils.isEmpty(isFree) && isFree.equals("1")){
                mTvIsFreeMsg.setVisibility(View.VISIBLE);
            }else {
                mTvIsFreeMsg.setVisibility(View.GONE);
            }
        }
        mTvIsFreeMsg.setSelected(isSelf);
    }
    @Override
    public void showMessage(ChatAdapter.ChatViewHolder holder, Context context) {
        // Clears whatever a recycled holder showed before; when checkRevoke returns true the
        // method stops here.
        clearView(holder);
        if(checkRevoke(holder)){
            return;
        }
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.item_message_text, null);
        TextView mTvContent = rootView.findViewById(R.id.tv_content);
        //首先设置文字大小
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        //设置文字内边距
        mTvContent.setPadding(PUtil.dip2px(10), PUtil.dip2px(10), PUtil.dip2px(10), PUtil.dip2px(10));
        //设置最大长度
        mTvContent.setMaxWidth((int)(PUtil.getScreenW(context)*0.66));
        if (isSelf()) { //如果是我的消息
            mTvContent.setLinkTextColor(Color.WHITE);
        } else { //如果是对方的消息
            mTvContent.setLinkTextColor(Color.BLACK);
        }
        showFreeView(rootView,isSelf());
        mTvContent.setClickable(true);
        mTvContent.setTextColor(Color.parseColor(isSelf()?"#ffffff":"#212121"));

        io.rong.message.TextMessage textMessage = (io.rong.message.TextMessage) message.getContent();

        // Gson returns null for a null or empty extra string, and the null check covers that case.
        AccostExtraBean extraBean = new Gson().fromJson(textMessage.getExtra(), AccostExtraBean.class);
        // auto_msg 5 splits the content into question rows. Each early return below leaves
        // rootView unattached, so nothing is added to the bubble and showStatus is not called.
        if(extraBean != null &&extraBean.getAuto_msg() == 5){
            //内容按分号拆分成问题列表显示
            if(TextUtils.isEmpty(textMessage.getContent())){
                return;
            }
            // split drops trailing empty parts, so "A;B;" gives two rows and ";;" gives none,
            // which the next check catches. An inner empty part, as in "A;;B", still gives an
            // empty row.
            List<String> mData = Arrays.asList(textMessage.getContent().split(";"));
            if(mData.isEmpty()){
                return;
            }

            LinearLayout mLlText = rootView.findViewById(R.id.mLlText);
            // Hides the plain text area; mTvContent is still filled below but stays out of sight.
            mLlText.setVisibility(View.GONE);

            LinearLayout mLlQuestion = rootView.findViewById(R.id.mLlQuestion);
            mLlQuestion.setVisibility(View.VISIBLE);

            RecyclerView mRecycler = rootView.findViewById(R.id.mRecycler);
            mLlQuestion.setPadding(PUtil.dip2px(10),PUtil.dip2px(10),PUtil.dip2px(10),PUtil.dip2px(10));
            mRecycler.setHasFixedSize(true);
            mRecycler.setLayoutManager(new WrapContentLinearLayoutManager(context,RecyclerView.VERTICAL,false));
            TxCommRecyclerAdapter adapter = new TxCommRecyclerAdapter() {
                @Override
                protected int getLayoutID(int viewType) {
                    return R.layout.itemservice_question;
                }

                @Override
                protected void onBindView(BaseViewHolder holder, int position) {
                    RelativeLayout mRl = holder.getView(R.id.mRl);
                    ViewGroup.LayoutParams layoutParams = mRl.getLayoutParams();
                    // Question rows are fixed at 55% of screen width, for example 594 px on a 1080
                    // px screen.
                    layoutParams.width = (int)(PUtil.getScreenW(context)*0.55);
                    mRl.setLayoutParams(layoutParams);

                    TextView mTvQuestion = holder.getView(R.id.mTvQuestion);
                    mTvQuestion.setMaxWidth((int)(PUtil.getScreenW(context)*0.55));
                    mTvQuestion.setText(mData.get(position));
                    mTvQuestion.setOnClickListener(v->{
                        if(TextUtils.isEmpty(mData.get(position))){
                            return;
                        }
                        // Posts code 4, the tapped question text and its row index on the default
                        // EventBus; empty rows post nothing.
                        EventBus.getDefault().post(new ChatMenuBean(4,mData.get(position),position));
                    });
                }

                @Override
                public int getItemCount() {
                    return mData.size();
                }
            };
            mRecycler.setAdapter(adapter);

        }
        mTvContent.setText(textMessage.getContent());

        if(onLongClickListener != null){
            mTvContent.setOnLongClickListener(onLongClickListener);
        }
        // parse reads the view's current text, so it must come after setText.
        parse(context,mTvContent);
        //链接过滤
        interceptHyperLink(mTvContent);

        // Only the inflated view goes into bubble index 0, and showStatus follows with the same
        // holder.
        getBubbleView(holder, 0).addView(rootView);
        showStatus(holder);
    }

    @Override
    public String getSummary() {
        // Assumes the content is the SDK's TextMessage; any other content type throws
        // ClassCastException.
        io.rong.message.TextMessage textMessage = (io.rong.message.TextMessage) message.getContent();
        return textMessage.getContent();
    }

    @Override
    public void save() {

    }
}
