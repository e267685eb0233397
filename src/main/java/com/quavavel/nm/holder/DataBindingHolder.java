package com.quavavel.nm.holder;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.nm.ActionDelegate;
import com.quavavel.nm.BR;

/**
 * Row holder of a data-bound list: the row layout declares the variables {@code item} and, where
 * its views raise actions, {@code actionDelegate}.
 */
public class DataBindingHolder<T> extends RecyclerView.ViewHolder {

    @NonNull
    public final ViewDataBinding binding;

    public DataBindingHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Binds the row at once, so it has its final size before the list measures it.
     */
    public void bindItem(T item) {
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }

    /**
     * A layout without an {@code actionDelegate} variable ignores it.
     */
    public void bindActionDelegate(ActionDelegate actionDelegate) {
        binding.setVariable(BR.actionDelegate, actionDelegate);
        binding.executePendingBindings();
    }
}
