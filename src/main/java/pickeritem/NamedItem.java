package pickeritem;

/** An entry of a picker wheel (the hometown picker's provinces): the text the wheel shows. */
public interface NamedItem {
    String getItemName();
}
