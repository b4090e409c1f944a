package lib.goaltall.core.base.ui.loopview;

/**
 * Told the index of the item a LoopView settles on after a scroll.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
