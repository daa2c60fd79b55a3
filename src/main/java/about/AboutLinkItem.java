/*
 * Immutable holder of one row of the about list; all four values are set once by the constructor
 * and read directly as public final fields.
 */
package about;

/**
 * One row of the about list: type 1 is the version, 2 a licence, 3 the open-source notice.
 */
public final class AboutLinkItem {
    public final String title;
    public final String subtitle;
    public final int type;
    public final String text;

    public AboutLinkItem(String title, String subtitle, int type, String text) {
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.text = text;
    }
}
