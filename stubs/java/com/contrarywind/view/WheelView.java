// Stand-in for Android-PickerView's WheelView (com.contrarywind.view). The pickers of this
// stand-in show their choices in lists, so only the divider style that callers pass remains.
package com.contrarywind.view;

public class WheelView {

    public enum DividerType {
        FILL, WRAP
    }
}
