/*
 * Inflates the same layout for every row with DataBindingUtil, and binds each row to an item of an
 * ObservableList that it reads live and does not copy. If the layout has no binding, the plain
 * view is inflated and clicks reach the presenter through an ordinary click listener. An
 * OnListChangedCallback turns list changes into RecyclerView notifications; it is added in the
 * constructor and on attach, and removed on detach. The optional ItemDecorator runs after each
 * bind.
 */
package com.syletro.tools.helper.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletro.tools.BR;

/**
 * One data-binding item layout for every item. Each item is bound to the layout's "item"
 * variable and the presenter to "presenter"; changes to the observable list refresh the list.
 */
public class SingleTypeAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    private final LayoutInflater inflater;
    private final int layoutRes;
    /**
     * The list is shared with the caller; changes must go through it to be notified.
     */
    private final ObservableList<T> list;
    private ItemClickPresenter<T> itemPresenter;
    private ItemDecorator itemDecorator;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> callback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
                    // A move of a range of several items is reported as a full change, because
                    // RecyclerView moves only one item per notification.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }
            };

    public SingleTypeAdapter(Context context, @LayoutRes int layoutRes, ObservableList<T> list) {
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
        this.list = list;
        // A null list is allowed, and the adapter then reports no items.
        if (list != null) {
            list.addOnListChangedCallback(callback);
        }
    }

    public ItemClickPresenter<T> getItemPresenter() {
        return itemPresenter;
    }

    public void setItemPresenter(ItemClickPresenter<T> itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    public ItemDecorator getItemDecorator() {
        return itemDecorator;
    }

    public void setItemDecorator(ItemDecorator itemDecorator) {
        this.itemDecorator = itemDecorator;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate returns null for a layout without data binding, so the plain
        // inflate on the next line is used instead.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        View view = binding != null ? binding.getRoot() : inflater.inflate(layoutRes, parent, false);
        return new BindingViewHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // The item is read from the live list at bind time; the click lambda below captures this
        // final copy.
        final T item = list.get(position);
        ViewDataBinding binding = holder.getBinding();
        if (binding != null) {
            binding.setVariable(BR.item, item);
            // The presenter is handed to the layout, which decides what a click does; a null
            // presenter is bound as null.
            binding.setVariable(BR.presenter, itemPresenter);
            // Applies the new variables now rather than on the next frame, so a recycled row does
            // not show its old item.
            binding.executePendingBindings();
        } else {
            // The listener reads itemPresenter at click time, so a presenter set after binding
            // still receives the click.
            holder.itemView.setOnClickListener(v -> {
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(v, item);
                }
            });
        }
        if (itemDecorator != null) {
            // This class does not override getItemViewType, so the type is 0 unless a subclass
            // overrides it.
            itemDecorator.decorator(holder, position, getItemViewType(position));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (list != null) {
            list.addOnListChangedCallback(callback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (list != null) {
            // Removing the callback on detach stops list changes from notifying an adapter that is
            // no longer shown.
            list.removeOnListChangedCallback(callback);
        }
    }
}
