package com.esri.arcgisruntime.mapping.view;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the ArcGIS Runtime SDK stand-in (not an SDK class): a list that runs a hook after each
 * change, so a MapView redraws when its overlays or their graphics change.
 */
final class ChangeList<E> extends AbstractList<E> {

    private final List<E> items = new ArrayList<>();
    private final Runnable onChange;

    ChangeList(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        E old = items.set(index, element);
        onChange.run();
        return old;
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        onChange.run();
    }

    @Override
    public E remove(int index) {
        E old = items.remove(index);
        onChange.run();
        return old;
    }

    @Override
    public void clear() {
        items.clear();
        onChange.run();
    }
}
