/*
 * Abstract data-binding base that holds an edit form's container, confirm button, two inputs and
 * title. Subclasses map these from an inflated layout, each in its own slot order, and pass them
 * here; after that the fields never change.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final Button editFormConfirm;
    public final EditText editFormInput;
    public final EditText editFormInput2;
    public final TextView editFormTitle;

    public EditFormBaseBinding(Object _bindingComponent, View _root, LinearLayout container, Button editFormConfirm, EditText editFormInput, EditText editFormInput2, TextView editFormTitle) {
        // Zero local fields means nothing observable is tracked, so only the subclass dirty flags
        // drive rebinding.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.editFormConfirm = editFormConfirm;
        this.editFormInput = editFormInput;
        this.editFormInput2 = editFormInput2;
        this.editFormTitle = editFormTitle;
    }
}
