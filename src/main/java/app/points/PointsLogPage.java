package app.points;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of the points log. */
public final class PointsLogPage {
    @SerializedName("list")
    public List<PointsLogInfo> list;

    public List<PointsLogInfo> getList() {
        return list;
    }
}
