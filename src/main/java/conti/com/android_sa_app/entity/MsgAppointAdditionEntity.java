/*
 * Gson model that holds only the order number read from a JSON "orderNo" key.
 */
package conti.com.android_sa_app.entity;

import com.google.gson.annotations.SerializedName;

public class MsgAppointAdditionEntity {
    @SerializedName("orderNo")
    public String orderNo;

}
