/*
 * Lists skills, each with an icon, a title, a description and a check mark. Tapping a row switches
 * that skill's selected flag between 1 and 0 on the bean and swaps the check image at once,
 * without notifying the adapter. Several skills can be selected together. Callers find the choices
 * by reading the selected flags of the beans in mDatas.
 */
package com.tallerix.chat.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallerix.chat.R;
import com.tallerix.chat.base.adapter.BaseRecyclerMoreAdapter;
import com.tallerix.chat.bean.home.UserDetailsBean;
import com.tallerix.chat.utils.ImageLoadeUtils;

public class SkillAdapter extends BaseRecyclerMoreAdapter<UserDetailsBean.SkillsEntity> {
    public SkillAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids do not follow a skill when the list changes.
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.bind(i, mDatas.get(i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_skill, viewGroup, false));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_skill)
        ImageView iv_skill;
        @BindView(R.id.tv_skill_title)
        TextView tv_skill_title;
        @BindView(R.id.tv_hint)
        TextView tv_hint;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int i, final UserDetailsBean.SkillsEntity skill) {
            tv_skill_title.setText(skill.getSkill());
            tv_hint.setText(skill.getDesc());
            ImageLoadeUtils.loadImage(skill.getIcon(), iv_skill);
            // Only selected equal to 1 shows as checked. Any other value shows as unchecked, and a
            // tap turns it into 1.
            if (skill.getSelected() == 1) {
                iv_select.setImageResource(R.mipmap.skill_select_p);
            } else {
                iv_select.setImageResource(R.mipmap.skill_select_n);
            }

            // The listener is set again on every bind so that a recycled row toggles the skill it
            // now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the flag and the image of this row change here, so no adapter refresh
                    // is needed.
                    if (skill.getSelected() == 1) {
                        skill.setSelected(0);
                        iv_select.setImageResource(R.mipmap.skill_select_n);
                    } else {
                        skill.setSelected(1);
                        iv_select.setImageResource(R.mipmap.skill_select_p);
                    }
                }
            });
        }
    }

}
