/*
 * Lays out sign-in reward days as fixed-width cells, in one of two looks chosen once by the
 * constructor's type. type 0 uses the dialog item layout and holder; any other value uses the
 * screen layout. The cell width, margin and double width come from the screen width when the
 * adapter is created. If the list does not fill its last group of four, the final cell is widened
 * to two cells. Each cell then shows a day number, an icon and a claimed or unclaimed state from
 * getSignined.
 */
package com.tallerix.chat.ui.redPack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.MyApplication;
import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.redPack.RedPackRewardBean;
import com.tallerix.chat.utils.ImageLoadeUtils;
import com.tallerix.chat.utils.ScreenUtils;

public class RedPackSignAdapter extends BaseRecyclerMoreAdapter<RedPackRewardBean.SigninListDTO> {

    private int type;//0 弹窗样式  1 界面

    /**
     * Width of one cell in pixels: a quarter of the screen width after a fixed dp inset.
     */
    private int itemW;

    /**
     * Width of a double cell: two cells plus one margin between them.
     */
    private int width;

    /**
     * Left and top margin given to every cell, in pixels.
     */
    private int margin;

    public RedPackSignAdapter(Context context, int type) {
        super(context);
        this.type = type;
        if (type == 0) {
            margin = ScreenUtils.dip2px(MyApplication.getInstance(), 5);
            // Example for type 0: with a 1080 px screen, an 85 dp inset of 255 px and a 5 dp
            // margin of 15 px, itemW is 825 / 4 = 206 (integer division), and width is 206 * 2 +
            // 15 = 427.
            itemW = (ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 85)) / 4;

        } else {
            margin = ScreenUtils.dip2px(MyApplication.getInstance(), 8);
            itemW = (ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dip2px(MyApplication.getInstance(), 42)) / 4;
        }
        // Computed once here, so a later change in screen width is not picked up by an existing
        // adapter.
        width = itemW * 2 + margin;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder type follows the adapter's type, not viewType, so one adapter never mixes the
        // two layouts.
        if (type == 0) {
            return new ViewDialogHolder(LayoutInflater.from(mContext).inflate(R.layout.item_red_pack_sign, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_red_pack_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Bind is dispatched on the holder class, matching whichever holder onCreateViewHolder
        // made.
        if (holder instanceof ViewDialogHolder) {
            initDialogHolder(holder, position);
        } else if (holder instanceof ViewHolder) {
            initOldHolder(holder, position);
        }
    }


    //弹窗样式
    private void initDialogHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //初始化控件参数
        ViewDialogHolder viewHolder = (ViewDialogHolder) holder;
        int cellWith = itemW;
        // Only the last item can be widened, and only when it does not end a group of four. With
        // seven entries, the last index is 6 and 6 % 4 = 2, so it takes width. With eight entries,
        // the last index is 7 and 7 % 4 = 3, so it keeps itemW.
        if (position == mDatas.size() - 1 && position % 4 != 3) {
            cellWith = width;//未满一行的 最后单行一个按钮
        }
        // New layout params are set on every bind, so a recycled holder that was once the wide
        // last cell goes back to itemW.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(cellWith, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = margin;
        layoutParams.topMargin = margin;
        viewHolder.mClMain.setLayoutParams(layoutParams);

        // The day label uses position + 1, so the first entry is day 1.
        viewHolder.mTvNum.setText("第" + (position + 1) + "天");
        RedPackRewardBean.SigninListDTO signinListDTO = mDatas.get(position);
        ImageLoadeUtils.loadImage(mContext, signinListDTO.getIcon(), viewHolder.mIvGift);
        viewHolder.mTvGiftNum.setText("x" + signinListDTO.getNum());
        // Only a value of 1 counts as claimed; any other value shows the unclaimed state.
        if (signinListDTO.getSignined() == 1) {//已领取
            viewHolder.mIvCheckBottom.setVisibility(View.VISIBLE);
            viewHolder.mClMain.setSelected(true);
        } else {//未领取
            viewHolder.mIvCheckBottom.setVisibility(View.GONE);
            viewHolder.mClMain.setSelected(false);
        }
    }


    //老式样式
    private void initOldHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //初始化控件参数
        ViewHolder viewHolder = (ViewHolder) holder;
        int cellWith = itemW;
        if (position == mDatas.size() - 1 && position % 4 != 3) {
            cellWith = width;//未满一行的 最后单行一个按钮
        }
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(cellWith, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = margin;
        layoutParams.topMargin = margin;
        viewHolder.mClMain.setLayoutParams(layoutParams);

        // The screen style shows the bare day number, with no surrounding text.
        viewHolder.mTvNum.setText((position + 1) + "");
        RedPackRewardBean.SigninListDTO signinListDTO = mDatas.get(position);
        ImageLoadeUtils.loadImage(mContext, signinListDTO.getIcon(), viewHolder.mIvGift);
        viewHolder.mTvGiftName.setText(signinListDTO.getName());
        // In this style mIvCheckTop is selected when the day is unclaimed and unselected when it
        // is claimed, the reverse of mClMain in the dialog style.
        if (signinListDTO.getSignined() == 1) {//已领取
            viewHolder.mLlNoCheck.setVisibility(View.GONE);
            viewHolder.mIvCheckTop.setSelected(false);
            viewHolder.mIvCheckBottom.setVisibility(View.VISIBLE);
        } else {//未领取
            viewHolder.mLlNoCheck.setVisibility(View.VISIBLE);
            viewHolder.mIvCheckTop.setSelected(true);
            viewHolder.mIvCheckBottom.setVisibility(View.GONE);
        }
    }


    /**
     * Holder for the screen-style item; it has the gift name, the top check mark and the
     * not-claimed block that the dialog holder lacks.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //老式样式
        @BindView(R.id.iv_check_top)
        ImageView mIvCheckTop;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.iv_gift)
        ImageView mIvGift;
        @BindView(R.id.iv_check_bottom)
        ImageView mIvCheckBottom;
        @BindView(R.id.tv_gift_name)
        TextView mTvGiftName;
        @BindView(R.id.tv_gift_num)
        TextView mTvGiftNum;
        @BindView(R.id.ll_no_check)
        LinearLayout mLlNoCheck;
        @BindView(R.id.cl_main)
        ConstraintLayout mClMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for the dialog-style item; it shows a gift count instead of a gift name.
     */
    public static class ViewDialogHolder extends RecyclerView.ViewHolder {
//面板样式
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.iv_gift)
        ImageView mIvGift;
        @BindView(R.id.iv_check_bottom)
        ImageView mIvCheckBottom;
        @BindView(R.id.tv_gift_num)
        TextView mTvGiftNum;

        @BindView(R.id.cl_main)
        ConstraintLayout mClMain;

        public ViewDialogHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
