/*
 * An immutable value passed to TabSelectListener, carrying only the tab's index.
 */
package app.tabs;

/**
 * A selected tab of a page strip: its position.
 */
public final class PageTab {
    public final int position;

    public PageTab(int position) {
        this.position = position;
    }
}
