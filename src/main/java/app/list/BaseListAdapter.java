/*
 * Adapts RecyclerView.Adapter's three callbacks to the shorter abstract methods that subclasses
 * implement, passing the holder and position through unchanged.
 */
package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's RecyclerView adapters: itemCount, bindHolder and createHolder build the rows.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<ListViewHolder> {

    public abstract int itemCount();

    public abstract void bindHolder(ListViewHolder holder, int position);

    public abstract ListViewHolder createHolder(RecyclerView parent);

    @Override
    public int getItemCount() {
        return itemCount();
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder((RecyclerView) parent);
    }
}
