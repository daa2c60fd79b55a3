package widget;

import androidx.appcompat.widget.PopupMenu;

/**
 * A listener for the items of a popup menu (AppCompat's PopupMenu).
 */
public interface PopupItemClickListener extends PopupMenu.OnMenuItemClickListener {
}
