package listener;

/**
 * Page-change listener of ViewPagerLayoutManager. The manager keeps no reference to it and never
 * calls it, so it declares no callbacks.
 */
public interface OnViewPagerListener {
}
