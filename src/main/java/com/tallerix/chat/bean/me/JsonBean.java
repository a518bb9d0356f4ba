/*
 * Picker entry made of a name and a list of CityBean items, each with its own name and list of
 * area strings, forming three levels of names.
 */
package com.tallerix.chat.bean.me;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    /**
     * The field is named city while the accessors say CityList, so any mapping by field name uses
     * city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw name, so it can be null, unlike getName, which gives an empty string.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
