package lib.goaltall.core.db.bean.comenum;

/**
 * The control a detail screen's row is shown with (BaseDetailViewItem's module).
 */
public enum CommonModuleEnum {
    LableEditText,
    LableEditTextToRight,
    LableTextView,
    LableDatePicker,
    LableWheelPicker,
    LableRatingBar,
    ImageGridSelPicker,
    ChildListView,
    Forms
}
