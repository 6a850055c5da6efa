/*
 * List wrapper that forwards every call to a delegate list and, after each mutating call made
 * through it, reports the change to KvoListHelper with the owning KvoOwner and key. Inserts,
 * removals and replacements are reported as a start index and an element count, while setAll is
 * reported as a full reset. Reads go straight to the delegate, and iterators come from
 * KvoListIterator bound to the same owner and key. Changes made directly on the delegate or on a
 * subList are not reported.
 */
package com.dalnedex.tt.base.event.kvo.list;

import app.kvo.list.KvoListIterator;

import kvo.KvoOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * ObservableList对象，在列表List对象增加修改删除值时通知KvoOwner回调
 *
 * @param <T> 列表元素类型
 */
public class ObservableList<T> implements List<T> {
    public final KvoOwner source;
    public final String key;
    /**
     * Public and reassignable; a list given to the constructor is wrapped as is, so other holders
     * of it see, and can make, unreported changes.
     */
    public List<T> delegate;

    public ObservableList(KvoOwner instance, String keyPath) {
        this(instance, keyPath, null);
    }

    public ObservableList(KvoOwner instance, String keyPath, List<T> realData) {
        source = instance;
        key = keyPath;
        delegate = realData != null ? realData : new ArrayList<T>();
    }

    @Override
    public void add(int index, T element) {
        delegate.add(index, element);
        KvoListHelper.notifyInserted(source, key, this, index, 1);
    }

    @Override
    public boolean add(T element) {
        // The size before adding is where the new element lands; e.g. with size 3 the report is
        // index 3, count 1.
        int index = size();
        boolean result = delegate.add(element);
        if (result) {
            KvoListHelper.notifyInserted(source, key, this, index, 1);
        }
        return result;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> elements) {
        boolean result = delegate.addAll(index, elements);
        if (result) {
            // Reports only when the delegate changed, using elements.size() as the count; e.g.
            // adding 2 items at index 1 reports an insert at 1 with count 2.
            KvoListHelper.notifyInserted(source, key, this, index, elements.size());
        }
        return result;
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        int index = size();
        boolean result = delegate.addAll(elements);
        if (result) {
            KvoListHelper.notifyInserted(source, key, this, index, elements.size());
        }
        return result;
    }

    @Override
    public void clear() {
        // Count is read before clearing, so the report covers positions 0 to count-1; an already
        // empty list still reports a removal of 0 items.
        int count = size();
        delegate.clear();
        KvoListHelper.notifyRemoved(source, key, this, 0, count);
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return delegate.containsAll(c);
    }

    @Override
    public T get(int index) {
        return delegate.get(index);
    }

    @Override
    public int indexOf(Object o) {
        return delegate.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        return new KvoListIterator<>(source, key, this);
    }

    @Override
    public int lastIndexOf(Object o) {
        return delegate.lastIndexOf(o);
    }

    @Override
    public ListIterator<T> listIterator() {
        return new KvoListIterator<>(source, key, this);
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return new KvoListIterator<>(source, key, this, index);
    }

    @Override
    public T remove(int index) {
        T result = delegate.remove(index);
        KvoListHelper.notifyRemoved(source, key, this, index, 1);
        return result;
    }

    @Override
    public boolean remove(Object o) {
        // Only the first equal element is removed and reported; with no match the list is
        // unchanged and nothing is sent.
        int index = delegate.indexOf(o);
        if (index >= 0) {
            delegate.remove(index);
            KvoListHelper.notifyRemoved(source, key, this, index, 1);
        }
        return index >= 0;
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return removeMatching(c, true);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        // With matching false, elements not contained in c are the ones removed.
        return removeMatching(c, false);
    }

    @Override
    public T set(int index, T element) {
        T result = delegate.set(index, element);
        KvoListHelper.notifyReplaced(source, key, this, index, 1);
        return result;
    }

    @Override
    public List<T> subList(int fromIndex, int toIndex) {
        return delegate.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public <E> E[] toArray(E[] array) {
        return delegate.toArray(array);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    public void setAll(Collection<? extends T> collection) {
        delegate.clear();
        delegate.addAll(collection);
        // Sends one reset report instead of separate removal and insert ranges.
        KvoListHelper.notifyReset(source, key, this);
    }

    public List<T> getDelegate() {
        return delegate;
    }

    /**
     * Removes elements whose presence in collection equals matching. Each run of adjacent removals
     * is reported as one range once a kept element or the end of the list closes it. These reports
     * pass the delegate, not this, as the list.
     */
    public final boolean removeMatching(Collection<?> collection, boolean matching) {
        int offset = 0;
        boolean changed = false;
        KvoListHelper.Range range = null;
        Iterator<T> ie = delegate.iterator();
        for (int index = 0; ie.hasNext(); ++index) {
            T element = ie.next();
            if (collection.contains(element) == matching) {
                ie.remove();
                changed = true;
                if (range == null) {
                    range = new KvoListHelper.Range(index, 1);
                } else {
                    range.count += 1;
                }
            } else {
                if (range != null) {
                    KvoListHelper.notifyRemoved(source, key, delegate, range.start - offset, range.count);
                    // Range starts are original indices, so counts already removed are subtracted;
                    // e.g. removing b, c and e from a b c d e reports start 1 count 2, then start
                    // 4 - 2 = 2 count 1.
                    offset += range.count;
                    range = null;
                }
            }
        }
        if (range != null) {
            KvoListHelper.notifyRemoved(source, key, delegate, range.start - offset, range.count);
        }
        return changed;
    }

}
