package user.info;

import pickeritem.NamedItem;

/** A city of a ProvinceData entry (the hometown picker's second wheel). */
public final class CityData implements NamedItem {
    @com.google.gson.annotations.SerializedName("name")
    public String name;

    @Override
    public String getItemName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
