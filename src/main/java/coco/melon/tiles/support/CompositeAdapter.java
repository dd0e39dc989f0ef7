/*
 * Joins several row lists into one RecyclerView. A global position is split into a child adapter
 * and a position inside it by subtracting the child list sizes in the order the children were
 * added. getItemViewType walks the list that way to pick the child, onCreateViewHolder inflates
 * that child's layout, and onBindViewHolder walks again before handing the binding to the child.
 * Child lists are read live on each call.
 */
package coco.melon.tiles.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter made of ItemAdapters, shown one after another. The view type of a row is the
 * index of its ItemAdapter.
 */
public class CompositeAdapter extends RecyclerView.Adapter<CompositeAdapter.BindingHolder> {

    private final List<ItemAdapter<?, ?>> adapters = new ArrayList<>();

    public void addAdapter(ItemAdapter<?, ?> adapter) {
        adapters.add(adapter);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ItemAdapter<?, ?> adapter : adapters) {
            count += adapter.getItems().size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // Skips every child whose rows all come before the position, empty ones included. E.g.
        // with sizes 2, 0 and 3 and position 3: 3 >= 2 leaves 1, 1 >= 0 moves on, and 1 < 3 stops
        // at type 2.
        while (position >= adapters.get(type).getItems().size()) {
            position -= adapters.get(type).getItems().size();
            type++;
        }
        return type;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the child's index, so that child's own layout is inflated, not yet attached
        // to parent.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                adapters.get(viewType).layoutId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        int type = holder.getItemViewType();
        // With the sizes above, position 3 becomes 3 - 2 - 0 = 1 inside the third child.
        for (int i = 0; i < type; i++) {
            position -= adapters.get(i).getItems().size();
        }
        adapters.get(type).bind(holder.binding, position);
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Rows of one layout, one per item. Positions handed to bindItem and onChildClick count from
     * this adapter's first item.
     */
    public abstract static class ItemAdapter<T, B extends ViewDataBinding> {
        private final int layoutId;
        private final List<T> items;
        private final List<Integer> childClickIds = new ArrayList<>();

        public ItemAdapter(int layoutId, List<T> items) {
            this.layoutId = layoutId;
            this.items = items;
        }

        public List<T> getItems() {
            return items;
        }

        /** A click on the row's view with this id reaches onChildClick. */
        public void addChildClickId(int id) {
            childClickIds.add(id);
        }

        @SuppressWarnings("unchecked")
        private void bind(ViewDataBinding binding, final int pos) {
            // Unchecked: this holds only when B is the binding class generated for layoutId.
            final B itemBinding = (B) binding;
            final T item = items.get(pos);
            for (int id : childClickIds) {
                // Each id must exist in the row's layout. The new listener replaces the one from
                // the row's last bind and keeps this bind's item and position.
                binding.getRoot().findViewById(id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onChildClick(view, itemBinding, item, pos);
                    }
                });
            }
            bindItem(itemBinding, item, pos);
        }

        protected abstract void onChildClick(View view, B binding, T item, int pos);

        protected abstract void bindItem(B binding, T item, int pos);
    }
}
