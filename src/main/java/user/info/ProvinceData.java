/*
 * Gson-mapped province record holding a name and its cities; getItemName returns the name so the
 * record can serve as a NamedItem. equals and hashCode both use name and cities, so two provinces
 * match only when both fields are equal, and null matches null.
 */
package user.info;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pickeritem.NamedItem;

public final class ProvinceData implements NamedItem {

    @com.google.gson.annotations.SerializedName("city")
    public List<CityData> cities;

    @com.google.gson.annotations.SerializedName("name")
    public String name;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProvinceData)) {
            return false;
        }
        ProvinceData provinceData = (ProvinceData) other;
        if (!Intrinsics.areEqual(this.name, provinceData.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.cities, provinceData.cities);
    }


    @Override
    public String getItemName() {
        return this.name;
    }

    public final List<CityData> getCities() {
        return this.cities;
    }

    public final String getName() {
        return this.name;
    }


    @Override
    public int hashCode() {
        // A null field hashes to 0, so a record with both fields null hashes to 0.
        return ((this.name == null ? 0 : this.name.hashCode()) * 31) + (this.cities == null ? 0 : this.cities.hashCode());
    }


    @Override
    public String toString() {
        // The labels differ from the field names: name prints as province and cities as cityList.
        return "ProvinceData(province=" + this.name + ", cityList=" + this.cities + ")";
    }

}
