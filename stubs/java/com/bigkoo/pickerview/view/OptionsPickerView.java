// Stand-in for Android-PickerView's OptionsPickerView: a picker of one level of options, or of
// two where the second column lists the options under the one chosen in the first, that reports
// the picked indexes to its OnOptionsSelectListener. An option shows its getPickerViewText() when
// it is an IPickerViewData and its toString() otherwise.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> mOptions1Items = new ArrayList<>();
    private List<List<T>> mOptions2Items;
    private Column mColumn1;
    private Column mColumn2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /** Sets the options; call it before show(). */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /** Sets two levels of options; call it before show(). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions1Items = options1Items != null ? options1Items : new ArrayList<T>();
        mOptions2Items = options2Items;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        mColumn1 = new Column(row);
        mColumn1.setItems(texts(mOptions1Items), mOptions.option1);
        if (mOptions2Items != null) {
            mColumn2 = new Column(row);
            fillSecond();
            mColumn1.setOnChange(new Runnable() {
                @Override
                public void run() {
                    fillSecond();
                }
            });
        }
    }

    private void fillSecond() {
        int first = mColumn1.getSelected();
        List<T> items = first < mOptions2Items.size() ? mOptions2Items.get(first) : null;
        mColumn2.setItems(texts(items), 0);
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.optionsSelectListener != null) {
            int options2 = mColumn2 != null ? mColumn2.getSelected() : 0;
            mOptions.optionsSelectListener.onOptionsSelect(mColumn1.getSelected(), options2, 0, v);
        }
    }

    private List<String> texts(List<T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }
}
