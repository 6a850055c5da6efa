/*
 * Wraps a ListIterator over an ObservableList's delegate, so each change made through it is
 * reported via KvoListHelper to the owner under propertyName. Traversal calls pass straight
 * through. add, remove and set first change the delegate and then send a notification with a count
 * of 1.
 */
package app.kvo.list;

import com.dalnedex.tt.base.event.kvo.list.KvoListHelper;
import com.dalnedex.tt.base.event.kvo.list.ObservableList;

import kvo.KvoOwner;

import java.util.ListIterator;

public class KvoListIterator<T>
    implements ListIterator<T> {
  public final ListIterator<T> iterator;
  public final KvoOwner owner;
  public final String propertyName;
  public final ObservableList<T> list;
  // 1 after next(), 2 after previous(); decides which index set() reports
  public int lastOperation = 0;

  public KvoListIterator(KvoOwner owner, String propertyName, ObservableList<T> list) {
    this(owner, propertyName, list, 0);
  }

  public KvoListIterator(KvoOwner owner, String propertyName, ObservableList<T> list, int index) {
    this.owner = owner;
    this.list = list;
    iterator = list.getDelegate().listIterator(index);
    this.propertyName = propertyName;
  }

  @Override
  public void add(T element) {
    iterator.add(element);
    // After add the cursor sits just past the new element, so previousIndex is its index: adding
    // at cursor 2 reports index 2.
    KvoListHelper.notifyInserted(owner, propertyName, list, iterator.previousIndex(), 1);
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public boolean hasPrevious() {
    return iterator.hasPrevious();
  }

  @Override
  public T next() {
    lastOperation = 1;
    return iterator.next();
  }

  @Override
  public int nextIndex() {
    return iterator.nextIndex();
  }

  @Override
  public T previous() {
    lastOperation = 2;
    return iterator.previous();
  }

  @Override
  public int previousIndex() {
    return iterator.previousIndex();
  }

  @Override
  public void remove() {
    iterator.remove();
    // After remove the cursor rests on the emptied slot, whichever direction came before.
    // nextIndex is therefore where the removed element was.
    KvoListHelper.notifyRemoved(owner, propertyName, list, iterator.nextIndex(), 1);
  }

  @Override
  public void set(T element) {
    iterator.set(element);
    // If next() returned index 4, previousIndex is 4; if previous() returned index 4, nextIndex is
    // 4. Either way the replaced position is reported.
    KvoListHelper.notifyReplaced(
        owner,
        propertyName,
        list,
        lastOperation == 1 ? iterator.previousIndex() : iterator.nextIndex(),
        1);
  }
}
