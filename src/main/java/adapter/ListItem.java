package adapter;

/** A row of a list adapter that shows several row kinds: its kind (0 when the list has one kind). */
public interface ListItem extends com.chad.library.adapter.base.entity.MultiItemEntity {
    int getItemType();
}
