/*
 * Binds CommentListBean entries into item_comment rows with avatar, nickname, time and content.
 * Tapping the nickname opens UserDetailNewActivity for the comment's author. Whether a long press
 * offers deletion is decided by comparing the comment's user id with the id stored in Shareds. The
 * row leaves mDatas only after the server answers with success, so a failed request leaves the
 * list as it was.
 */
package com.tallerix.chat.ui.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.base.CommonBean;
import com.tallerix.chat.bean.dynamic.CommentListBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.RemoveCommentDialog;
import com.tallerix.chat.ui.home.UserDetailNewActivity;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.Shareds;
import com.tallerix.chat.utils.ToastUtil;

/**
 * Comments of a moment. A long press on one's own comment offers deletion through
 * RemoveCommentDialog, which hands the comment back to comment_del.
 */
public class DynamicCommentAdpater extends BaseRecyclerMoreAdapter<CommentListBean.ListEntity> {

    public DynamicCommentAdpater(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentHolder mHolder = (CommentHolder) holder;
        CommentListBean.ListEntity bean = mDatas.get(position);
        ImageLoadeUtils.loadImage(bean.getAvatar(), mHolder.ivHead);
        mHolder.tvName.setText(bean.getNickname());
        mHolder.tvTime.setText(bean.getComment_time());
        if (bean.getCommented_user() != null) {
            // A comment answering a user nicknamed "A" with content "hi" reads 回复A:hi. Without a
            // commented user, only the content is shown.
            mHolder.tvContent.setText("回复" + bean.getCommented_user().getNickname() + ":" + bean.getContent());
        } else {
            mHolder.tvContent.setText(bean.getContent());
        }
        // Listeners are set again on every bind because holders are recycled. Each lambda captures
        // this row's bean, so a reused holder never acts on the previous comment.
        mHolder.tvName.setOnClickListener(v -> UserDetailNewActivity.toActivity(mContext, bean.getUser_id()));
        mHolder.itemView.setOnLongClickListener(v -> {
            // Only the signed-in user's own comments, matched by user id, open the dialog. On any
            // other comment the long press is still consumed by returning true, so no other
            // long-click handling runs.
            if (bean.getUser_id() == Shareds.getInstance().getUserId()) {
                new RemoveCommentDialog(mContext, bean, new CommentDeleteForwarder(this)).show();
            }
            return true;
        });
    }

    /**
     * Deletes the comment on the server and, on success only, drops its row.
     */
    public void comment_del(CommentListBean.ListEntity listEntity) {
        // Sends the comment id as the only parameter, tagged with the adapter so the request can
        // be cancelled by that tag.
        OkGo.<LzyResponse<CommonBean>>post(ApiConstants.COMMENT_DEL)
                .params("comment_id", listEntity.getComment_id())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // Runs only on a successful response and passes removeItem the same entry
                        // the dialog received.
                        removeItem(listEntity);
                        ToastUtil.showToast("删除成功");
                    }
                });
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvTime;
        TextView tvContent;

        CommentHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
