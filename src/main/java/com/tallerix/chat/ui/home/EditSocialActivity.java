/*
 * Shows the user's social profile fields and lets each one be changed with a picker, saving every
 * change on its own. initData posts USER_SOCIAL_INFO and fills the six rows, leaving a row's
 * layout text in place where the server sends nothing. A row click in onClick builds that row's
 * option list and opens pick, or pickJob for the job row. The picker callback calls editSocial,
 * which posts one key and value to EDIT_USER_SOCIAL and writes the value into the row only after
 * the server reports success.
 */
package com.tallerix.chat.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tallerix.chat.R;
import com.tallerix.chat.base.BaseActivity;
import com.tallerix.chat.base.api.ApiConstants;
import com.tallerix.chat.bean.home.EditSocialBean;
import com.tallerix.chat.bean.home.JobBean;
import com.tallerix.chat.bean.home.UserSocialBean;
import com.tallerix.chat.callback.JsonCallback;
import com.tallerix.chat.callback.LzyResponse;
import com.tallerix.chat.dialog.EditWantDialog;
import com.tallerix.chat.utils.ClickUtils;
import com.tallerix.chat.utils.Utils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My social data (height, weight, job, income, marriage, what I look for), each row edited with a
 * picker and saved at once, as on the profile editor.
 */
public class EditSocialActivity extends BaseActivity {

    /**
     * Value cells of the six rows, bound in bindViews; tvAccount holds the income.
     */
    TextView tvHeight;
    TextView tvWeight;
    TextView tvJob;
    TextView tvAccount;
    TextView tvMarriage;
    TextView tvWant;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, EditSocialActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_social;
    }

    @Override
    protected void init() {
        super.init();
        bindViews();
    }

    @Override
    protected void initData() {
        super.initData();
        OkGo.<LzyResponse<UserSocialBean>>post(ApiConstants.USER_SOCIAL_INFO).tag(this)
                .execute(new JsonCallback<LzyResponse<UserSocialBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserSocialBean>> response) {
                        UserSocialBean bean = response.body().data;
                        // Returns before touching any view when the activity is finishing or the
                        // server sent no data.
                        if (isFinishing() || bean == null) return;
                        show(tvHeight, bean.getHeight());
                        show(tvWeight, bean.getWeight());
                        show(tvJob, bean.getJob());
                        show(tvAccount, bean.getIncome());
                        show(tvMarriage, bean.getMarriage());
                        show(tvWant, bean.getWant());
                    }
                });
    }

    /**
     * Keeps the layout's placeholder text when the value is null or empty, so a missing field
     * never blanks a row.
     */
    private void show(TextView view, String value) {
        if (!TextUtils.isEmpty(value)) {
            view.setText(value);
        }
    }

    /**
     * Posts a single field as key=value and sets the row text only on success, so a failed save
     * leaves the old text. The text shown is exactly what was sent, for example "175" without its
     * unit for height.
     */
    private void editSocial(String key, String value, TextView view) {
        OkGo.<LzyResponse<EditSocialBean>>post(ApiConstants.EDIT_USER_SOCIAL).params(key, value).tag(this)
                .execute(new JsonCallback<LzyResponse<EditSocialBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<EditSocialBean>> response) {
                        if (!isFinishing()) {
                            view.setText(value);
                        }
                    }
                });
    }

    /**
     * A one-column picker; the chosen entry, less its unit, is saved under key.
     */
    private void pick(String title, List<String> options, int selected, String unit, String key, TextView view) {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            // Ignores an index past the end of the list before reading the chosen entry.
            if (options1 >= options.size()) return;
            String value = options.get(options1);
            // The "自定义" entry opens EditWantDialog instead, and the typed text is saved under the
            // same key.
            if ("自定义".equals(value)) {
                EditWantDialog dialog = new EditWantDialog(mContext);
                dialog.setOnSureListener(reason -> editSocial(key, reason, view));
                dialog.show();
                return;
            }
            // Options with a unit have it stripped before saving: "175cm".replace("cm", "") sends
            // "175". Lists with a null unit are sent as shown.
            editSocial(key, unit == null ? value : value.replace(unit, ""), view);
        }).setTitleText(title).setSelectOptions(selected).build();
        picker.setPicker(options);
        picker.show();
    }

    /**
     * Builds inclusive labels from `from` to `to` with the unit appended, so range(150, 190, "cm")
     * gives 41 entries, "150cm" through "190cm".
     */
    private List<String> range(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }

    /**
     * Two-column picker built from the bundled job.json. Each top-level object becomes a JobBean,
     * and its child list becomes the second column at the same index.
     */
    private void pickJob() {
        List<JobBean> jobs = new ArrayList<>();
        ArrayList<ArrayList<String>> children = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(Utils.getJson(this, "job.json"));
            for (int i = 0; i < data.length(); i++) {
                JobBean job = new Gson().fromJson(data.optJSONObject(i).toString(), JobBean.class);
                jobs.add(job);
                children.add(job.getChild());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        OptionsPickerView<Object> picker = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            if (options1 >= jobs.size()) return;
            String child = jobs.get(options1).getChild().get(options2);
            // "不限" under a category stands for the whole category.
            editSocial("job", "不限".equals(child) ? jobs.get(options1).getName() : child, tvJob);
        }).setTitleText("职业").build();
        // The raw List casts let the picker take JobBean items for the first column. `children`
        // must line up with `jobs` index by index.
        picker.setPicker((List) jobs, (List) children);
        picker.show();
    }

    /**
     * Back is handled before ClickUtils.noClick(), so only the row clicks go through that check.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (ClickUtils.noClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_height:
                // Preselected index 10 is "160cm" in the 150–190 list; for weight the same index
                // is "40kg" in 30–80.
                pick("身高", range(150, 190, "cm"), 10, "cm", "height", tvHeight);
                break;
            case R.id.rl_weight:
                pick("体重", range(30, 80, "kg"), 10, "kg", "weight", tvWeight);
                break;
            case R.id.rl_job:
                pickJob();
                break;
            case R.id.rl_account:
                // Income and the lists below pass a null unit, so an entry such as "10w-20w" is
                // saved unchanged.
                pick("收入", Arrays.asList("不限", "5w以下", "10w-20w", "20w-30w", "30w-50w", "50w-100w", "100w以上"), 0, null, "income", tvAccount);
                break;
            case R.id.rl_marriage:
                pick("情感状况", Arrays.asList("单身", "恋爱中", "已婚", "丧偶", "离异", "保密"), 0, null, "marriage", tvMarriage);
                break;
            case R.id.rl_want:
                pick("交友诉求", Arrays.asList("交友", "同城约会", "寻找伴侣", "网恋奔现", "找人结婚", "线上陪伴", "自定义"), 0, null, "want", tvWant);
                break;
        }
    }

    private void bindViews() {
        tvHeight = findViewById(R.id.tv_height);
        tvWeight = findViewById(R.id.tv_weight);
        tvJob = findViewById(R.id.tv_job);
        tvAccount = findViewById(R.id.tv_account);
        tvMarriage = findViewById(R.id.tv_marriage);
        tvWant = findViewById(R.id.tv_want);
        // The back button and the six rows share onClick, which tells them apart by view id.
        for (int id : new int[]{R.id.iv_back, R.id.rl_height, R.id.rl_weight, R.id.rl_job, R.id.rl_account, R.id.rl_marriage, R.id.rl_want}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
    }
}
