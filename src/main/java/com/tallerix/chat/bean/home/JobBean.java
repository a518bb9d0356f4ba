/*
 * Models one job category for a picker. getPickerViewText shows name, and child holds the
 * sub-choices listed under that category, as the sample comment shows.
 */
package com.tallerix.chat.bean.home;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

public class JobBean implements IPickerViewData {


    /**
     * name : 学生
     * child : ["小学","初中","高中","大学"]
     */

    private String name;
    private ArrayList<String> child;

    public ArrayList<String> getChild() {
        return child;
    }

    public String getName() {
        return name;
    }

    public void setChild(ArrayList<String> child) {
        this.child = child;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
